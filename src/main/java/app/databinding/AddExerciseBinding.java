/*
 * Declares the exercise form's binding, which has three text fields, a submit button and one bound
 * Exercise. Callers get an instance from inflate. It builds the form layout through data binding's
 * default component and casts the result to this type. setExercise stores the record so that a
 * later binding pass can copy its type, minutes and miles into the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvatia.mylife.R;

import app.exercise.db.Exercise;

public abstract class AddExerciseBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextInputEditText distanceEditText;

  public final TextInputEditText timeEditText;

  public final TextInputEditText whatEditText;

  /**
   * Holds the last value given to setExercise and may be null. Only the setter writes it, and
   * views change only when the next binding pass reads it.
   */
  public Exercise mExercise;

  public AddExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText distanceEditText, TextInputEditText timeEditText,
      TextInputEditText whatEditText, TextInputLayout tilExerciseDistance,
      TextInputLayout tilExerciseTime, TextInputLayout tilExerciseWhat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.distanceEditText = distanceEditText;
    this.timeEditText = timeEditText;
    this.whatEditText = whatEditText;
  }

  public abstract void setExercise(Exercise exercise);

  public static AddExerciseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (AddExerciseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_exercise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
