/*
 * Converts between java.time values and epoch counts: dates to epoch days, and date-times to and
 * from epoch milliseconds through the system default time zone.
 */
package app.data;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class DateConverter {

    public final long toEpochDay(LocalDate localDate) {
        return localDate.toEpochDay();
    }

    /**
     * The default zone is read on each call, so a stored value reads back as a different local
     * time if the zone changes in between.
     */
    public final long toEpochMillis(LocalDateTime localDateTime) {
        return localDateTime.atZone(
            ZoneId.systemDefault()
        ).toInstant().toEpochMilli();
    }

    public final LocalDateTime toDateTime(long numberOfMillis) {
        return LocalDateTime.ofInstant(
            Instant.ofEpochMilli(numberOfMillis),
            ZoneId.systemDefault()
        );
    }
}
