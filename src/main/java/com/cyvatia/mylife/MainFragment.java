/*
 * Runs the home screen of tracker cards for fasting, eating, water, exercise, food, health and an
 * inspiration message. onCreateView inflates the layout, wires the card buttons and starts a
 * one-second RxJava ticker. The ticker recomputes the elapsed fast or eat duration into
 * TimerViewModel LiveData, and observers write that duration as text. onResume reads
 * SharedPreferences to pick the visible cards and to seed whichever timer is stored, which decides
 * which timer later ticks refresh. onDestroyView disposes the ticker. Both view models come from
 * lazy delegates scoped to this fragment's own ViewModelStore, so they outlive a single view.
 */
package com.cyvatia.mylife;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.mylife.ui.CancelClickListener;
import app.mylife.ui.TimerViewModel;
import app.mylife.ui.WaterEntryListener;
import app.mylife.ui.WaterPresetListener;
import app.data.water.WaterRecord;
import app.databinding.FragmentMainBinding;
import app.history.water.WaterViewModel;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.MainMenuClickListener;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;

public final class MainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment host adds the root returned at the end of
        // this method itself.
        binding = FragmentMainBinding.inflate(inflater, container, false);

        // Refresh the running fast and eat timers once a second
        TimeUnit unit = TimeUnit.SECONDS;
        // The computation scheduler runs ticks off the main thread, which is why the tick posts
        // with postValue; LiveData's setValue would throw on that thread.
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Both clamps come out at 1, so the first tick fires one second after subscribing and then
        // once each second; a negative value would be raised to 0.
        long initialDelay = Math.max(0L, 1L);
        long period = Math.max(0L, 1L);
        io.reactivex.rxjava3.functions.Consumer<Long> onNext = new io.reactivex.rxjava3.functions.Consumer<Long>() {
            @Override
            public void accept(Long tick) {
                TimerViewModel viewModel = getTimerViewModel();
                // Only timers whose getValue() is non-null are refreshed; onResume passes null to the timer
                // that is not running, so this tick never revives it.
                if (viewModel.fastElapsed.getValue() != null) {
                    // abs() keeps the duration positive even if the stored start lies ahead of the
                    // clock. Example: fastTime 08:00:00 and now 10:30:15 give 2h30m15s, which the
                    // observer shows as 2:30:15.
                    viewModel.fastElapsed.postValue(Duration.between(viewModel.fastTime, LocalDateTime.now()).abs());
                }
                if (viewModel.eatElapsed.getValue() != null) {
                    viewModel.eatElapsed.postValue(Duration.between(viewModel.eatTime, LocalDateTime.now()).abs());
                }
            }
        };
        // No error handler is supplied, so an error from the stream goes to RxJavaPlugins' global
        // handler rather than to any code here.
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING;
        io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        // The observer doubles as the Disposable kept in ticker; disposing it cancels the periodic
        // task on the scheduler.
        io.reactivex.rxjava3.internal.observers.LambdaObserver<Long> observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onNext, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        Objects.requireNonNull(observer, "observer is null");
        ticker = observer;
        try {
            Objects.requireNonNull(observer,
                    "The RxJavaPlugins.onSubscribe hook returned a null Observer. Please change the handler provided to RxJavaPlugins.setOnObservableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
            // Subscribing schedules the interval at once, so ticks begin before or after onResume
            // alike, but they change nothing until a timer holds a non-null value.
            new ObservableInterval(initialDelay, period, unit, scheduler).subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        
        // Observers are tied to the view lifecycle owner, so they detach when this view is
        // destroyed and a recreated view registers fresh ones.
        getTimerViewModel().fastElapsed.observe(getViewLifecycleOwner(), new Observer<Duration>() {
            @Override public final void onChanged(Duration fastElapsed) {
                // onResume posts null for the timer that is not running, so this card keeps its
                // last text. When the view model reports a negative remaining duration, the
                // countdown reads Goal Met! instead.
                if (fastElapsed != null) {
                    ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer)).setText(DateUtils.formatElapsedTime(fastElapsed.getSeconds()));
                    ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer_remaining_countdown)).setText(getTimerViewModel().getFastRemaining().isNegative() ? "Goal Met!" : DateUtils.formatElapsedTime(getTimerViewModel().getFastRemaining().getSeconds()));
                }
            }
        });
        
        getTimerViewModel().eatElapsed.observe(getViewLifecycleOwner(), new Observer<Duration>() {
            @Override public final void onChanged(Duration eatElapsed) {
                if (eatElapsed != null)
                    ((TextView) binding.tcEat.findCachedViewById(R.id.tv_eat_timer)).setText(DateUtils.formatElapsedTime(eatElapsed.getSeconds()));
            }
        });
        
        // Shows the ounces of the first record, in list order, that is dated today, or 0 when none
        // matches. Example: records for yesterday (40) and today (24) show 24; a list with only
        // yesterday shows 0.
        waterViewModel.getValue().getRepository().get().observe(getViewLifecycleOwner(), new Observer<List<WaterRecord>>() {
            @Override public final void onChanged(List<WaterRecord> records) {
                ((TextView) binding.tcWater.findCachedViewById(R.id.tv_water)).setText(String.valueOf(records.stream().filter(new Predicate<WaterRecord>() {
                    @Override public boolean test(WaterRecord record) {
                        // Objects.equals tolerates a null record date, which simply never matches.
                        return Objects.equals(record.date, LocalDate.now());
                    }
                }).findFirst().map(new Function<WaterRecord, Integer>() {
                    @Override public Integer apply(WaterRecord record) {
                        return record.ounces;
                    }
                }).orElse(0)));
            }
        });
        
        // getView() is null once the view is gone; showWaterDialog then gets a null context and
        // shows nothing.
        binding.tcWater.findCachedViewById(R.id.btn_tracker_card_primary_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View fragmentView = MainFragment.this.getView();
                showWaterDialog(MainFragment.this, fragmentView != null ? fragmentView.getContext() : null);
            }
        });
        
        // A missing key reads as the empty default, so it also switches the inspiration card off.
        String inspirationMessage = getPrefs().getString(getString(R.string.pref_inspiration_message_key), "");
        if (inspirationMessage != null) {
            // An empty message turns the inspiration toggle off, so onResume hides that card from then
            // on.
            if (inspirationMessage.length() > 0) {
                ((TextView) binding.tcInspiration.findCachedViewById(R.id.tv_inspirational_message)).setText(inspirationMessage);
            } else {
                getPrefs().edit().putBoolean(getString(R.string.pref_inspiration_toggle_key), false).apply();
            }
        }
        
        // Each button gets its own MainMenuClickListener index, 0 to 10, so no two buttons share
        // an index; kinds 3 and 5 both open the fast history.
        binding.tcFast.findCachedViewById(R.id.btn_tracker_card_primary_action).setOnClickListener(new MainMenuClickListener(2, this));
        
        binding.tcFast.findCachedViewById(R.id.btn_tracker_card_history).setOnClickListener(new MainMenuClickListener(3, this));
        
        binding.tcEat.findCachedViewById(R.id.btn_tracker_card_primary_action).setOnClickListener(new MainMenuClickListener(4, this));
        
        binding.tcEat.findCachedViewById(R.id.btn_tracker_card_history).setOnClickListener(new MainMenuClickListener(5, this));
        
        binding.tcWater.findCachedViewById(R.id.btn_tracker_card_history).setOnClickListener(new MainMenuClickListener(6, this));
        
        binding.tcExercise.findCachedViewById(R.id.btn_tracker_card_primary_action).setOnClickListener(new MainMenuClickListener(7, this));
        
        binding.tcExercise.findCachedViewById(R.id.btn_tracker_card_history).setOnClickListener(new MainMenuClickListener(8, this));
        
        binding.tcFood.findCachedViewById(R.id.btn_tracker_card_primary_action).setOnClickListener(new MainMenuClickListener(9, this));
        
        binding.tcFood.findCachedViewById(R.id.btn_tracker_card_history).setOnClickListener(new MainMenuClickListener(10, this));
        
        binding.tcHealth.findCachedViewById(R.id.btn_tracker_card_primary_action).setOnClickListener(new MainMenuClickListener(0, this));
        
        binding.tcHealth.findCachedViewById(R.id.btn_tracker_card_history).setOnClickListener(new MainMenuClickListener(1, this));
        
        return binding.getRoot();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView starts a new ticker.
        ticker.dispose();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // Every toggle read here defaults to true, so a card whose key was never stored is shown.
        boolean fastingEnabled = getPrefs().getBoolean(getString(R.string.pref_fasting_toggle_key), true);
        
        // The fast card needs fasting enabled and a stored fastingTime. The eat card reads the
        // fast card's visibility just set, so these two lines must stay in this order. At most one
        // of the two is visible, and with fasting off both are gone.
        binding.tcFast.setVisibility(fastingEnabled && getPrefs().contains("fastingTime") ? View.VISIBLE : View.GONE);
        binding.tcEat.setVisibility(fastingEnabled && binding.tcFast.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        binding.tcWater.setVisibility(getPrefs().getBoolean(getString(R.string.pref_water_toggle_key), true) ? View.VISIBLE : View.GONE);
        binding.tcExercise.setVisibility(getPrefs().getBoolean(getString(R.string.pref_exercise_toggle_key), true) ? View.VISIBLE : View.GONE);
        binding.tcFood.setVisibility(getPrefs().getBoolean(getString(R.string.pref_food_toggle_key), true) ? View.VISIBLE : View.GONE);
        binding.tcHealth.setVisibility(getPrefs().getBoolean(getString(R.string.pref_health_toggle_key), true) ? View.VISIBLE : View.GONE);
        binding.tcInspiration.setVisibility(getPrefs().getBoolean(getString(R.string.pref_inspiration_toggle_key), true) ? View.VISIBLE : View.GONE);
        
        // fastingTime wins when both start times are stored; with neither stored, the timer values
        // are left as they were.
        if (getPrefs().contains("fastingTime")) {
            // The 0 default is never used because the key was checked just above; DateConverter
            // turns the stored long into a LocalDateTime.
            LocalDateTime fastTime = new app.data.DateConverter().toDateTime(getPrefs().getLong("fastingTime", 0));
            TimerViewModel viewModel = getTimerViewModel();
            viewModel.fastTime = fastTime;
            // Posting null parks the eat timer so ticks and its observer ignore it. The non-null
            // fast value posted next restarts refreshes for the fast timer and shows it once the
            // main thread delivers it, without waiting for a tick.
            viewModel.eatElapsed.postValue(null);
            viewModel.fastElapsed.postValue(Duration.between(viewModel.fastTime, LocalDateTime.now()).abs());
            // The target in hours defaults to 1; it drives both the plural label and the deadline
            // below.
            getTimerViewModel().fastTarget = getPrefs().getInt(getString(R.string.pref_fasting_target_key), 1);
            ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer_from)).setText(fastTime.format(dateTimeFormatter));
            ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer_remaining_label)).setText(getResources().getQuantityString(R.plurals.fast_target_label, getTimerViewModel().fastTarget, getTimerViewModel().fastTarget));
            // The deadline is the start plus the target hours. Example: a start of 20:00 with a
            // 16-hour target gives 12:00 the next day, shown in short localized time.
            LocalDateTime fastStart = getTimerViewModel().fastTime;
            LocalDateTime fastDeadline = fastStart != null ? fastStart.plusHours(getTimerViewModel().fastTarget) : null;
            ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer_remaining_clock)).setText(fastDeadline.format(timeFormatter));
        } else if (getPrefs().contains("eatingTime")) {
            // The eating branch mirrors the fasting one but has no target or deadline to show.
            LocalDateTime eatTime = new app.data.DateConverter().toDateTime(getPrefs().getLong("eatingTime", 0));
            TimerViewModel viewModel = getTimerViewModel();
            viewModel.eatTime = eatTime;
            viewModel.fastElapsed.postValue(null);
            viewModel.eatElapsed.postValue(Duration.between(viewModel.eatTime, LocalDateTime.now()).abs());
            ((TextView) binding.tcEat.findCachedViewById(R.id.tv_eat_timer_from)).setText(eatTime.format(dateTimeFormatter));
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // navController stays null until the view exists, so getNavController returns null before
        // this runs.
        navController = NavHostFragment.findNavController(this);
    }
    
    /**
     * The first call must come after the fragment is attached, because the lazy reads getContext()
     * once and caches the preferences it opens.
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences)prefs.getValue();
    }
    
    /**
     * Resolved lazily on first use against this fragment's own ViewModelStore, so the same
     * instance and its fastTime and eatTime survive the view being destroyed and recreated.
     */
    public final TimerViewModel getTimerViewModel() {
        return (TimerViewModel) timerViewModel.getValue();
    }
    
    /**
     * These static accessors take the fragment explicitly; bindingOf returns the binding from the
     * most recent onCreateView, or null before the first one.
     */
    public static final FragmentMainBinding bindingOf(MainFragment fragment) {
        return fragment.binding;
    }
    
    public static final NavController getNavController(MainFragment fragment) {
        return fragment.navController;
    }
    
    public static final TimerViewModel timerViewModelOf(MainFragment fragment) {
        return fragment.getTimerViewModel();
    }
    
    /**
     * Builds and shows the water prompt only when a context exists; with null it does nothing.
     */
    public static final void showWaterDialog(MainFragment fragment, Context context) {
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            
            builder.setTitle("Water");
            
            builder.setMessage("How many ounces of water did you drink?");
            
            final EditText input = new EditText(context);
            // The number input type brings up a numeric keyboard for the ounces.
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            input.requestFocus();
            
            builder.setView(input);
            
            // Ok passes the EditText itself to WaterEntryListener, so the typed text is still
            // reachable when the button is clicked.
            builder.setPositiveButton("Ok", new WaterEntryListener(input, fragment, context));
            
            builder.setNegativeButton("Cancel", CancelClickListener.INSTANCE);
            
            // The neutral button is labelled with the stored preset amount, 32 when unset, and the
            // same string goes to WaterPresetListener, so the label and the preset always agree.
            String amount = fragment.getPrefs().getString(fragment.getString(R.string.pref_water_amount_key), "32");
            builder.setNeutralButton(amount, new WaterPresetListener(amount, fragment, context));
            builder.create().show();
        }
    }
    
    /**
     * Set anew by each onCreateView; every view lookup in this class goes through it.
     */
    public FragmentMainBinding binding;
    /** The running one-second ticker of the current view. */
    public io.reactivex.rxjava3.disposables.Disposable ticker;
    /**
     * Opened on the first getPrefs() call from whatever getContext() returns then, and cached for
     * the fragment's lifetime.
     */
    public final Lazy<SharedPreferences> prefs = kotlin.LazyKt.lazy(() -> androidx.preference.PreferenceManager.getDefaultSharedPreferences(getContext()));
    public NavController navController;
    /**
     * FragmentSupplier(0, this) returns this fragment and ViewModelStoreSupplier asks it for its
     * store, so TimerViewModel is scoped to this fragment; the null factory leaves the default
     * factory in use.
     */
    public final Lazy<TimerViewModel> timerViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimerViewModel.class), new ViewModelStoreSupplier(0, new FragmentSupplier(0, this)), null);
    /**
     * WaterViewModel gets the same scoping through the index-1 branches, which behave like index
     * 0.
     */
    public final Lazy<WaterViewModel> waterViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WaterViewModel.class), new ViewModelStoreSupplier(1, new FragmentSupplier(1, this)), null);
    public static final MainFragment NONE = null;
    /**
     * Short localized styles: dateTimeFormatter labels the timer start times and timeFormatter the
     * fast deadline.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
}
