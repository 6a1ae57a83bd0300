/*
 * Turns clicks on the main screen's menu into navigation, choosing the destination by an integer
 * code fixed when the listener is built. On each click the stored fragment is cast to MainFragment
 * and its NavController is fetched. The listener then either navigates by a resource id with an
 * empty Bundle and no options, or builds a typed action that carries the current time or a fast
 * status. Codes 0 to 10 are handled, and any other code throws.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.cyvatia.mylife.MainFragment;
import com.cyvatia.mylife.R;
import com.cyvatia.mylife.room.fast.FastStatus;

import app.tracker.main.ActionFrMainToFrAddExercise;
import app.tracker.main.ActionFrMainToFrAddFood;
import app.tracker.main.ActionFrMainToFrHealth;
import app.tracker.main.FastStatusAction;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast to MainFragment on every click, so a listener built with any other
     * object fails with a ClassCastException when clicked, not when constructed.
     */
    public final Object fragment;
    // Selects which menu action this listener performs
    public final int kind;

    public MainMenuClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NavController navController = MainFragment.getNavController((MainFragment) fragment);
                // The time is read at click time, so the health form opens on the moment of the
                // tap, not when the listener was built.
                LocalDateTime now = LocalDateTime.now();
                // LocalDateTime.now() never returns null, so this check and the "date" check below
                // always pass for this value.
                Intrinsics.checkNotNullExpressionValue(now, "LocalDateTime.now()");
                Intrinsics.checkNotNullParameter(now, "date");
                navController.navigate(new ActionFrMainToFrHealth(now));
                return;
            case 1:
                MainFragment.getNavController((MainFragment) fragment).navigate(R.id.action_fr_main_to_fr_health_history, new Bundle(), null);
                return;
            case 2:
                NavController eatingNavController = MainFragment.getNavController((MainFragment) fragment);
                // The status travels as the action's argument, so case 2 (EATING) and case 4
                // (FASTING) open the same destination and differ only by this value.
                FastStatus eatingStatus = FastStatus.EATING;
                Intrinsics.checkNotNullParameter(eatingStatus, "action");
                eatingNavController.navigate(new FastStatusAction(eatingStatus));
                return;
            case 3:
                // Case 3 and case 5 both open the fast history, and neither passes any argument,
                // so the history screen cannot tell which menu entry led to it.
                MainFragment.getNavController((MainFragment) fragment).navigate(R.id.action_fr_main_to_fr_fast_history, new Bundle(), null);
                return;
            case 4:
                NavController fastingNavController = MainFragment.getNavController((MainFragment) fragment);
                FastStatus fastingStatus = FastStatus.FASTING;
                Intrinsics.checkNotNullParameter(fastingStatus, "action");
                fastingNavController.navigate(new FastStatusAction(fastingStatus));
                return;
            case 5:
                MainFragment.getNavController((MainFragment) fragment).navigate(R.id.action_fr_main_to_fr_fast_history, new Bundle(), null);
                return;
            case 6:
                MainFragment.getNavController((MainFragment) fragment).navigate(R.id.action_fr_main_to_fr_water_history, new Bundle(), null);
                return;
            case 7:
                NavController startNavController = MainFragment.getNavController((MainFragment) fragment);
                // As in case 0, the time is read on the click and becomes the exercise form's date
                // argument.
                LocalDateTime startTime = LocalDateTime.now();
                Intrinsics.checkNotNullExpressionValue(startTime, "LocalDateTime.now()");
                Intrinsics.checkNotNullParameter(startTime, "date");
                startNavController.navigate(new ActionFrMainToFrAddExercise(startTime));
                return;
            case 8:
                MainFragment.getNavController((MainFragment) fragment).navigate(R.id.action_fr_main_to_fr_exercise_history, new Bundle(), null);
                return;
            case 9:
                NavController endNavController = MainFragment.getNavController((MainFragment) fragment);
                // The food form gets the click time as its date argument, the same way the
                // exercise form does in case 7.
                LocalDateTime endTime = LocalDateTime.now();
                Intrinsics.checkNotNullExpressionValue(endTime, "LocalDateTime.now()");
                Intrinsics.checkNotNullParameter(endTime, "date");
                endNavController.navigate(new ActionFrMainToFrAddFood(endTime));
                return;
            case 10:
                MainFragment.getNavController((MainFragment) fragment).navigate(R.id.action_fr_main_to_fr_food_history, new Bundle(), null);
                return;
            default:
                // Throwing null raises a NullPointerException, so any kind outside 0 to 10 crashes
                // on the click instead of doing nothing.
                throw null;
        }
    }
}
