/*
 * Abstract binding for the water_row list row. It exposes the date and ounces text views, the
 * nested row menu binding and a background colour, with a static inflate and an abstract colour
 * setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public abstract class WaterRowBinding extends ViewDataBinding {
    public final TextView dateView;
    public final TextView ouncesView;
    public final SlideBinding rowMenu;
    /**
     * Assigning this field directly marks nothing dirty; setBackgroundColor is what schedules the
     * redraw.
     */
    public Integer backgroundColor;

    public WaterRowBinding(Object localFieldCount, View root, int view, SlideBinding rowMenu, TextView waterDate, TextView waterOunces) {
        super(localFieldCount, root, view);
        this.rowMenu = rowMenu;
        // When present, the menu becomes a child binding, so its rebind requests go through this
        // row.
        if (this.rowMenu != null) {
            this.setContainedBinding(this.rowMenu);
        }

        this.dateView = waterDate;
        this.ouncesView = waterOunces;
    }

    public static WaterRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WaterRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.water_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setBackgroundColor(Integer backgroundColor);
}
