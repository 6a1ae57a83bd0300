package app.mylife.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.time.Duration;
import java.time.LocalDateTime;

/** State of a timer that runs for a number of hours from a start time. */
public final class TimerViewModel extends ViewModel {
    @Nullable
    public LocalDateTime eatTime;
    public int fastTarget;
    @Nullable
    public LocalDateTime fastTime;
    @NonNull
    public final MutableLiveData<Duration> fastElapsed = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Duration> eatElapsed = new MutableLiveData<>();

    /** Time from the start plus the current duration until the start plus the hours, plus one second. */
    public final Duration getFastRemaining() {
        // fastTime and fastElapsed's value must both be set or this throws NullPointerException.
        // For example, hours 16 and a duration of 10 h give 6 h 0 m 1 s.
        Duration remaining = Duration
                .between(fastTime.plus(fastElapsed.getValue()), fastTime.plusHours(fastTarget))
                .plusSeconds(1);
        return remaining;
    }
}
