/*
 * Checks that the dashboard's cards follow the default shared preferences. The test writes the
 * food toggle off and an inspiration message before launch, then reads the visibility of each card
 * on the MainFragment's view.
 */
package com.cyvatia.mylife;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app starts on the dashboard, which shows the cards that the settings turn on. */
public class DashboardTest extends AppTest {

    @Test
    public void dashboardShowsTheCardsThatTheSettingsTurnOn() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are in place before launch builds the
        // dashboard that reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_food_toggle_key), false)
                .putString(app.getString(R.string.pref_inspiration_message_key), "One day at a time")
                .commit();
        launch();
        View dashboard = ((MainFragment) screen()).getView();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tc_inspiration).getVisibility());
        assertEquals("One day at a time", ((TextView) dashboard.findViewById(R.id.tv_inspirational_message)).getText().toString());
        // No fastingTime is stored, so the eat card is shown and the fast card is hidden.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tc_eat).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.tc_fast).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tc_water).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tc_exercise).getVisibility());
        // The food card is hidden because the food toggle was written as false above, while all
        // the other cards stay on by default.
        assertEquals(View.GONE, dashboard.findViewById(R.id.tc_food).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tc_health).getVisibility());
    }
}
