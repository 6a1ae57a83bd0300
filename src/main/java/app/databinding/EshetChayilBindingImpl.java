/*
 * Concrete binding for the Eshet Chayil layout. It looks up eight views by id into slots 1 to 8,
 * casts them into the parent constructor's order, tags the root with itself and schedules a first
 * rebind. It has no variables or observed fields, so each rebind only resets the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvatia.mylife.EshetChayilTextView;
import com.cyvatia.mylife.R;

public class EshetChayilBindingImpl extends EshetChayilBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The slot numbers here are what the constructor's casts index into. Changing one without
        // the other hands the wrong view to a parameter or makes the cast fail.
        viewIdMap.put(R.id.cv_eshet_chayil_main, 1);
        viewIdMap.put(R.id.tv_eshet_chayil_header, 2);
        viewIdMap.put(R.id.btn_eshet_chayil_history, 3);
        viewIdMap.put(R.id.tv_eshet_chayil_text, 4);
        viewIdMap.put(R.id.cv_eshet_chayil_reason, 5);
        viewIdMap.put(R.id.til_eshet_chayil_reason, 6);
        viewIdMap.put(R.id.et_eshet_chayil_reason, 7);
        viewIdMap.put(R.id.btn_eshet_chayil_submit, 8);
    }

    public EshetChayilBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private EshetChayilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order: history button is slot 3, submit slot
        // 8, main card slot 1, reason card slot 5, input slot 7, its layout slot 6, header slot 2
        // and text slot 4.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[8], (CardView) bindings[1], (CardView) bindings[5], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextView) bindings[2], (EshetChayilTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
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
