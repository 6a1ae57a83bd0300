/*
 * Abstract binding for the eat_row list row. It keeps the duration and start-time text views and
 * the nested row menu binding, carries a background colour, and declares the colour setter that
 * subclasses implement.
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

public abstract class EatRowBinding extends ViewDataBinding {
    public final TextView duration;
    public final SlideBinding rowMenu;
    public final TextView startedAt;
    /**
     * Writing this field directly marks nothing dirty; only setBackgroundColor schedules the
     * root's background to be redrawn.
     */
    public Integer backgroundColor;

    public static EatRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EatRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eat_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public EatRowBinding(Object localFieldCount, View root, int view, TextView duration, ImageView icon, SlideBinding rowMenu, TextView startedAt) {
        super(localFieldCount, root, view);
        this.duration = duration;
        this.rowMenu = rowMenu;
        // The included menu may be absent; when present it is registered as a child binding, so
        // its rebind requests go through this row.
        if (this.rowMenu != null) {
            this.setContainedBinding(this.rowMenu);
        }

        this.startedAt = startedAt;
    }

    public abstract void setBackgroundColor(Integer backgroundColor);
}
