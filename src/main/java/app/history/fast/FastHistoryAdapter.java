package app.history.fast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.fast.FastEvent;
import app.databinding.EatRowBinding;
import app.databinding.FastRowBinding;
import app.history.SwipeAdapter;

import com.cyvatia.mylife.room.fast.FastStatus;

import i.k.c.g_2;

import java.util.List;

public final class FastHistoryAdapter extends SwipeAdapter {
    public final FastHistoryViewModel viewModel;

    public FastHistoryAdapter(FastHistoryViewModel viewModel) {
        g_2.e(viewModel, "fastHistoryViewModel");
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
        g_2.e(parent, "parent");
        // Only the fasting status gets a fast row. Every other view type falls through to an
        // eating row.
        if (viewType == FastStatus.FASTING.getViewType()) {
            FastRowBinding binding = FastRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            g_2.d(binding, "FastRowBinding.inflate(L\u2026.context), parent, false)");
            Context context = parent.getContext();
            g_2.d(context, "parent.context");
            return new FastRowViewHolder(binding, context, viewModel);
        } else {
            EatRowBinding binding = EatRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            g_2.d(binding, "EatRowBinding.inflate(La\u2026.context), parent, false)");
            Context context = parent.getContext();
            g_2.d(context, "parent.context");
            return new EatViewHolder(binding, context);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void updateItems(List data, Integer position) {
        g_2.e(data, "data");
        // The position argument is not used; the whole list is replaced and redrawn. Unlike the
        // food adapter, the current selection is kept.
        setItems(data);
        a_4.b();
    }

    @Override
    public void setSelectedPosition(int position) {
        // Eating rows cannot be selected
        if (((FastEvent) items.get(position)).eventType == FastStatus.EATING) {
            clearSelection();
        } else {
            selectedPosition = position;
            a_4.b();
        }
    }
}
