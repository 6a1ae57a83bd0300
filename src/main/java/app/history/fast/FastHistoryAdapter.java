package app.history.fast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.fast.Fast;
import app.data.fast.FastEvent;
import app.databinding.EatRowBinding;
import app.databinding.FastRowBinding;
import app.history.SwipeAdapter;

import com.cyvatia.mylife.room.fast.FastStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FastHistoryAdapter extends SwipeAdapter {
    public final FastHistoryViewModel viewModel;

    public FastHistoryAdapter(FastHistoryViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "fastHistoryViewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the event's status, so each position picks its layout from its
        // own data.
        return ((FastEvent) items.get(position)).eventType.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only the fasting status gets a fast row. Every other view type falls through to an
        // eating row.
        if (viewType == FastStatus.FASTING.getViewType()) {
            FastRowBinding binding = FastRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "FastRowBinding.inflate(L\u2026.context), parent, false)");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            return new FastRowViewHolder(binding, context, viewModel);
        } else {
            EatRowBinding binding = EatRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "EatRowBinding.inflate(La\u2026.context), parent, false)");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            return new EatViewHolder(binding, context);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void updateItems(List data, Integer position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The position argument is not used; the whole list is replaced and redrawn. As in the
        // food adapter, the current selection is dropped.
        setItems(toEvents(data));
        selectedPosition = null;
        notifyDataSetChanged();
    }

    /**
     * The stored fasts come newest first. Each fast gives a fasting row, and the time between a fast
     * and the next older one gives an eating row, so the rows stay newest first.
     */
    public static List<FastEvent> toEvents(List<Fast> fasts) {
        List<FastEvent> events = new ArrayList<>();
        for (int i = 0; i < fasts.size(); i++) {
            Fast fast = fasts.get(i);
            if (i > 0) {
                // Eating ran from the end of this fast to the start of the newer one.
                events.add(new FastEvent(null, fast.stopTime, fasts.get(i - 1).startTime, FastStatus.EATING));
            }
            events.add(new FastEvent(fast.id, fast.startTime, fast.stopTime, FastStatus.FASTING));
        }
        return events;
    }

    @Override
    public void setSelectedPosition(int position) {
        // Eating rows cannot be selected
        if (((FastEvent) items.get(position)).eventType == FastStatus.EATING) {
            clearSelection();
        } else {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
