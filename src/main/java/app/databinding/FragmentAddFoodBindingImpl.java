/*
 * Binds a Food record onto the food form. setFood, or setVariable with id 6, stores the record and
 * sets bit 0x1, while invalidateAll sets the full-pass bit 0x2 instead. executeBindings swaps the
 * bits out under the lock. If either is set, it writes the food name into the edit field and the
 * record's date into the date label, formatted in the default locale's short date style.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.food.Food;

public class FragmentAddFoodBindingImpl extends AddFoodBinding {

    /**
     * Only the header and the button are id-mapped. mapBindings fills the date label at slot 1 and
     * the name field at slot 2 from their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_add_food_header, 3);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.btn_food_submit, 4);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;

    public FragmentAddFoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentAddFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to find the bound views; the root card and the
        // date label are cleared below as well.
        this.nameEditText.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.dateTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit lies inside the 0x3 mask, so both views are written on the
                // first pass even if setFood is never called.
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
    public void setFood(Food food) {
        this.mFood = food;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested; the views themselves change only
        // in executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setFood((Food) variable);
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
        java.time.LocalDateTime foodDateTime = null;
        java.lang.String foodFood = null;
        Food food = mFood;
        java.lang.String foodDateTimeString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (food != null) {
                    // read food.dateTime
                    foodDateTime = food.dateTime;
                    // read food.food
                    foodFood = food.food;
                }
                // A missing record or a missing dateTime leaves the label text null. Only the date
                // is shown, never the time of day.
                if (foodDateTime != null) {
                    // read food.dateTime.format(java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.SHORT))
                    foodDateTimeString = foodDateTime.format(java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.SHORT));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameEditText, foodFood);
            TextViewBindingAdapter.setText(this.dateTextView, foodDateTimeString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): food
        flag 1 (0x2L): null
    flag mapping end*/
}
