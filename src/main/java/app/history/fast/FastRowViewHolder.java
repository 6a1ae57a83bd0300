package app.history.fast;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import app.data.fast.FastEvent;
import app.databinding.FastRowBinding;
import app.history.SwipeAdapter.SwipeViewHolder;

import com.cyvatia.mylife.MainFragment;
import com.cyvatia.mylife.R;

import i.k.c.g_2;

public final class FastRowViewHolder extends SwipeViewHolder {
    public final FastRowBinding binding;
    public final Context context;
    public final FastHistoryViewModel viewModel;

    public FastRowViewHolder(final FastRowBinding row, Context context, FastHistoryViewModel fastHistoryViewModel) {
        super(row.d, row.llSlide);
        g_2.e(row, "row");
        g_2.e(context, "context");
        g_2.e(fastHistoryViewModel, "fastHistoryViewModel");
        binding = row;
        this.context = context;
        this.viewModel = fastHistoryViewModel;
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
        tv.setText(DateUtils.formatElapsedTime(data.duration.getSeconds()));
        View ll = binding.llSlide.llMenu;
        g_2.d(ll, "row.llSlide.llMenu");
        // A selected row shows its swipe menu and uses the primary colour. Unselected rows hide
        // the menu and use white.
        ll.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.setRowBackgroundColor(context.getColor(selected ? R.color.colorPrimary : android.R.color.white));
        // Listeners are replaced on every bind because a recycled holder shows a different event.
        // Each listener captures this bind's event.
        binding.llSlide.editButton.setOnClickListener(new EditClickListener(this, data));
        binding.llSlide.secondaryButton.setOnClickListener(new ComingSoonClickListener(this));
    }
}
