/*
 * Binds a fasting row of the fast history and wires its swipe menu. Selection decides whether the
 * menu shows and whether the row is tinted with the primary color. The edit button gets an
 * EditClickListener for this row's event, and the delete button only shows a coming-soon message.
 */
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

import kotlin.jvm.internal.Intrinsics;

public final class FastRowViewHolder extends SwipeViewHolder {
    public final FastRowBinding binding;
    public final Context context;
    public final FastHistoryViewModel viewModel;

    public FastRowViewHolder(final FastRowBinding row, Context context, FastHistoryViewModel fastHistoryViewModel) {
        super(row.getRoot(), row.rowMenu);
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fastHistoryViewModel, "fastHistoryViewModel");
        binding = row;
        this.context = context;
        this.viewModel = fastHistoryViewModel;
    }

    /**
     * Listeners are created anew on each bind because a recycled holder may now show a different
     * event; replacing them keeps the buttons tied to the displayed data.
     */
    @Override
    public void bindContent(Object input, boolean selected) {
        Intrinsics.checkNotNullParameter(input, "data");
        FastEvent data = (FastEvent) input;
        TextView tv = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(tv, "row.titleView");
        tv.setText(MainFragment.dateTimeFormatter.format(data.startTime));
        tv = binding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(tv, "row.subtitleView");
        // Duration is shown as elapsed clock time from whole seconds, for example 45000 seconds as
        // 12:30:00.
        tv.setText(DateUtils.formatElapsedTime(data.duration.getSeconds()));
        View ll = binding.rowMenu.llMenu;
        Intrinsics.checkNotNullExpressionValue(ll, "row.rowMenu.llMenu");
        ll.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.setBackgroundColor(context.getColor(selected ? R.color.colorPrimary : android.R.color.white));
        binding.rowMenu.ivEdit.setOnClickListener(new EditClickListener(this, data));
        binding.rowMenu.ivDelete.setOnClickListener(new ComingSoonClickListener(this));
    }
}
