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

import f.o.r;
import f.s.e.l;
import f.s.e.o;

import app.common.core.databinding.FragmentHistoryBinding;

import i.k.c.g_2;

import java.util.List;

/**
 * Base for history screens. Subclasses supply the view model, the title and the row layout. The
 * adapter must be set before onCreateView runs.
 */
public abstract class BaseHistoryFragment<DataType, HistoryViewModel extends BaseHistoryViewModel<DataType>, Binding extends ViewDataBinding> extends Fragment {
    public abstract HistoryViewModel getHistoryViewModel();

    public abstract CharSequence getHistoryTitle();

    public abstract int getItemLayoutId();

    public SwipeAdapter<DataType> adapter;


    // Hook for subclasses; does nothing by default
    public void onViewDestroyed() {}

    public FragmentHistoryBinding binding;

    public final void setAdapter(SwipeAdapter<DataType> adapter) {
        g_2.e(adapter, "<set-?>");

        this.adapter = adapter;
    }
    /**
     * Never returns null. It throws if the adapter has not been set yet.
     */
    public final SwipeAdapter<DataType> getAdapter() {
        SwipeAdapter<DataType> swipeAdapter = adapter;
        if (swipeAdapter == null) {
            g_2.i("adapter");
            throw null;
        }
        return swipeAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");
        // Not attached to the container; the binding's root view is returned at the end.
        FragmentHistoryBinding fragmentHistoryBinding = FragmentHistoryBinding.inflate(inflater, container, false);
        g_2.d(fragmentHistoryBinding, "FragmentHistoryBinding.i\u2026flater, container, false)");
        this.binding = fragmentHistoryBinding;
        // Each emitted list replaces the adapter's contents whole, with no position passed on.
        getHistoryViewModel().getItems().e(A(), new r() {
            @Override
            public void a(Object list) {
                List<DataType> list1 = (List<DataType>) list;

                getAdapter().updateItems(list1, null);
            }
        });
        FragmentHistoryBinding fragmentHistoryBinding1 = binding;
        if (fragmentHistoryBinding1 == null) {
            g_2.i("binding");
            throw null;
        }
        // The subclass title gets " History" appended, so "Exercise" becomes "Exercise History".
        fragmentHistoryBinding1.setTitle(getHistoryTitle() + " History");
        FragmentHistoryBinding fragmentHistoryBinding2 = binding;
        if (fragmentHistoryBinding2 == null) {
            g_2.i("binding");
            throw null;
        }
        RecyclerView llHistoryList = fragmentHistoryBinding2.llHistoryList;
        g_2.d(llHistoryList, "binding.llHistoryList");
        llHistoryList.setLayoutManager(new LinearLayoutManager(k()));
        // Reading the field directly means onCreateView fails here if no adapter was set.
        SwipeAdapter<DataType> swipeAdapter = adapter;
        if (swipeAdapter == null) {
            g_2.i("adapter");
            throw null;
        }
        llHistoryList.setAdapter(swipeAdapter);
        llHistoryList.g(new l(llHistoryList.getContext(), 1));
        // The row layout is inflated once more and placed above the list as its header.
        View headerView = inflater.inflate(getItemLayoutId(), container, false);
        FragmentHistoryBinding fragmentHistoryBinding3 = binding;
        if (fragmentHistoryBinding3 == null) {
            g_2.i("binding");
            throw null;
        }
        fragmentHistoryBinding3.headerContainer.addView(headerView);
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding == null) {
            g_2.i("binding");
            throw null;
        }
        viewDataBinding.h();
        // No drag directions; rows are swiped in one direction only (8)
        o itemTouchHelper = new o(new o.g_2(0, 8) {
            public final ColorDrawable background;

            {
                background = new ColorDrawable(f.h.d.a.b(m0(), com.cyvatia.mylife.R.color.colorPrimary));
            }

            @Override
            public void f(Canvas c, RecyclerView recyclerView, RecyclerView.b0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                g_2.e(c, "c");
                g_2.e(recyclerView, "recyclerView");
                g_2.e(viewHolder, "viewHolder");
                // The row follows the swipe at a reduced rate; the uncovered area is painted
                super.f(c, recyclerView, viewHolder, dX / 3.3F, dY, actionState, isCurrentlyActive);
                View itemView = viewHolder.a_4;
                g_2.d(itemView, "viewHolder.itemView");
                // The strip covers the full swipe distance, while the row moves only dX / 3.3. For
                // example, dX = 330 moves the row 100 px but paints 330 px from the left edge.
                if (dX > 0) {
                    background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
                } else if (dX < 0) {
                    background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else {
                    // With the row at rest, the bounds are emptied so nothing is painted.
                    background.setBounds(0, 0, 0, 0);
                }
                background.draw(c);
            }

            @Override
            public boolean g(RecyclerView recyclerView, RecyclerView.b0 viewHolder, RecyclerView.b0 target) {
                g_2.e(recyclerView, "recyclerView");
                g_2.e(viewHolder, "viewHolder");
                g_2.e(target, "target");
                // Rows can never be reordered.
                return false;
            }

            @Override
            public void h(RecyclerView.b0 viewHolder, int direction) {
                g_2.e(viewHolder, "viewHolder");
                // A completed swipe only marks the row as selected. Nothing is removed here.
                getAdapter().setSelectedPosition(viewHolder.e());
            }

        });
        itemTouchHelper.i(llHistoryList);
        // Any scroll clears the selection, so a swiped row does not stay marked once the list
        // moves.
        llHistoryList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(View c, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                g_2.e(c, "<anonymous parameter 0>");

                getAdapter().clearSelection();
            }
        });
        ViewDataBinding viewDataBinding1 = binding;
        if (viewDataBinding1 == null) {
            g_2.i("binding");
            throw null;
        }
        return viewDataBinding1.d;
    }

    @Override
    public void Q() {
        G = true;

        // The subclass hook runs after the flag above is set.
        onViewDestroyed();
    }
}
