/*
 * Immutable value type for one fast: an optional id and required start and stop times. The DAO
 * binds and reads these three fields as table columns, and FastEvent builds one from its own
 * fields.
 */
package app.data.fast;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

/**
 * Object containing time data about a fast.  Object stored in database. It is used to build
 * FastEvents.
 *
 */
public final class Fast {
    public final Integer id;


    public final LocalDateTime startTime;
    public final LocalDateTime stopTime;

    public Fast(Integer id, LocalDateTime startTime, LocalDateTime stopTime) {
        // Null times are rejected here with an exception, while a null id is allowed.
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(stopTime, "stopTime");
        this.id = id;
        this.startTime = startTime;
        this.stopTime = stopTime;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof Fast) {
            Fast fast = (Fast) other;

            // areEqual is null-safe, so two fasts with null ids are equal when both times match.
            if (Intrinsics.areEqual(id, fast.id) && Intrinsics.areEqual(startTime, fast.startTime) && Intrinsics.areEqual(stopTime, fast.stopTime)) {
                return true;
            }
            return false;

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, multiplying by 31 at each step; for example, id 1 gives
        // (1*31 + start hash)*31 + stop hash.
        int hash = id != null ? id.hashCode() : 0;
        hash = hash * 31 + (startTime != null ? startTime.hashCode() : 0);
        hash = hash * 31 + (stopTime != null ? stopTime.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "Fast(id=" + id + ", startTime=" + startTime + ", stopTime=" + stopTime + ')';
    }


}
