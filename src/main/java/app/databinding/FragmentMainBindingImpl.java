/*
 * Wires the main screen's views into its binding without binding any data. The constructor maps
 * nineteen slots from the inflated tree and passes them to the parent in its parameter order. It
 * then tags the root with this binding and calls invalidateAll. Bit 0x1 marks one pending pass,
 * and executeBindings only clears it. A pass therefore writes nothing to the views and only ends
 * the pending state that hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * No view is bound to data, so none is found by tag and every slot except the root appears in
     * this map.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to indexes 1 to 18 and the scroll view is root slot 0. The constructor reads
        // these exact numbers; for example, tc_eat at 10 becomes tcEat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tc_inspiration, 1);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_inspirational_message, 2);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tc_fast, 3);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.ll_fast_main, 4);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_fast_timer, 5);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_fast_timer_from, 6);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_fast_timer_remaining_label, 7);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_fast_timer_remaining_clock, 8);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_fast_timer_remaining_countdown, 9);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tc_eat, 10);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_eat_timer, 11);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_eat_timer_from, 12);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tc_water, 13);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_water, 14);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_label_ounces, 15);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tc_exercise, 16);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tc_food, 17);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tc_health, 18);
    }

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 19 is the highest index, 18, plus one. There are no included layouts, so null is
        // passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view class at its slot: slot 3 is tc_fast and becomes tcFast, and
     * slot 13 is tc_water and becomes tcWater. A layout whose view at a slot has another class
     * fails here with ClassCastException.
     */
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cyvatia.mylife.components.TrackerCard) bindings[10]
            , (com.cyvatia.mylife.components.TrackerCard) bindings[16]
            , (com.cyvatia.mylife.components.TrackerCard) bindings[3]
            , (com.cyvatia.mylife.components.TrackerCard) bindings[17]
            , (com.cyvatia.mylife.components.TrackerCard) bindings[18]
            , (com.cyvatia.mylife.components.TrackerCard) bindings[1]
            , (com.cyvatia.mylife.components.TrackerCard) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's tag that mapBindings read; no child is touched, because none is bound.
        this.scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. hasPendingBindings() stays true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that will clear the bit.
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

    /**
     * Clears under the same lock that hasPendingBindings reads with, so that method reports false
     * once this returns.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returning false tells the caller that the id was not handled; no value is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
