/*
 * Declares the food list row binding: two text views, an included row menu with its own binding,
 * and a color that the subclass paints as the row background. inflate builds the row layout
 * through the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public abstract class FoodRowBinding extends ViewDataBinding {
  public final SlideBinding rowMenu;

  public final TextView foodText;

  public final TextView dateTimeText;

  /**
   * Background color set through setColor. A null value is painted as 0, because the subclass
   * unboxes it with safeUnbox.
   */
  public Integer mColor;

  public FoodRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideBinding rowMenu, TextView dateTimeText, TextView foodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMenu = rowMenu;
    // the included row menu binding belongs to this binding
    if (rowMenu != null) {
      setContainedBinding(rowMenu);
    }
    this.dateTimeText = dateTimeText;
    this.foodText = foodText;
  }

  /**
   * Storing a color marks it dirty and asks for a rebind. The row is painted later, not during
   * this call.
   */
  public abstract void setColor(Integer color);

  public static FoodRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FoodRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.food_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
