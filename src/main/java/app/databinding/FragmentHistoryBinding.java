/*
 * Declares the history screen's binding: a header placeholder frame, a RecyclerView for the
 * entries, and a header text view bound to a title string. inflate builds the layout through the
 * default component. setTitle hands the string to the subclass, which writes it into the header on
 * the next pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvatia.mylife.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  public final FrameLayout headerPlaceholder;

  public final RecyclerView historyList;

  public final TextView headerText;

  /**
   * Title from setTitle, possibly null. The subclass writes it into headerText during a binding
   * pass; nothing here writes it.
   */
  public String mTitle;

  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHistoryEditDeprecated, ConstraintLayout clActivity, RecyclerView llHistoryList,
      TextView tvActivityTitle, FrameLayout vsHeaderPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerPlaceholder = vsHeaderPlaceholder;
    this.historyList = llHistoryList;
    this.headerText = tvActivityTitle;
  }

  public abstract void setTitle(String title);

  public static FragmentHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
