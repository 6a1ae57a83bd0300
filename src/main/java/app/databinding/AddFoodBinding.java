/*
 * Declares the food form's binding, which has a date label, a name field, a submit button and one
 * bound Food record. inflate builds the form layout through data binding's default component.
 * setFood stores the record so that a later pass writes its name and short date into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cyvatia.mylife.R;

import app.data.food.Food;

public abstract class AddFoodBinding extends ViewDataBinding {
  public final TextView dateTextView;

  public final TextInputEditText nameEditText;

  public final Button submitButton;

  /**
   * Holds the record from setFood and may be null. Writing this field does not update any view;
   * that happens on the next binding pass.
   */
  public Food mFood;

  public AddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText nameEditText, TextView tvAddFoodHeader,
      TextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.nameEditText = nameEditText;
    this.submitButton = submitButton;
  }

  public abstract void setFood(Food food);

  public static AddFoodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (AddFoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_food, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
