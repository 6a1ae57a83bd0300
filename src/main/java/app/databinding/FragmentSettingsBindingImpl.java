/*
 * Wires the settings screen's views without binding data. The constructor maps four slots: three
 * by id, plus the root layout at 0. It hands the button, frame and header to the parent and tags
 * the root with this binding. It then marks one pass with bit 0x1, which executeBindings clears
 * without writing any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * There are no variables, so executeBindings() only clears bit 0x1.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_settings_header, 1);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.settings, 2);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.btn_show_hidden, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that was read during mapping. No child is bound, so no other tag
        // is cleared.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. hasPendingBindings() stays true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bit under the same lock that invalidateAll sets it under and executeBindings
        // clears it under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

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
