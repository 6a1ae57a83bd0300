/*
 * Builds the health form from its binding, fills the chip area through a LiveData observer, and on
 * submit adds one Health per chosen tag through the view model, then goes back. The date comes
 * from the navigation arguments and the view model is resolved on first use; both are set up as
 * lazies in the constructor.
 */
package com.cyvatia.mylife;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentHealthBinding;
import app.health.store.Health;
import app.history.health.HealthViewModel;
import app.mylife.ui.HealthFragmentArgs;
import app.mylife.ui.TagChipBinder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Form for logging health tags at the time given in the navigation arguments. Every checked chip
 * and the typed tag, if not blank, is stored as its own Health row at that time.
 */
public final class HealthFragment extends Fragment {
  public FragmentHealthBinding binding;
  public final Lazy<HealthViewModel> viewModel;
  public final NavArgsLazy<HealthFragmentArgs> navArgs;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    binding = FragmentHealthBinding.inflate(inflater, container, false);
    // Read once when the view is created, so every tag submitted from this view gets the same
    // date; requireArguments throws IllegalStateException if the fragment has no arguments.
    LocalDateTime date = navArgs.getValue().date;
    // A chip for every stored tag and every preset tag
    List<String> presetTags = Arrays.asList(getResources().getStringArray(R.array.health_tags));
    // Tied to the view's lifecycle, so the observer stops when the view is destroyed, and a new
    // one is added on each onCreateView.
    viewModel.getValue().getItems().observe(getViewLifecycleOwner(), new TagChipBinder<>(this, presetTags));
    binding.submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A tag that is both checked and typed is stored once.
        Set<String> tags = new LinkedHashSet<>();
        for (int i = 0; i < binding.chipsLayout.getChildCount(); i++) {
          // Every child of the chip area must be a CheckBox whose tag is a String, or the click
          // throws ClassCastException.
          CheckBox chip = (CheckBox) binding.chipsLayout.getChildAt(i);
          if (chip.isChecked()) {
            tags.add((String) chip.getTag());
          }
        }
        String typed = String.valueOf(binding.healthEditText.getText()).trim();
        if (!typed.isEmpty()) {
          // The set keeps first-seen order and is case-sensitive: checking "Tired" and typing
          // "Tired" stores one row, while typing "tired" stores two.
          tags.add(typed);
        }
        for (String tag : tags) {
          viewModel.getValue().add(new Health(null, date, tag));
        }
        // Goes back right after the adds are issued, and also when no tag was chosen and nothing
        // was added.
        NavHostFragment.findNavController(HealthFragment.this).navigateUp();
      }
    });
    return binding.getRoot();
  }

  /** Converts dp to pixels for the current display, rounded to the nearest pixel. */
  public static int dpToPx(HealthFragment fragment, int dp) {
    float px = dp * fragment.getResources().getDisplayMetrics().density;
    // Adds 0.5 and then truncates: at density 2.75, 10 dp is 27.5 px and becomes 28.
    return (int) (px + 0.5F);
  }

  public static FragmentHealthBinding getBinding(HealthFragment fragment) {
    // Null until onCreateView has run.
    return fragment.binding;
  }

  public HealthFragment() {
    super();
    // The ViewModel is scoped to this fragment's own ViewModelStore.
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
      Reflection.getOrCreateKotlinClass(HealthViewModel.class),
      new ViewModelStoreSupplier(0, new FragmentSupplier(0, this)),
      null);
    // The arguments are read on the first getValue, not here in the constructor.
    this.navArgs = new NavArgsLazy<HealthFragmentArgs>(Reflection.getOrCreateKotlinClass(HealthFragmentArgs.class), this::requireArguments);
  }
}
