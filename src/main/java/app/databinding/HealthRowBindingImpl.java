/*
 * Paints a health row's background color and keeps its included row menu in step. The constructor
 * maps five slots, with the menu binding at slot 1, tags the root and calls invalidateAll, which
 * also invalidates the menu. setColor sets bit 0x2, and the full-pass bit is 0x4. executeBindings
 * repaints when either bit is set, then runs the menu's own pending pass. hasPendingBindings
 * reports work left in either binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HealthRowBindingImpl extends HealthRowBinding {

    /**
     * Five slots, the count passed to mapBindings. Inside the root at slot 0, the row menu layout
     * is included, and its binding lands at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[]{"ll_row_menu"},
            new int[]{1},
            new int[]{com.cyvatia.mylife.R.layout.ll_row_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_health_date, 2);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_health_time, 3);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_health_health, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public HealthRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HealthRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SlideBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks the menu binding dirty too, so a single invalidateAll on the row refreshes both.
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
        // The row counts as pending while its menu has unapplied changes, even when the row's own
        // bits are clear.
        if (rowMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setColor(Integer color) {
        this.mColor = color;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer color = mColor;
        // Mask 0x6 covers the color bit and the full-pass bit. With mColor null, safeUnbox yields
        // 0, and the row gets a fully transparent background, since 0 is an ARGB value with zero
        // alpha.
        if ((dirtyFlags & 0x6L) != 0) {
            rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(safeUnbox(color)));
        }
        // Runs after the row's own paint on every pass, whether or not the row's bits were set.
        executeBindingsOn(rowMenu);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
