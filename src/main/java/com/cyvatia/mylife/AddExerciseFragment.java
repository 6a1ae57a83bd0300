/*
 * Shows a form for logging an exercise at a date and time passed in as navigation arguments,
 * pre-filled with any exercise already recorded at exactly that time. onCreateView inflates the
 * binding and reads the date from the lazily parsed arguments. It then observes the view model's
 * item list to bind a match, and wires the submit button to build an Exercise from the text
 * fields, insert it through the view model's repository and navigate back. The view model and the
 * arguments are both lazy: the nested Function0 classes supply the fragment, its ViewModelStore
 * and its argument Bundle only when first asked, which happens from onCreateView once the fragment
 * is attached.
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

import app.mylife.ui.ExerciseArgs;
import app.exercise.db.Exercise;
import app.databinding.AddExerciseBinding;
import app.history.BaseHistoryViewModel;
import app.history.exercise.ExerciseHistoryViewModel;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AddExerciseFragment extends Fragment {
  /**
   * Replaced on each onCreateView; the observer and click listener read this field when they run,
   * so they act on the most recently inflated view.
   */
  public AddExerciseBinding binding;
  public final Lazy viewModel;
  public final NavArgsLazy navArgs;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    AddExerciseBinding exerciseBinding = AddExerciseBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(exerciseBinding, "FragmentAddExerciseBindi\u2026flater, container, false)");
    binding = exerciseBinding;
    // The first getValue parses the argument Bundle, and FragmentArgumentsGetter throws
    // IllegalStateException if the fragment was opened without arguments.
    LocalDateTime date = ((ExerciseArgs) navArgs.getValue()).date;
    // Bind the exercise already logged at the selected time, if any
    ((ExerciseHistoryViewModel) viewModel.getValue())
      .getItems()
      .observe(
        getViewLifecycleOwner(),
        new Observer() {
          @Override
          public void onChanged(Object items) {
            // The list holds the whole history; only entries whose dateTime equals the selected
            // date exactly, down to the nanosecond under LocalDateTime.equals, are kept.
            Iterable iterable = (List) items;
            Intrinsics.checkNotNullExpressionValue(iterable, "exercises");
            List temp = new ArrayList();
            for (Object first : iterable) {
              Exercise candidate = (Exercise) first;
              Object second = candidate.dateTime;
              Object selected = date;
              if (Intrinsics.areEqual(second, selected)) {
                temp.add(first);
              }
            }
            Iterable matching = (List) temp;
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
            // Each match is bound in turn, so with several matches the last in list order stays on
            // screen; with none, the binding keeps what it already holds.
            for (Object item : matching) {
              Exercise exercise1 = (Exercise) item;
              binding.setExercise(exercise1);
              Object obj = Unit.INSTANCE;
              collection.add(obj);
            }
          }
        });
    AddExerciseBinding current = binding;
    current.submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public  void  onClick(View view) {
        ExerciseHistoryViewModel value = (ExerciseHistoryViewModel) viewModel.getValue();
        LocalDateTime time = date;
        AppCompatEditText exerciseText =  binding.whatEditText;
        String what = String.valueOf(exerciseText.getText());
        AppCompatEditText exerciseText1 =  binding.timeEditText;
        int duration;
        float distance;
        // Both numbers must parse: time "30" and distance "5.2" give duration 30 and distance
        // 5.2f, but an empty field, or "30.5" in the time box, throws NumberFormatException and
        // the click returns with nothing saved and no navigation.
        try {
          duration= Integer.parseInt(String.valueOf(exerciseText1.getText()));
        AppCompatEditText exerciseText2=  binding.distanceEditText;
        distance = Float.parseFloat(String.valueOf(exerciseText2.getText()));
        } catch (NumberFormatException e) {
          return;
        }
        // The exercise is stamped with the selected date from the arguments, not the time of the
        // click.
        Exercise exercise = new Exercise(time, what, duration, distance);
        BaseHistoryViewModel historyViewModel = (BaseHistoryViewModel) value;
        historyViewModel.getRepository().insert(exercise);
        // Pops back to the previous destination once the insert has been issued.
        NavHostFragment.findNavController(AddExerciseFragment.this).navigateUp();
      }
    });
    ViewDataBinding rootBinding = (ViewDataBinding) this.binding;
    if (rootBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    View root = rootBinding.getRoot();
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }

  public AddExerciseFragment() {
    super();
    // The owner producer returns this fragment, so the view model is kept in the fragment's own
    // ViewModelStore rather than the activity's.
    Function0 ownerProducer = (Function0) (new FragmentProvider(this));
    this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
      Reflection.getOrCreateKotlinClass(ExerciseHistoryViewModel.class),
      (Function0) (new ViewModelStoreProvider(ownerProducer)),
      (Function0) null);
    // The Bundle is fetched only when navArgs is first read, since the constructor runs before the
    // fragment's arguments are needed.
    this.navArgs = new NavArgsLazy<ExerciseArgs>(Reflection.getOrCreateKotlinClass(ExerciseArgs.class), (Function0) (new FragmentArgumentsGetter(this)));
  }

  /**
   * Returns the fragment it was built with; serves as the owner producer for
   * ViewModelStoreProvider.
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
   * Supplies the fragment's argument Bundle to NavArgsLazy, failing fast with
   * IllegalStateException when there is none.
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
   * Calls the owner producer on each invoke and returns that owner's ViewModelStore, so the store
   * is looked up only when the view model is first requested.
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
