/*
 * Declares the health list row binding: date, time and entry text views, an included row menu with
 * its own binding, and a color that the subclass paints behind the row. inflate builds the layout
 * through data binding's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public abstract class HealthRowBinding extends ViewDataBinding {
  public final TextView dateText;

  public final TextView healthText;

  public final SlideBinding rowMenu;

  public final TextView timeText;

  /**
   * Set through setColor. A null value is painted as 0, because the subclass unboxes it with
   * safeUnbox.
   */
  public Integer mColor;

  public HealthRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideBinding rowMenu, TextView tvHealthDate, TextView tvHealthHealth,
      TextView tvHealthTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMenu = rowMenu;
    // the included row menu binding belongs to this binding
    if (rowMenu != null) {
      setContainedBinding(rowMenu);
    }
    this.dateText = tvHealthDate;
    this.healthText = tvHealthHealth;
    this.timeText = tvHealthTime;
  }

  /**
   * The implementation only stores the value and schedules a pass; painting happens in
   * executeBindings.
   */
  public abstract void setColor(Integer color);

  public static HealthRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (HealthRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.health_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
