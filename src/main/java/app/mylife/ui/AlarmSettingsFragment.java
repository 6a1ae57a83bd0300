package app.mylife.ui;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.cyvatia.mylife.R;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmSettingsFragment extends PreferenceFragmentCompat {
    @Nullable
    public Preference alarmPreference;
    /**
     * Shared with AlarmSwitchListener, which uses its manager and context to schedule and cancel.
     * A fragment that the system re-creates builds its own in onCreatePreferences.
     */
    public AlarmScheduler alarmScheduler;

    /** Used by the FragmentManager when it re-creates this fragment. */
    public AlarmSettingsFragment() {
    }

    public AlarmSettingsFragment(AlarmScheduler alarmScheduler) {
        // A null scheduler fails here, not at the first switch click.
        Intrinsics.checkNotNullParameter(alarmScheduler, "alarmScheduler");
        this.alarmScheduler = alarmScheduler;
    }

    /**
     * Loads the settings screen and wires the hidden alarm switch to schedule or cancel the alarm.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        if (alarmScheduler == null) {
            alarmScheduler = new AlarmScheduler(requireContext(), (AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE));
        }
        setPreferencesFromResource(R.xml.preferences, rootKey);
        alarmPreference = findPreference(getString(R.string.pref_alarm_key));
        alarmPreference.setOnPreferenceClickListener(new AlarmSwitchListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
