/*
 * Declares the health entry form's binding: a flexbox of chips, a text field and a submit button,
 * with no bound variables. inflate builds the layout through data binding's default component and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.cyvatia.mylife.R;

public abstract class FragmentHealthBinding extends ViewDataBinding {
  public final FlexboxLayout chipsLayout;

  public final TextInputEditText healthEditText;

  public final Button submitButton;

  /**
   * Arguments arrive in this order from the subclass constructor, which takes each one from a
   * fixed slot of its mapped views array. Changing the order here without changing that caller
   * would hand the wrong views to these fields.
   */
  public FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText healthEditText, FlexboxLayout chipsLayout,
      TextView tvAddHealthHeader, TextView tvAddHealthSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsLayout = chipsLayout;
    this.healthEditText = healthEditText;
    this.submitButton = submitButton;
  }

  public static FragmentHealthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentHealthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
