/*
 * Concrete time-picker binding that keeps the hint view and the two button texts in step with
 * three string variables. Each setter stores its value, ORs in its own dirty bit (1 for the second
 * label, 2 for the hint, 4 for the first label) and requests a rebind; invalidateAll sets bit 8.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bit or
 * bit 8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvatia.mylife.R;

public class TimePickerBindingImpl extends TimePickerBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // These ids map to slots 4 to 9. Slots 1 to 3, the hint and the two buttons, have no id
        // entry here and are located through the tags cleared in the constructor.
        viewIdMap.put(R.id.cl_schedule, 4);
        viewIdMap.put(R.id.tp_picker, 5);
        viewIdMap.put(R.id.tv_yesterday, 6);
        viewIdMap.put(R.id.sw_fast_manual_day, 7);
        viewIdMap.put(R.id.tv_today, 8);
        viewIdMap.put(R.id.btn_action_set, 9);
    }

    public TimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private TimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order 1, 2, 3, 9, 4, 7, 5, 8, 6: hint, first, second,
        // action, schedule, switch, picker, today, yesterday.
        super(bindingComponent, root, 0, (TextView)bindings[1], (Button)bindings[2], (Button)bindings[3], (Button)bindings[9], (ConstraintLayout)bindings[4], (Switch)bindings[7], (TimePicker)bindings[5], (TextView)bindings[8], (TextView)bindings[6]);
        // These three bound views carried tags marking them for lookup; clearing them removes
        // those markers once the views have been found.
        this.hintView.setTag((Object)null);
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 8, so the first pass writes all three texts.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String secondButtonLabel = this.secondButtonLabel;
        String hint = this.hint;
        String firstButtonLabel = this.firstButtonLabel;
        // Each mask pairs one variable's bit with bit 8. Example: after setHint alone the flags
        // are 2. Then 10 & 2 = 2 updates the hint, while 9 & 2 and 12 & 2 are 0, so neither button
        // is touched.
        long secondButtonLabelDirty = 9L & dirtyFlags;
        long firstButtonLabelDirty = 12L & dirtyFlags;
        long hintDirty = 10L & dirtyFlags;
        if (hintDirty != 0L) {
            TextViewBindingAdapter.setText(this.hintView, hint);
        }

        if (firstButtonLabelDirty != 0L) {
            TextViewBindingAdapter.setText(this.firstButton, firstButtonLabel);
        }

        if (secondButtonLabelDirty != 0L) {
            TextViewBindingAdapter.setText(this.secondButton, secondButtonLabel);
        }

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
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFirstButtonLabel(String firstButtonLabel) {
        this.firstButtonLabel = firstButtonLabel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSecondButtonLabel(String secondButtonLabel) {
        this.secondButtonLabel = secondButtonLabel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1, 2 and 3 route to the hint, first-label and second-label setters. Any other id is
        // rejected with false, and a value that is not a String fails the cast.
        if (variableId == 1) {
            setHint((String) variable);
            return true;
        }
        if (variableId == 2) {
            setFirstButtonLabel((String) variable);
            return true;
        }
        if (variableId == 3) {
            setSecondButtonLabel((String) variable);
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
