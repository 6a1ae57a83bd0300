/*
 * Declares the main screen's binding: a scroll view holding seven TrackerCard panels for fast,
 * eat, water, exercise, food, health and inspiration. No variables are bound, so callers reach the
 * cards through these fields and drive them directly. inflate builds the layout through the
 * default component and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;
import com.cyvatia.mylife.components.TrackerCard;

public abstract class FragmentMainBinding extends ViewDataBinding {
  public final TrackerCard tcEat;

  public final TrackerCard tcExercise;

  public final TrackerCard tcFast;

  public final TrackerCard tcFood;

  public final TrackerCard tcHealth;

  public final TrackerCard tcInspiration;

  public final ScrollView scrollView;

  public final TrackerCard tcWater;

  /**
   * The subclass passes nineteen views in exactly this order from its slot array. Only the scroll
   * view and the seven cards are stored, so reordering these parameters without changing the
   * caller would swap cards.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, LinearLayout llFastMain, TrackerCard tcEat, TrackerCard tcExercise,
      TrackerCard tcFast, TrackerCard tcFood, TrackerCard tcHealth, TrackerCard tcInspiration,
      TrackerCard tcWater, TextView tvEatTimer, TextView tvEatTimerFrom, TextView tvFastTimer,
      TextView tvFastTimerFrom, TextView tvFastTimerRemainingClock,
      TextView tvFastTimerRemainingCountdown, TextView tvFastTimerRemainingLabel,
      TextView tvInspirationalMessage, TextView tvLabelOunces, TextView tvWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.tcEat = tcEat;
    this.tcExercise = tcExercise;
    this.tcFast = tcFast;
    this.tcFood = tcFood;
    this.tcHealth = tcHealth;
    this.tcInspiration = tcInspiration;
    this.tcWater = tcWater;
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
