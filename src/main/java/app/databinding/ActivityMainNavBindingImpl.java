/*
 * Concrete binding for the drawer layout. It places the DrawerLayout root and the nav_view view
 * into a two-slot array, registers itself on the root and tracks a single dirty bit. The layout
 * has no variables, so executeBindings only clears that bit and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.cyvatia.mylife.R;

public class ActivityMainNavBindingImpl extends ActivityMainNavBinding {
    /**
     * Puts the nav_view id at slot 1 of the bindings array; slot 0 always holds the root, which
     * the constructor casts to DrawerLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.nav_view, 1);
    }

    public ActivityMainNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivityMainNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout)bindings[0], (NavigationView)bindings[1]);
        // First clears the tag that marked the root for binding lookup, then stores this binding
        // on the root under the dataBinding id so the binding can be fetched from the view later.
        this.drawerLayout.setTag((Object)null);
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
