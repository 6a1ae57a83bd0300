/*
 * Casts both to String, so non-string elements throw ClassCastException. Equal lengths, such as
 * "run" and "gym", give 0.
 */
package app.mylife.ui;

import java.util.Comparator;

/** Sort strings by length. */
public final class LengthComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return Integer.compare(((String) a).length(), ((String) b).length());
    }
}
