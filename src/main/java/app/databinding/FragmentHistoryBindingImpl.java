/*
 * Binds a title string onto the history header. setTitle, or setVariable with id 8, stores the
 * string and sets bit 0x1, and the constructor's invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock. If either was set, it writes the current title into
 * headerText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    /**
     * Maps the four views known by id to slots 2 to 5. The header text at slot 1 is found by its
     * tag, and slot 0 is the root card.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvatia.mylife.R.id.cl_activity_history, 2);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.btn_history_edit_deprecated, 3);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.vs_header_placeholder, 4);
        sViewsWithIds.put(com.cyvatia.mylife.R.id.ll_history_list, 5);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, which is the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.headerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-pass bit, inside the 0x3 mask, so the header is written on the first pass
                // even when no title has been set.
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
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once; the view itself changes later.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 8) {
            setTitle((String) variable);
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
        // Read after the bits are cleared. A setTitle that races this pass sets bit 0x1 again and
        // brings about another pass.
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
