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

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.DismissListener;
import app.TimerViewModel;
import app.WaterEntryListener;
import app.WaterPresetListener;
import app.data.water.WaterRecord;
import app.databinding.FragmentMainBinding;
import app.history.water.WaterViewModel;

import f.b.k.f_2;
import f.o.r;

import h.a.a.e.e.k;

import i.a;
import i.k.c.m;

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

/**
 * Fragment for the main screen of tracker cards, with a live fast or eat timer, today's water
 * total and the inspirational message.
 */
public final class MainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(inflater, container, false);

        // Refresh the running fast and eat timers once a second
        TimeUnit unit = TimeUnit.SECONDS;
        h.a.a.a.b scheduler = h.a.a.g.a.a_4;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Both values are clamped at zero so a negative delay or period can never reach the
        // scheduler; with the unit above, the first tick comes after 1 s.
        long initialDelay = Math.max(0L, 1L);
        long period = Math.max(0L, 1L);
        h.a.a.d.b onNext = new h.a.a.d.b() {
            @Override
            public void a(Object tick) {
                TimerViewModel viewModel = getTimerViewModel();
                // Only timers whose d() is non-null are refreshed; a0 passes null to the timer
                // that is not running, so this tick never revives it.
                if (viewModel.fastElapsed.d() != null) {
                    // abs() keeps the elapsed time positive even if the clock is earlier than the
                    // stored start. A start at 10:00:00 read at 11:30:15 gives 5415 s, shown as
                    // "1:30:15".
                    viewModel.fastElapsed.h(Duration.between(viewModel.fastTime, LocalDateTime.now()).abs());
                }
                if (viewModel.eatElapsed.d() != null) {
                    viewModel.eatElapsed.h(Duration.between(viewModel.eatTime, LocalDateTime.now()).abs());
                }
            }
        };
        h.a.a.d.b onError = h.a.a.e.b.a.d;
        h.a.a.d.a onComplete = h.a.a.e.b.a.b;
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        h.a.a.e.c.a observer = new h.a.a.e.c.a<>(onNext, onError, onComplete, h.a.a.e.b.a.c);
        Objects.requireNonNull(observer, "observer is null");
        try {
            Objects.requireNonNull(observer,
                    "The RxJavaPlugins.onSubscribe hook returned a null Observer. Please change the handler provided to RxJavaPlugins.setOnObservableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
            h.a.a.e.d.a.a intervalObserver = new h.a.a.e.d.a.a(observer);
            observer.c(intervalObserver);
            if (scheduler instanceof k) {
                h.a.a.a.b.b_2 worker = scheduler.a();
                h.a.a.e.a.a.b(intervalObserver, worker);
                worker.c(intervalObserver, initialDelay, period, unit);
            } else {
                h.a.a.e.a.a.b(intervalObserver, scheduler.b(intervalObserver, initialDelay, period, unit));
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            f.b.k.j_2.i_2.r0(e);
            h.a.a.f.a.i(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        
        getTimerViewModel().fastElapsed.e(getViewLifecycleOwner(), new r<Duration>() {
            @Override public final void a(Duration fastElapsed) {
                // Once the goal is passed the remaining time is negative, so the countdown shows
                // "Goal Met!" instead.
                if (fastElapsed != null) {
                    ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer)).setText(DateUtils.formatElapsedTime(fastElapsed.getSeconds()));
                    ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer_remaining_countdown)).setText(getTimerViewModel().getFastRemaining().isNegative() ? "Goal Met!" : DateUtils.formatElapsedTime(getTimerViewModel().getFastRemaining().getSeconds()));
                }
            }
        });
        
        getTimerViewModel().eatElapsed.e(getViewLifecycleOwner(), new r<Duration>() {
            @Override public final void a(Duration eatElapsed) {
                if (eatElapsed != null)
                    ((TextView) binding.tcEat.findCachedViewById(R.id.tv_eat_timer)).setText(DateUtils.formatElapsedTime(eatElapsed.getSeconds()));
            }
        });
        
        ((WaterViewModel) waterViewModel.getValue()).getRepository().get().e(getViewLifecycleOwner(), new r<List<WaterRecord>>() {
            @Override public final void a(List<WaterRecord> records) {
                ((TextView) binding.tcWater.findCachedViewById(R.id.tv_water)).setText(String.valueOf(records.stream().filter(new Predicate<WaterRecord>() {
                    @Override public boolean test(WaterRecord record) {
                        return Objects.equals(record.date, LocalDate.now());
                    }
                }).findFirst().map(new Function<WaterRecord, Integer>() {
                    @Override public Integer apply(WaterRecord record) {
                        return record.amount;
                    }
                }).orElse(0)));
            }
        });
        
        binding.tcWater.findCachedViewById(R.id.btn_tracker_card_primary_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View fragmentView = MainFragment.this.I;
                // Without a fragment view the context is null, and showWaterDialog then shows
                // nothing.
                showWaterDialog(MainFragment.this, fragmentView != null ? fragmentView.getContext() : null);
            }
        });
        
        String inspirationMessage = getPrefs().getString(getString(R.string.pref_inspiration_message_key), "");
        if (inspirationMessage != null) {
            // An empty message turns the inspiration toggle off, so a0 hides that card from then
            // on.
            if (inspirationMessage.length() > 0) {
                ((TextView) binding.tcInspiration.findCachedViewById(R.id.tv_inspirational_message)).setText(inspirationMessage);
            } else {
                getPrefs().edit().putBoolean(getString(R.string.pref_inspiration_toggle_key), false).apply();
            }
        }
        
        // Each button gets its own MainMenuClickListener index, 0 to 10, so no two buttons share
        // an action.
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
        
        return ((ViewDataBinding) binding).d;
    }
    
    @Override
    public void Q() {
        G = true;
    }
    
    @Override
    public void a0() {
        G = true;
        
        // Fasting is on by default when no preference is stored.
        boolean fastingEnabled = getPrefs().getBoolean(getString(R.string.pref_fasting_toggle_key), true);
        
        binding.tcFast.setVisibility(fastingEnabled && getPrefs().contains("fastingTime") ? View.VISIBLE : View.GONE);
        // Must run after tcFast's visibility is set, because it reads it: with fasting on, exactly
        // one of the fast and eat cards is shown.
        binding.tcEat.setVisibility(fastingEnabled && binding.tcFast.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        binding.tcWater.setVisibility(getPrefs().getBoolean(getString(R.string.pref_water_toggle_key), true) ? View.VISIBLE : View.GONE);
        binding.tcExercise.setVisibility(getPrefs().getBoolean(getString(R.string.pref_exercise_toggle_key), true) ? View.VISIBLE : View.GONE);
        binding.tcFood.setVisibility(getPrefs().getBoolean(getString(R.string.pref_food_toggle_key), true) ? View.VISIBLE : View.GONE);
        binding.tcHealth.setVisibility(getPrefs().getBoolean(getString(R.string.pref_health_toggle_key), true) ? View.VISIBLE : View.GONE);
        binding.tcInspiration.setVisibility(getPrefs().getBoolean(getString(R.string.pref_inspiration_toggle_key), true) ? View.VISIBLE : View.GONE);
        
        // A stored fastingTime takes priority, and eatingTime is used only when no fastingTime
        // exists.
        if (getPrefs().contains("fastingTime")) {
            LocalDateTime fastTime = f.b.k.j_2.i_2.t0(getPrefs().getLong("fastingTime", 0));
            TimerViewModel viewModel = getTimerViewModel();
            viewModel.fastTime = fastTime;
            // Clearing the other timer makes sure the tick advances just one of them.
            viewModel.eatElapsed.h(null);
            viewModel.fastElapsed.h(Duration.between(viewModel.fastTime, LocalDateTime.now()).abs());
            // With no stored target the goal defaults to 1 hour.
            getTimerViewModel().fastTarget = getPrefs().getInt(getString(R.string.pref_fasting_target_key), 1);
            ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer_from)).setText(fastTime.format(dateTimeFormatter));
            ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer_remaining_label)).setText(getResources().getQuantityString(R.plurals.fast_target_label, getTimerViewModel().fastTarget, getTimerViewModel().fastTarget));
            LocalDateTime fastStart = getTimerViewModel().fastTime;
            // The deadline is start plus target hours. A start at 20:00 with a target of 16 ends
            // at 12:00 the next day.
            LocalDateTime fastDeadline = fastStart != null ? fastStart.plusHours(getTimerViewModel().fastTarget) : null;
            ((TextView) binding.tcFast.findCachedViewById(R.id.tv_fast_timer_remaining_clock)).setText(fastDeadline.format(timeFormatter));
        } else if (getPrefs().contains("eatingTime")) {
            LocalDateTime eatTime = f.b.k.j_2.i_2.t0(getPrefs().getLong("eatingTime", 0));
            TimerViewModel viewModel = getTimerViewModel();
            viewModel.eatTime = eatTime;
            viewModel.fastElapsed.h(null);
            viewModel.eatElapsed.h(Duration.between(viewModel.eatTime, LocalDateTime.now()).abs());
            ((TextView) binding.tcEat.findCachedViewById(R.id.tv_eat_timer_from)).setText(eatTime.format(dateTimeFormatter));
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // navController stays null until the view has been created.
        navController = NavHostFragment.findNavController(this);
    }
    
    public final SharedPreferences getPrefs() {
        return (SharedPreferences)prefs.getValue();
    }
    
    public final TimerViewModel getTimerViewModel() {
        return (TimerViewModel) timerViewModel.getValue();
    }
    
    public static final FragmentMainBinding bindingOf(MainFragment fragment) {
        return fragment.binding;
    }
    
    public static final NavController navControllerOf(MainFragment fragment) {
        return fragment.navController;
    }
    
    public static final TimerViewModel timerViewModelOf(MainFragment fragment) {
        return fragment.getTimerViewModel();
    }
    
    /**
     * Builds a dialog asking how many ounces of water were drunk, with OK, Cancel and a one-tap
     * preset button; a null context shows nothing.
     */
    public static final void showWaterDialog(MainFragment fragment, Context context) {
        if (context != null) {
            f_2.a builder = new f_2.a(context);
            
            builder.a.f = "Water";
            
            builder.a.h = "How many ounces of water did you drink?";
            
            final EditText input = new EditText(context);
            // Plain number input, so only unsigned whole numbers can be typed.
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            input.requestFocus();
            
            builder.a.w = input;
            builder.a.v = 0;
            builder.a.x = false;
            
            builder.a.i = "Ok";
            builder.a.j = new WaterEntryListener(input, fragment, context);
            
            builder.a.k = "Cancel";
            builder.a.l = DismissListener.INSTANCE;
            
            // The stored preset amount, "32" by default, is used both as the button label and as
            // the value WaterPresetListener records.
            String amount = fragment.getPrefs().getString(fragment.getString(R.string.pref_water_amount_key), "32");
            builder.a.m = amount;
            builder.a.n = new WaterPresetListener(amount, fragment, context);
            builder.a().show();
        }
    }
    
    public FragmentMainBinding binding;
    /**
     * The preferences are created only on first getValue(), not when the fragment is built.
     */
    public final a prefs = h.a.a.f.a.f((i.k.b.a<SharedPreferences>) () -> f.r.j_2.a(n()));
    public NavController navController;
    /**
     * Both view models get a supplier that returns this fragment, so both are scoped to this
     * fragment's store.
     */
    public final a timerViewModel = f.b.k.j_2.i_2.q(this, m.a(TimerViewModel.class), new ViewModelStoreSupplier(0, new FragmentSupplier(0, this)), null);
    public final a waterViewModel = f.b.k.j_2.i_2.q(this, m.a(WaterViewModel.class), new ViewModelStoreSupplier(1, new FragmentSupplier(1, this)), null);
    public static final MainFragment NONE = null;
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
}
