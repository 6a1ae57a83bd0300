/*
 * RecyclerView adapter for health history rows built on SwipeAdapter: each row shows an entry's
 * date, time and text, is tinted when selected, and wires the edit and delete icons in its row
 * menu to HealthRowClickListener. On each data update it also rebuilds entries, grouping the
 * health strings by shared timestamp in first-seen order, then clears the selection and redraws
 * the whole list.
 */
package app.history.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.health.store.Health;
import app.databinding.HealthRowBinding;
import app.history.SwipeAdapter;

import com.cyvatia.mylife.MainFragment;
import com.cyvatia.mylife.R;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import unnamed.HealthRowClickListener;

public final class HealthHistoryAdapter extends SwipeAdapter {
    public final HealthViewModel viewModel;
    public final NavController navController;

    public HealthHistoryAdapter(HealthViewModel viewModel, NavController navController) {
        super();
        this.viewModel = viewModel;
        this.navController = navController;
    }

    /**
     * Keeps the view model, context and nav controller next to the binding; the holder passes
     * itself to its row-menu listeners, which can reach these fields through it.
     */
    public static final class HealthViewHolder extends SwipeViewHolder {
        public final HealthRowBinding binding;
        public final HealthViewModel viewModel;
        public final Context context;
        public final NavController navController;

        public HealthViewHolder(HealthRowBinding binding,
                                HealthViewModel viewModel,
                                Context context,
                                NavController navController) {
            super(binding.getRoot(), binding.rowMenu);
            this.binding = binding;
            this.viewModel = viewModel;
            this.context = context;
            this.navController = navController;
        }

        @Override
        public void bindContent(Object data, boolean selected) {
            // The cast requires the adapter's items to be Health objects.
            Health health = (Health) data;
            binding.dateText.setText(MainFragment.dateFormatter.format(health.dateTime));
            binding.timeText.setText(MainFragment.timeFormatter.format(health.dateTime));
            binding.healthText.setText(health.health);
            binding.setColor(context.getColor(
                    selected ? R.color.colorPrimary : android.R.color.white));
            // Listeners are recreated on every bind so they capture the entry this recycled row
            // now shows; 0 is passed for the edit icon and 1 for the delete icon.
            binding.rowMenu.ivEdit.setOnClickListener(new HealthRowClickListener(0, this, health));
            binding.rowMenu.ivDelete.setOnClickListener(new HealthRowClickListener(1, this, health));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HealthRowBinding binding = HealthRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HealthViewHolder(binding, viewModel, parent.getContext(), navController);
    }

    @Override
    public void onBindViewHolder(SwipeViewHolder holder, int position) {
        // A row is selected only when a selected position exists and equals this one; checking
        // null first keeps the Integer from unboxing a null.
        holder.bind(items.get(position), selectedPosition != null && position == selectedPosition);
    }

    /**
     * One pair per distinct timestamp, holding every health string recorded at that time, in the
     * order of the data list.
     */
    public final List<Pair<LocalDateTime, List<String>>> entries = new ArrayList<>();

    @Override
    public void updateItems(List data, Integer newSelectedPosition) {
        setItems(data);
        entries.clear();
        for (Object item : data) {
            // health is not unique so I manually group these by datetime
            Health health = (Health) item;
            boolean exists = false;
            // Linear search over the groups built so far; for data 9:00 A, 9:00 B, 10:00 C the
            // result is two pairs, 9:00 with [A, B] and 10:00 with [C].
            for (Pair<LocalDateTime, List<String>> entry : entries) {
                if (Objects.equals(entry.getFirst(), health.dateTime)) {
                    entry.getSecond().add(health.health);
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                // A new ArrayList is needed because the list from Arrays.asList is fixed-size and
                // later matches call add on it.
                entries.add(new Pair<>(health.dateTime, new ArrayList<>(Arrays.asList(health.health))));
            }
        }
        // The selection is reset and every row redrawn, since positions in the new data may differ
        // from the old ones.
        selectedPosition = null;
        notifyDataSetChanged();
    }
}
