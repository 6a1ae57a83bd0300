/*
 * Shows a form for logging a food at a date and time passed in as navigation arguments, pre-filled
 * with any food already recorded at exactly that time. onCreateView inflates the binding, first
 * binds an empty food, then observes the view model's item list and binds the entry whose time
 * matches the selected date. The submit button builds a Food from the name field and the selected
 * date, inserts it through the view model's repository and navigates back. The view model and the
 * arguments are created lazily through the nested Function0 classes, which hand over the fragment,
 * its ViewModelStore and its argument Bundle only on first use.
 */
package com.cyvatia.mylife;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;

import app.mylife.ui.FoodArgs;
import app.data.food.Food;
import app.databinding.AddFoodBinding;
import app.history.BaseHistoryViewModel;
import app.history.food.FoodHistoryViewModel;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AddFoodFragment extends Fragment {
  /**
   * Replaced on each onCreateView; the observer and click listener read this field when they run,
   * so they use the most recently inflated view.
   */
  public AddFoodBinding binding;
  public final Lazy viewModel;
  public final NavArgsLazy navArgs;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    AddFoodBinding foodBinding = AddFoodBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(foodBinding, "FragmentAddFoodBinding.i\u2026flater, container, false)");
    binding = foodBinding;
    // The first read parses the Bundle, and FragmentArgumentsGetter throws IllegalStateException
    // if the fragment has no arguments.
    LocalDateTime date = ((FoodArgs) navArgs.getValue()).date;
    AddFoodBinding current = binding;
    LocalDateTime now = LocalDateTime.now();
    Intrinsics.checkNotNullExpressionValue(now, "LocalDateTime.now()");
    // Until history arrives the form shows an empty food stamped with the current time; the
    // observer below replaces it if an entry at the selected time exists.
    current.setFood(new Food(now, ""));
    date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT));
    // Bind the food already logged at the selected time, if any
    ((FoodHistoryViewModel) viewModel.getValue())
      .getItems()
      .observe(
        getViewLifecycleOwner(),
        new Observer() {
          @Override
          public void onChanged(Object items) {
            Iterable iterable = (List) items;
            Intrinsics.checkNotNullExpressionValue(iterable, "foods");
            List temp = new ArrayList();
            for (Object first : iterable) {
              // Only the food whose dateTime equals the selected time exactly is bound.
              Object itemTime = ((Food) first).dateTime;
              Object selectedTime = date;
              if (Intrinsics.areEqual(itemTime, selectedTime)) {
                temp.add(first);
              }
            }
            Iterable matching = (List) temp;
            Collection collection = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(matching, 10));

            // Each match is bound in turn, so with several entries at the same time the last in
            // list order is shown.
            for (Object item : matching) {
              binding.setFood((Food) item );
             Object obj = Unit.INSTANCE;
              collection.add(obj);
            }
          }
        });
    AddFoodBinding current2 = binding;
    current2.submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public  void  onClick(View view) {
        FoodHistoryViewModel value = (FoodHistoryViewModel) viewModel.getValue();
        LocalDateTime time = date;
        AppCompatEditText foodName = binding.nameEditText;
        String name = String.valueOf(foodName.getText());
        // Any text is accepted, including an empty name, and the food is stamped with the selected
        // date rather than the click time.
        Food food = new Food(time, name);
        BaseHistoryViewModel historyViewModel = (BaseHistoryViewModel) value;
        historyViewModel.getRepository().insert(food);
        // Pops back to the previous destination once the insert has been issued.
        NavHostFragment.findNavController(AddFoodFragment.this).navigateUp();
      }
    });
    ViewDataBinding rootBinding = (ViewDataBinding) binding;
    View root = rootBinding.getRoot();
       return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }

  public AddFoodFragment() {
    super();
    // The owner producer returns this fragment, so the view model is kept in the fragment's own
    // ViewModelStore.
    Function0 ownerProducer = (Function0) (new FragmentProvider(this));
    this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
      Reflection.getOrCreateKotlinClass(FoodHistoryViewModel.class),
      (Function0) (new ViewModelStoreProvider(ownerProducer)),
      (Function0) null);
    // The Bundle is read only when navArgs is first accessed from onCreateView, not while the
    // constructor runs.
    this.navArgs = new NavArgsLazy<FoodArgs>(Reflection.getOrCreateKotlinClass(FoodArgs.class), (Function0) (new FragmentArgumentsGetter(this)));
  }

  /**
   * Returns the fragment it was built with, for use as the owner producer.
   */
  public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
      return this.fragment;
    }

    public FragmentProvider(Fragment
                       fragment) {
      super(0);
      this.fragment = fragment;
    }
  }

  /**
   * Supplies the argument Bundle to NavArgsLazy, throwing IllegalStateException when the fragment
   * has none.
   */
  public static final class FragmentArgumentsGetter extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
      Fragment  owner = this.fragment;
      Bundle arguments = owner.getArguments();
      if (arguments == null) {
        throw new IllegalStateException("Fragment " + owner + " has null arguments");
      } else {
        return arguments;
      }
    }


    public FragmentArgumentsGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }

  /**
   * Calls the owner producer on each invoke and returns its ViewModelStore, so the lookup waits
   * until the view model is first requested.
   */
  public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    @Override
    public ViewModelStore invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
      ViewModelStore store = owner.getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
      return store;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
    }
  }
}
