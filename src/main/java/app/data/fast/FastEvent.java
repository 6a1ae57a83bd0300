/*
 * Combines a fast's id and times with a FastStatus. At construction it derives a Fast with the
 * same id and times, and the span between the two times. Because both derived fields come only
 * from the stored ones, equals, hashCode and toString use just id, times and eventType and stay
 * consistent with them.
 */
package app.data.fast;

import com.cyvatia.mylife.room.fast.FastStatus;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;
import java.time.LocalDateTime;

public final class FastEvent {
    public final Integer id;
    public final LocalDateTime startTime;
    public final LocalDateTime stopTime;
    public final FastStatus eventType;
    public final Fast fast;
    public final Duration duration;

    public FastEvent(Integer id, LocalDateTime startTime, LocalDateTime stopTime, FastStatus eventType) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(stopTime, "stopTime");
        // All required values are checked before anything is derived, so Duration.between never
        // receives a null.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.id = id;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.eventType = eventType;
        Fast eventFast = new Fast(id, startTime, stopTime);
        this.fast = eventFast;
        // Measured from start to stop. For example, 08:00 to 20:00 on the same day gives PT12H,
        // and a stop before the start gives a negative duration.
        Duration between = Duration.between(startTime, stopTime);
        Intrinsics.checkNotNullExpressionValue(between, "Duration.between(startTime, stopTime)");
        this.duration = between;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof FastEvent) {
            FastEvent fastEvent = (FastEvent) other;

            if (Intrinsics.areEqual(id, fastEvent.id) && Intrinsics.areEqual(startTime, fastEvent.startTime) && Intrinsics.areEqual(stopTime, fastEvent.stopTime) && Intrinsics.areEqual(eventType, fastEvent.eventType)) {
                return true;
            }
            return false;

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = id != null ? id.hashCode() : 0;
        hash = hash * 31 + (startTime != null ? startTime.hashCode() : 0);
        hash = hash * 31 + (stopTime != null ? stopTime.hashCode() : 0);
        // Folds in the same four fields equals compares, in the same order, multiplying by 31 at
        // each step.
        hash = hash * 31 + (eventType != null ? eventType.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "FastEvent(id=" + id + ", startTime=" + startTime + ", stopTime=" + stopTime + ", eventType=" + eventType + ')';
    }


}
