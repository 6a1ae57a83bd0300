/*
 * Concrete eat-row binding that maps the row's views and the included ll_row_menu binding, and
 * keeps the root's background in step with backgroundColor. dirtyFlags holds the state: bit 2
 * marks a new colour and bit 4 a full invalidation. Setters and invalidateAll set bits and request
 * a rebind. executeBindings later takes and clears the bits, applies the colour when either bit is
 * set, and then runs the menu's own bindings.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public class EatRowBindingImpl extends EatRowBinding {
    private static final IncludedLayouts includedLayouts;
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = new IncludedLayouts(5);
        // Slot 1 receives the binding of the included ll_row_menu layout, which the constructor
        // casts to SlideBinding.
        includedLayouts.setIncludes(0, new String[]{"ll_row_menu"}, new int[]{1}, new int[]{R.layout.ll_row_menu});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.started_at, 3);
        viewIdMap.put(R.id.duration, 4);
    }

    public EatRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private EatRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView)bindings[4], (ImageView)bindings[2], (SlideBinding)bindings[1], (TextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting flags with bit 4 and asks for the first rebind, so the
        // background is set even if no colour is ever supplied.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets its bit for the next pass instead of having it lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer backgroundColor = this.backgroundColor;
        // Mask 6 covers bits 2 and 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
        // colour is applied. With no change since the last pass the flags are 0 and the background
        // is left alone.
        long backgroundColorDirty = 6L & dirtyFlags;
        if (backgroundColorDirty != 0L) {
            // Before the first setter call backgroundColor is null, which draws as transparent.
            this.rootLayout.setBackground(new ColorDrawable(safeUnbox(backgroundColor)));
        }

        ViewDataBinding.executeBindingsOn(this.rowMenu);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested menu also counts as pending for this row.
        if (this.rowMenu.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.rowMenu.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setBackgroundColor((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
