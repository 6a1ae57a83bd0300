/*
 * Immutable value for one stored verse row: a timestamp, start and end indices, text and reason,
 * with value-based equality, hashing and a readable string form.
 */
package app.data.verse;

import java.time.LocalDateTime;
import java.util.Objects;

public final class VerseEntry {
    public final LocalDateTime dateTime;
    public final int startIndex;
    public final int endIndex;
    public final String text;
    public final String reason;

    public VerseEntry(LocalDateTime dateTime, int startIndex, int endIndex, String text, String reason) {
        this.dateTime = dateTime;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.text = text;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise all five fields must match, and
        // Objects.equals lets two null fields count as equal.
        if (this != o) {
            if (o instanceof VerseEntry) {
                VerseEntry other = (VerseEntry) o;
                if (Objects.equals(dateTime, other.dateTime) && startIndex == other.startIndex
                        && endIndex == other.endIndex && Objects.equals(text, other.text)
                        && Objects.equals(reason, other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same five fields that equals compares, with null counting
        // as 0, so equal entries hash alike; all fields null or zero gives 0.
        int result = (dateTime != null ? dateTime.hashCode() : 0) * 31;
        result = (Integer.hashCode(startIndex) + result) * 31;
        result = (Integer.hashCode(endIndex) + result) * 31;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        return result + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label in this output reads EshetChayil, not VerseEntry.
        return new StringBuilder("EshetChayil(dateTime=").append(dateTime).append(", startIndex=").append(startIndex)
                .append(", endIndex=").append(endIndex).append(", text=").append(text).append(", reason=")
                .append(reason).append(")").toString();
    }
}
