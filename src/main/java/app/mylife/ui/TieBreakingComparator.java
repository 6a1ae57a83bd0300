/*
 * Orders by the delegate and, only when it returns 0, by natural String order, so two distinct
 * strings never compare as equal. Both arguments are cast to String.
 */
package app.mylife.ui;

import androidx.annotation.NonNull;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Break ties of the delegate by natural string order. */
public final class TieBreakingComparator<T> implements Comparator<T> {
    @NonNull
    public final Comparator delegate;

    public TieBreakingComparator(@NonNull Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(T a, T b) {
        int firstCompare = delegate.compare(a, b);
        return (firstCompare != 0) ? firstCompare : ComparisonsKt.compareValues((String) a, (String) b);
    }
}
