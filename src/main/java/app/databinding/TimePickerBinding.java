/*
 * Abstract binding for the time_picker layout. It exposes the hint text, two labelled buttons, an
 * action button, the schedule layout, a switch, the time picker and the today and yesterday
 * labels. Three string variables, the hint and two button labels, are set through abstract setters
 * that a subclass turns into text on the matching views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

public abstract class TimePickerBinding extends ViewDataBinding {
    public final Button actionButton;
    public final Switch fastSwitch;
    public final Button firstButton;
    public final TextView hintView;
    public final Button secondButton;
    public final ConstraintLayout scheduleLayout;
    public final TimePicker timePicker;
    public final TextView todayText;
    public final TextView yesterdayText;
    /**
     * These public fields hold the last values given to the setters. Writing them directly marks
     * nothing dirty, so the views change only after a setter call or a full invalidation.
     */
    public String firstButtonLabel;
    public String hint;
    public String secondButtonLabel;

    public static TimePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TimePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.time_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Arguments are stored in parameter order; the subclass decides which found view goes to each
     * one.
     */
    public TimePickerBinding(Object localFieldCount, View root, int view, TextView hintView, Button firstButton, Button secondButton, Button actionButton, ConstraintLayout scheduleLayout, Switch fastSwitch, TimePicker timePicker, TextView todayText, TextView yesterdayText) {
        super(localFieldCount, root, view);
        this.hintView = hintView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.actionButton = actionButton;
        this.scheduleLayout = scheduleLayout;
        this.fastSwitch = fastSwitch;
        this.timePicker = timePicker;
        this.todayText = todayText;
        this.yesterdayText = yesterdayText;
    }

    public abstract void setFirstButtonLabel(String firstButtonLabel);

    public abstract void setHint(String hint);

    public abstract void setSecondButtonLabel(String secondButtonLabel);
}
