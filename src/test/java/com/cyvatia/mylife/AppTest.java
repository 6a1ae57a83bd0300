/*
 * Base class for the Robolectric app tests. launch builds and resumes MainNavActivity and keeps it
 * in activity; nav and screen read from that activity, so they only work after launch. Background
 * database work runs on RxJava threads, so await alternates between main-looper idling and short
 * sleeps until a condition holds. Around each test, the @Before method clears the lifecycle
 * library's cached factory, and the @After method stops the schedulers, closes every Room database
 * and clears each INSTANCE field. That way no test inherits state left by another.
 */
package com.cyvatia.mylife;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.RoomDatabase;

import com.cyvatia.mylife.room.eshetChayil.EshetChayilRoomDatabase;
import com.cyvatia.mylife.room.exercise.ExerciseRoomDatabase;
import com.cyvatia.mylife.room.fast.FastRoomDatabase;
import com.cyvatia.mylife.room.food.FoodRoomDatabase;
import com.cyvatia.mylife.room.health.HealthRoomDatabase;
import com.cyvatia.mylife.room.water.WaterRoomDatabase;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.history.BaseHistoryViewModel;

/** Test helpers: start the app, wait for background work, and close the databases after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Set by launch. nav and screen dereference it, so calling them first throws
     * NullPointerException.
     */
    protected MainNavActivity activity;

    protected MainNavActivity launch() {
        // closeDatabases shuts the RxJava schedulers down after every test, so they must be
        // started again before the app does any database work.
        Schedulers.start();
        activity = Robolectric.buildActivity(MainNavActivity.class).setup().get();
        // Robolectric's main looper is paused, so work the activity posts during setup runs only
        // when the looper is idled here.
        idle();
        return activity;
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The fragment the nav host shows now. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F screen() {
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host marks its current destination as the primary navigation fragment. The
        // unchecked cast means asking for the wrong fragment type fails with ClassCastException at
        // the caller.
        return (F) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static void idle() {
        // Runs every task queued on the main looper that is due now. Tasks posted later from other
        // threads need another call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; database work runs on other threads. */
    protected static void await(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time. A condition still false after that fails
        // the test instead of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test error instead of being swallowed.
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The view model's list once it satisfies the condition. */
    protected static <T> List<T> awaitItems(BaseHistoryViewModel<T> viewModel, Predicate<List<T>> condition) {
        LiveData<List<T>> items = viewModel.getItems();
        // LiveData built from other sources, such as Room queries, only updates while it has an
        // active observer. The empty observer keeps it active, and it is never removed, so it
        // lasts for the rest of the test.
        items.observeForever(list -> { });
        await(() -> items.getValue() != null && condition.test(items.getValue()));
        return items.getValue();
    }

    /** The lifecycle library keeps the first test's Application for its view models; each test has its own. */
    @Before
    public void forgetEarlierApplication() {
        // Clearing the cached factory makes the next view model lookup build a new factory on the
        // current test's Application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    @After
    public void closeDatabases() {
        // The schedulers are stopped before the databases close, so queued background work does
        // not run against a closed database.
        Schedulers.shutdown();
        for (RoomDatabase db : new RoomDatabase[] {FastRoomDatabase.INSTANCE, FoodRoomDatabase.INSTANCE,
                ExerciseRoomDatabase.INSTANCE, HealthRoomDatabase.INSTANCE, WaterRoomDatabase.INSTANCE,
                EshetChayilRoomDatabase.INSTANCE}) {
            // A database the test never opened is still null and is skipped.
            if (db != null) db.close();
        }
        // Clearing the fields keeps the next test from getting back a database that was closed
        // here.
        FastRoomDatabase.INSTANCE = null;
        FoodRoomDatabase.INSTANCE = null;
        ExerciseRoomDatabase.INSTANCE = null;
        HealthRoomDatabase.INSTANCE = null;
        WaterRoomDatabase.INSTANCE = null;
        EshetChayilRoomDatabase.INSTANCE = null;
    }
}
