/*
 * Binds an eating row of the fast history: the start time through the shared date-time formatter
 * and the elapsed time as a clock string, always with the row menu hidden and a white background.
 */
package app.history.fast;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import app.data.fast.FastEvent;
import app.databinding.EatRowBinding;
import app.history.SwipeAdapter.SwipeViewHolder;

import com.cyvatia.mylife.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EatViewHolder extends SwipeViewHolder {
    public final EatRowBinding binding;
    public final Context context;

    public EatViewHolder(final EatRowBinding row, Context context) {
        super(row.getRoot(), row.rowMenu);
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(context, "context");
        binding = row;
        this.context = context;
    }

    /**
     * The selected flag is ignored because the fast adapter clears the selection instead of
     * selecting an eating row, so this row never shows its menu.
     */
    @Override
    public void bindContent(Object input, boolean selected) {
        Intrinsics.checkNotNullParameter(input, "data");
        FastEvent data = (FastEvent) input;
        TextView tv = binding.startedAt;
        Intrinsics.checkNotNullExpressionValue(tv, "row.startedAt");
        tv.setText(MainFragment.dateTimeFormatter.format(data.startTime));
        tv = binding.duration;
        Intrinsics.checkNotNullExpressionValue(tv, "row.duration");
        // formatElapsedTime turns whole seconds into MM:SS or H:MM:SS, so a 5400-second gap shows
        // as 1:30:00.
        tv.setText(DateUtils.formatElapsedTime(data.duration.getSeconds()));
        View ll = binding.rowMenu.llMenu;
        Intrinsics.checkNotNullExpressionValue(ll, "row.rowMenu.llMenu");
        ll.setVisibility(View.GONE);
        binding.setBackgroundColor(context.getColor(android.R.color.white));
    }
}
