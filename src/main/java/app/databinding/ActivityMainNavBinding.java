/*
 * Abstract binding for the activity_main_nav layout that exposes its drawer and navigation views
 * as final fields. The static inflate builds the layout through ViewDataBinding with the default
 * component, and a subclass supplies the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.cyvatia.mylife.R;

public abstract class ActivityMainNavBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    public static ActivityMainNavBinding inflate(LayoutInflater inflater) {
        return (ActivityMainNavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_nav, null, false, DataBindingUtil.getDefaultComponent());
    }

    public ActivityMainNavBinding(Object localFieldCount, View root, int view, DrawerLayout drawerLayout, NavigationView navigationView) {
        super(localFieldCount, root, view);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }
}
