/*
 * Two fast states, each pairing a display label with a view type number: FASTING is Start with 1,
 * EATING is Stop with 2.
 */
package com.cyvatia.mylife.room.fast;

import androidx.annotation.Keep;

@Keep
public enum FastStatus {
    FASTING ("Start", 1),
    EATING ("Stop", 2);

    public final String label;
    public final int viewType;

    FastStatus(String s, int i) {
        label = s;
        viewType = i;
    }

    public final String getLabel() {
        return label;
    }

    public final int getViewType() {
        return viewType;
    }
}
