package app.history.fast;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import app.data.fast.FastEvent;
import app.databinding.EatRowBinding;
import app.history.SwipeAdapter.SwipeViewHolder;

import com.cyvatia.mylife.MainFragment;

import i.k.c.g_2;

/**
 * Row for an eating period. It looks the same whether or not it is selected.
 */
public final class EatViewHolder extends SwipeViewHolder {
    public final EatRowBinding binding;
    public final Context context;

    public EatViewHolder(final EatRowBinding row, Context context) {
        super(row.d, row.llSlide);
        g_2.e(row, "row");
        g_2.e(context, "context");
        binding = row;
        this.context = context;
    }

    @Override
    public void bindContent(Object input, boolean selected) {
        g_2.e(input, "data");
        FastEvent data = (FastEvent) input;
        TextView tv = binding.startedAt;
        g_2.d(tv, "row.startedAt");
        tv.setText(MainFragment.dateTimeFormatter.format(data.startTime));
        tv = binding.duration;
        g_2.d(tv, "row.duration");
        // formatElapsedTime shows whole seconds as M:SS or H:MM:SS. For example, 3725 seconds
        // shows as "1:02:05".
        tv.setText(DateUtils.formatElapsedTime(data.duration.getSeconds()));
        View ll = binding.llSlide.llMenu;
        g_2.d(ll, "row.llSlide.llMenu");
        // The selected flag is ignored because the adapter never selects eating rows. So the swipe
        // menu stays hidden and the background stays white.
        ll.setVisibility(View.GONE);
        binding.setRowBackgroundColor(context.getColor(android.R.color.white));
    }
}
