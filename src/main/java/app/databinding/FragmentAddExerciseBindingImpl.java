/*
 * Binds an Exercise record onto the exercise form. The constructor locates the views in the
 * inflated tree, tags the root with this binding and marks a full pass. setExercise, or
 * setVariable with id 5, records the value and sets bit 0x1. executeBindings takes and clears the
 * bits under the lock. If either bit was set, it converts minutes and miles to strings and writes
 * them, with the type, into the three edit fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.db.Exercise;

public class FragmentAddExerciseBindingImpl extends AddExerciseBinding {

    /**
     * Maps layout ids to slots of the array that mapBindings fills, and slot 0 is the root card.
     * Slots 1 to 3, the three edit fields, are not listed here; mapBindings fills them from the
     * views' tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvatia.mylife.R.id.til_exercise_what, 4);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.til_exercise_time, 5);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.til_exercise_distance, 6);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.btn_exercise_submit, 7);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;

    public FragmentAddExerciseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root card at 0, the edit fields at 1 to 3, and the four id-mapped views
        // at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAddExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tags that mapBindings read to find the bound views.
        this.distanceEditText.setTag(null);
        this.timeEditText.setTag(null);
        this.whatEditText.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-pass bit 0x2, which the 0x3 mask in
                // executeBindings accepts. Every field is therefore rewritten on the next pass,
                // even when no exercise has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setExercise(Exercise exercise) {
        this.mExercise = exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setExercise((Exercise) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exerciseType = null;
        java.lang.String timeString = null;
        int timeInt = 0;
        java.lang.String milesString = null;
        // Read once into a local, so the whole pass uses one record even if setExercise runs
        // meanwhile.
        Exercise exercise = mExercise;
        float milesInt = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no exercise the defaults stay: type null, minutes 0 becoming "0" and miles
                // 0f becoming "0.0". With minutes 30 and miles 2.5f, the fields show "30" and
                // "2.5".
                if (exercise != null) {
                    // read exercise.type
                    exerciseType = exercise.type;
                    // read exercise.minutes
                    timeInt = exercise.minutes;
                    // read exercise.miles
                    milesInt = exercise.miles;
                }


                // read Integer.toString(exercise.minutes)
                timeString = java.lang.Integer.toString(timeInt);
                // read Float.toString(exercise.miles)
                milesString = java.lang.Float.toString(milesInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.distanceEditText, milesString);
            TextViewBindingAdapter.setText(this.timeEditText, timeString);
            TextViewBindingAdapter.setText(this.whatEditText, exerciseType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): null
    flag mapping end*/
}
