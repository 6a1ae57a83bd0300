/*
 * Abstract binding for the exercise_row list row. It exposes the date-time, miles, minutes and
 * type text views, the nested row menu binding and a background colour, with a static inflate and
 * an abstract colour setter for subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public abstract class ExerciseRowBinding extends ViewDataBinding {
    public final TextView dateTimeView;
    public final TextView milesView;
    public final TextView minutesView;
    public final SlideBinding rowMenu;
    public final TextView typeView;
    public Integer backgroundColor;

    /**
     * Parameter names differ from field names: tvExercise becomes dateTimeView, and the miles,
     * minutes and type views go to their like-named fields.
     */
    public ExerciseRowBinding(Object localFieldCount, View root, int view, SlideBinding rowMenu, TextView tvExercise, TextView tvExerciseMiles, TextView tvExerciseMinutes, TextView tvExerciseType) {
        super(localFieldCount, root, view);
        this.rowMenu = rowMenu;
        // A present menu is registered as a child binding, so its rebind requests route through
        // this row.
        if (this.rowMenu != null) {
            this.setContainedBinding(this.rowMenu);
        }

        this.dateTimeView = tvExercise;
        this.milesView = tvExerciseMiles;
        this.minutesView = tvExerciseMinutes;
        this.typeView = tvExerciseType;
    }

    public static ExerciseRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ExerciseRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exercise_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setBackgroundColor(Integer backgroundColor);
}
