package app.mylife.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmSettingsFragment extends PreferenceFragmentCompat {
    @Nullable
    public Preference alarmPreference;
    /**
     * Shared with AlarmSwitchListener, which uses its manager and context to schedule and cancel.
     */
    @NonNull
    public final AlarmScheduler alarmScheduler;

    public AlarmSettingsFragment(AlarmScheduler alarmManager) {
        // A null scheduler fails here, not at the first switch click.
        Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
        alarmScheduler = alarmManager;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
