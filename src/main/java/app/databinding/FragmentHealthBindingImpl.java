package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * There are no bound variables, so executeBindings() writes no views and only clears the dirty bits.
 */
public class FragmentHealthBindingImpl extends FragmentHealthBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five child views are listed at 1 to 5. The card is root slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_add_health_header, 1);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.tv_add_health_subheader, 2);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.ll_health_chips, 3);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.et_health, 4);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.btn_health_submit, 5);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;

    public FragmentHealthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used. hasPendingBindings() reports pending work until executeBindings() clears it.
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
    public void executeBindings() {
        // Clearing is done under the same lock that hasPendingBindings() reads with.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
