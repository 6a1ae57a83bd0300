/*
 * An abstract fragment that shows a view model's history rows in a RecyclerView, where swiping a
 * row to the right marks it as selected. onCreateView inflates the shared history layout and
 * observes the view model's items, handing each new list to the adapter. It then sets the title,
 * wires the list with the adapter, a divider and the swipe helper, and inflates the subclass's
 * item layout into the header placeholder. Scrolling clears the selection. A subclass must call
 * setAdapter before onCreateView runs, because the adapter is read there and an unset adapter
 * throws.
 */
package app.history;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.databinding.FragmentHistoryBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BaseHistoryFragment<DataType, HistoryViewModel extends BaseHistoryViewModel<DataType>, Binding extends ViewDataBinding> extends Fragment {
    /**
     * Supplies the view model whose items LiveData feeds the list for as long as the view lives.
     */
    public abstract HistoryViewModel getHistoryViewModel();

    /**
     * Gets " History" appended to form the title, so "Exercise" becomes "Exercise History".
     */
    public abstract CharSequence getHistoryTitle();

    /**
     * Layout resource inflated once per view into headerPlaceholder.
     */
    public abstract int getItemLayoutId();

    /**
     * Stays null until setAdapter is called; getAdapter and onCreateView throw if it is read while
     * unset.
     */
    public SwipeAdapter<DataType> adapter;


    // Hook for subclasses; does nothing by default
    public void onViewDestroyed() {}

    /**
     * Assigned in onCreateView; each later read repeats the null check and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public FragmentHistoryBinding binding;

    public final void setAdapter(SwipeAdapter<DataType> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");

        this.adapter = adapter;
    }
    /**
     * Called lazily from the observer, swipe and scroll callbacks, so the adapter found at
     * callback time is the one used.
     */
    public final SwipeAdapter<DataType> getAdapter() {
        SwipeAdapter<DataType> swipeAdapter = adapter;
        if (swipeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return swipeAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHistoryBinding fragmentHistoryBinding = FragmentHistoryBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(fragmentHistoryBinding, "FragmentHistoryBinding.i\u2026flater, container, false)");
        this.binding = fragmentHistoryBinding;
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed;
        // each emitted list replaces the adapter's items with no position hint.
        getHistoryViewModel().getItems().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object list) {
                List<DataType> list1 = (List<DataType>) list;

                getAdapter().updateItems(list1, null);
            }
        });
        FragmentHistoryBinding fragmentHistoryBinding1 = binding;
        if (fragmentHistoryBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHistoryBinding1.setTitle(getHistoryTitle() + " History");
        FragmentHistoryBinding fragmentHistoryBinding2 = binding;
        if (fragmentHistoryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView llHistoryList = fragmentHistoryBinding2.historyList;
        Intrinsics.checkNotNullExpressionValue(llHistoryList, "binding.historyList");
        llHistoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        SwipeAdapter<DataType> swipeAdapter = adapter;
        if (swipeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        llHistoryList.setAdapter(swipeAdapter);
        llHistoryList.addItemDecoration(new DividerItemDecoration(llHistoryList.getContext(), DividerItemDecoration.VERTICAL));
        // The container is passed only for layout params (attach is false); the view is added to
        // the placeholder explicitly below.
        View headerView = inflater.inflate(getItemLayoutId(), container, false);
        FragmentHistoryBinding fragmentHistoryBinding3 = binding;
        if (fragmentHistoryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHistoryBinding3.headerPlaceholder.addView(headerView);
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Asks the binding to re-evaluate all its expressions, so the title set above is applied.
        viewDataBinding.invalidateAll();
        // No drag directions; rows are swiped in one direction only (8)
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            // Colour painted on the part of the row uncovered by the swipe.
            public final ColorDrawable background;

            {
                // Resolved once when the callback is built, which works because the fragment is
                // attached while onCreateView runs.
                background = new ColorDrawable(androidx.core.content.ContextCompat.getColor(requireContext(), com.cyvatia.mylife.R.color.colorPrimary));
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // The row follows the swipe at a reduced rate; the uncovered area is painted
                super.onChildDraw(c, recyclerView, viewHolder, dX / 3.3F, dY, actionState, isCurrentlyActive);
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                // For dX = 99 the row is shifted by 99 / 3.3 = 30 px, while the painted rectangle
                // spans 99 px from the row's left edge.
                if (dX > 0) {
                    background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
                } else if (dX < 0) {
                    background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else {
                    // With no horizontal offset the bounds are emptied, so draw paints nothing.
                    background.setBounds(0, 0, 0, 0);
                }
                background.draw(c);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                Intrinsics.checkNotNullParameter(target, "target");
                // Returning false keeps rows from being reordered by dragging.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // The swiped row is only marked selected in the adapter; nothing is removed from
                // the list here.
                getAdapter().setSelectedPosition(viewHolder.getAdapterPosition());
            }

        });
        itemTouchHelper.attachToRecyclerView(llHistoryList);
        // The listener is set on the RecyclerView itself, so every scroll of the list is reported
        // to it.
        llHistoryList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(View c, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Intrinsics.checkNotNullParameter(c, "<anonymous parameter 0>");

                // Only a scroll that moves the list clears; a layout's zero scroll does not.
                if (scrollX != oldScrollX || scrollY != oldScrollY) getAdapter().clearSelection();
            }
        });
        ViewDataBinding viewDataBinding1 = binding;
        if (viewDataBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return viewDataBinding1.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The subclass hook runs after super.onDestroyView() above.
        onViewDestroyed();
    }
}
