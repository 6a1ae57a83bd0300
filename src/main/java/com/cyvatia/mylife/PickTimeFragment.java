/*
 * All three buttons lead to record: "now" passes the current time, "Pick a time" reveals the
 * picker, and the picker's button builds a time from the switch and the clock. record writes the
 * preferences for the phase that navArgs names and, when a fast ends, adds a Fast that runs from
 * the stored start to the chosen time. The navigation argument is read lazily, so a missing bundle
 * only shows up on first access.
 */
package com.cyvatia.mylife;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.cyvatia.mylife.room.fast.FastStatus;

import app.data.DateConverter;
import app.data.fast.Fast;
import app.databinding.TimePickerBinding;
import app.history.fast.FastHistoryViewModel;
import app.mylife.ui.FastPhase;

import kotlin.jvm.internal.Reflection;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Starts a fast (action FASTING) or ends it (action EATING), now or at a time picked on today or
 * yesterday. The times go to the "fastingTime"/"eatingTime" preferences as epoch milliseconds; an
 * ended fast is stored in the fast history.
 */
public final class PickTimeFragment extends Fragment {
    public TimePickerBinding binding;
    /**
     * Null arguments throw IllegalStateException naming this fragment, on the first getValue.
     */
    public final NavArgsLazy<FastPhase> navArgs = new NavArgsLazy<FastPhase>(Reflection.getOrCreateKotlinClass(FastPhase.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TimePickerBinding.inflate(inflater, container, false);
        // FastStatus labels are "Start" (FASTING) and "Stop" (EATING).
        String label = navArgs.getValue().action.getLabel();
        // With "Start" this reads "When did you start fasting?" and the first button becomes
        // "Start now".
        binding.setHint("When did you " + label.toLowerCase() + " fasting?");
        binding.setFirstButtonLabel(label + " now");
        binding.setSecondButtonLabel("Pick a time");

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record(LocalDateTime.now());
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the picker and its confirm button; nothing is recorded until
                // actionButton is pressed.
                binding.scheduleLayout.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.VISIBLE);
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch sits between "Yesterday" and "Today"; on means today.
                LocalDate day = binding.fastSwitch.isChecked() ? LocalDate.now() : LocalDate.now().minusDays(1);
                // Example: with the switch off and the picker at 22:30, the time is yesterday at
                // 22:30.
                record(day.atTime(binding.timePicker.getHour(), binding.timePicker.getMinute()));
            }
        });
        return binding.getRoot();
    }

    /** Starts or ends the fast at the given time, then goes back to the previous screen. */
    public final void record(LocalDateTime time) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        DateConverter converter = new DateConverter();
        if (navArgs.getValue().action == FastStatus.FASTING) {
            // Starting clears eatingTime and ending clears fastingTime, so exactly one of the two
            // keys is set after each record call; apply writes to disk in the background.
            prefs.edit().putLong("fastingTime", converter.toEpochMillis(time)).remove("eatingTime").apply();
        } else {
            // With no stored start, the default 0 is converted instead, so a Fast is still added
            // with that start.
            LocalDateTime start = converter.toDateTime(prefs.getLong("fastingTime", 0));
            // Scoped to this fragment, so this is the picker's own view model instance, separate
            // from the one on the history screen.
            FastHistoryViewModel viewModel = new ViewModelProvider(this).get(FastHistoryViewModel.class);
            viewModel.add(new Fast(null, start, time));
            // The start is read before fastingTime is removed, and the history entry is added
            // before the preferences change.
            prefs.edit().remove("fastingTime").putLong("eatingTime", converter.toEpochMillis(time)).apply();
        }
        // Both paths go back to the previous screen once the preferences are updated.
        NavHostFragment.findNavController(this).navigateUp();
    }
}
