/*
 * Declares the settings screen's binding, which exposes only the show-hidden button and binds no
 * variables. inflate builds the layout through data binding's default component and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final Button showHiddenButton;

  /**
   * The subclass supplies the button, the settings frame and the header from slots 3, 2 and 1 of
   * its mapped array, in this order.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowHidden, FrameLayout settings, TextView tvSettingsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showHiddenButton = btnShowHidden;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
