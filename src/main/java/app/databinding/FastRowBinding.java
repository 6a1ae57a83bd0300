/*
 * Abstract binding for the fast_row list row. It exposes a title and a subtitle text view, the
 * nested row menu binding and a background colour, plus a static inflate and an abstract colour
 * setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public abstract class FastRowBinding extends ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;
    public final SlideBinding rowMenu;
    public Integer backgroundColor;

    public static FastRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FastRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fast_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The duration argument becomes subtitleView and startedAt becomes titleView; the icon
     * argument is not stored.
     */
    public FastRowBinding(Object localFieldCount, View root, int view, TextView duration, ImageView icon, SlideBinding rowMenu, TextView startedAt) {
        super(localFieldCount, root, view);
        this.subtitleView = duration;
        this.rowMenu = rowMenu;
        // A present menu is registered as a child binding of this row.
        if (this.rowMenu != null) {
            this.setContainedBinding(this.rowMenu);
        }

        this.titleView = startedAt;
    }

    public abstract void setBackgroundColor(Integer backgroundColor);
}
