/*
 * Observes the list of Health records and, on each change, rebuilds HealthFragment's chipsLayout
 * from scratch. The tag strings of the records are merged with a fixed tag list, deduplicated, and
 * ordered through LengthComparator wrapped in TieBreakingComparator. Each resulting tag becomes
 * one CheckBox styled as a chip, with 4 dp margins.
 */
package app.mylife.ui;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexboxLayout;
import com.cyvatia.mylife.HealthFragment;
import com.cyvatia.mylife.R;

import app.health.store.Health;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/** Add a chip for each tag, sorted by length and then by name. */
public final class TagChipBinder<T> implements Observer<List<? extends Health>> {
    @NonNull
    public final HealthFragment fragment;
    @NonNull
    public final List<String> tags;

    public TagChipBinder(@NonNull HealthFragment fragment, @NonNull List<String> tags) {
        this.fragment = fragment;
        this.tags = tags;
    }

    @Override
    public final void onChanged(List<? extends Health> healths) {
        // Each emission replaces the chips shown so far.
        HealthFragment.getBinding(fragment).chipsLayout.removeAllViews();
        // union returns a set, so a tag that appears in both sources, or in several records,
        // yields one chip.
        Set<String> allTags = CollectionsKt.union(CollectionsKt.map(healths, h -> h.health), tags);
        // Grouping each tag by itself gives a map keyed by the tags; only the keys are used below.
        Map<String, List<String>> groups = CollectionsKt.groupBy(allTags, a -> a);
        Comparator sorter = new LengthComparator();
        // Without the tie-break, the sorted map would treat equal-length tags as the same key and
        // keep only one. With it, "tea", "gym" and "sleep" sort as gym, tea, sleep.
        Comparator comp = new TieBreakingComparator(sorter);
        SortedMap<String, List<String>> allTagsSorted = MapsKt.toSortedMap(groups, comp);
        for (Map.Entry<String, List<String>> it : allTagsSorted.entrySet()) {
            CheckBox tag = new CheckBox(fragment.getContext(), null, 0, R.style.SelectorChip);
            // capitalize with Locale.ROOT upper-cases only the first character, so "gym" shows as
            // "Gym" whatever the device locale.
            tag.setText(StringsKt.capitalize(it.getKey(), Locale.ROOT));
            // The stored tag itself, which HealthFragment saves when the chip is checked.
            tag.setTag(it.getKey());
            FlexboxLayout.LayoutParams tagLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 4 dp converted to pixels for the current density and applied to all four sides.
            int margin = HealthFragment.dpToPx(fragment, 4);
            tagLayoutParams.setMargins(margin, margin, margin, margin);
            tag.setLayoutParams(tagLayoutParams);
            HealthFragment.getBinding(fragment).chipsLayout.addView(tag);
        }
    }
}
