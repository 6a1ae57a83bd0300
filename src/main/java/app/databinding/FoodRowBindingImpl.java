package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding that paints the row background from mColor. Bit 0x2 marks a new color and bit 0x4
 * forces a full pass.
 */
public class FoodRowBindingImpl extends FoodRowBinding {

    /**
     * Size 4 equals the slot count passed to mapBindings below. Root slot 0 holds one include, the row menu,
     * at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[]{"ll_row_menu"},
            new int[]{1},
            new int[]{com.cyvatia.mylife.R.layout.ll_row_menu});
        // Indexes 2 and 3 must match the positions the private constructor reads for the date-time
        // and food views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_food_dateTime, 2);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_food_food, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FoodRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots cover indexes 0 to 3: root, menu, date-time and food.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FoodRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SlideBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a setter on another thread from losing a bit while executeBindings() copies and clears
        // the flags.
        synchronized(this) {
                // This replaces all bits with the full-pass bit, which lies inside the 0x6 mask in
                // executeBindings(). The background is therefore applied again on the next pass even if setColor
                // was never called.
                mDirtyFlags = 0x4L;
        }
        // The included menu binding is reset along with this one, so both are redone together.
        rowMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included menu binding still has bits set.
        if (rowMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setColor(Integer color) {
        this.mColor = color;
        synchronized(this) {
            // OR keeps a full-pass bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setColor((Integer) variable);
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
            // Copy and clear in one locked step. Bits set after this wait for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer color = mColor;
        // 0x6 is 0x2 (color) plus 0x4 (full pass), so either one repaints the background.
        if ((dirtyFlags & 0x6L) != 0) {
            rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(safeUnbox(color)));
        }
        // The included menu binding is processed after this row's own views.
        executeBindingsOn(rowMenu);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
