/*
 * Concrete tracker-card binding. The CardView root sits in slot 0 and five inner views are found
 * by id; all of them are passed to the parent constructor, and the root is tagged with this
 * binding. There are no variables, so rebinding only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public class TrackerCardBindingImpl extends TrackerCardBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 5 feed the constructor's casts: the history button is slot 3, the primary
        // button slot 5, the inner layout slot 1, the header slot 2 and the content layout slot 4.
        viewIdMap.put(R.id.cl_main, 1);
        viewIdMap.put(R.id.tv_tracker_card_header, 2);
        viewIdMap.put(R.id.btn_tracker_card_history, 3);
        viewIdMap.put(R.id.vs_tracker_card_content, 4);
        viewIdMap.put(R.id.btn_tracker_card_primary_action, 5);
    }

    public TrackerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private TrackerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[3], (Button)bindings[5], (ConstraintLayout)bindings[1], (CardView)bindings[0], (TextView)bindings[2], (LinearLayout)bindings[4]);
        // cardView is slot 0, the root itself, so clearing its lookup tag and then setting the
        // dataBinding tag both act on the same view.
        this.cardView.setTag((Object)null);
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
