/*
 * Concrete binding for the row menu. It locates the edit and delete images by id, uses the
 * LinearLayout root as llMenu and attaches itself to the root. It has no variables, so its dirty
 * state is a single bit that executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public class RowMenuBindingImpl extends SlideBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Edit sits in slot 1 and delete in slot 2. The constructor passes slot 2 first because
        // SlideBinding takes the delete image first.
        viewIdMap.put(R.id.iv_edit, 1);
        viewIdMap.put(R.id.iv_delete, 2);
    }

    public RowMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private RowMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (LinearLayout) bindings[0]);
        // llMenu is slot 0, the root itself. Its lookup tag is cleared, and the root then stores
        // this binding under the dataBinding id.
        this.llMenu.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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
}
