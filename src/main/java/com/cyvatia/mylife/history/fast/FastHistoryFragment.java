/*
 * Fast history screen built on BaseHistoryFragment. Overrides give the row layout, the title and
 * the view model, and onCreateView installs a FastHistoryAdapter before the base creates the view.
 */
package com.cyvatia.mylife.history.fast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cyvatia.mylife.R;

import app.history.BaseHistoryFragment;
import app.history.BaseHistoryViewModel;
import app.history.fast.FastHistoryAdapter;
import app.history.fast.FastHistoryViewModel;

public final class FastHistoryFragment extends BaseHistoryFragment {
    @Override
    public int getItemLayoutId() {
        return R.layout.fast_row;
    }

    @Override
    public CharSequence getHistoryTitle() {
        return "Fast";
    }

    @Override
    public BaseHistoryViewModel getHistoryViewModel() {
        // The provider is scoped to this fragment, so this returns the same FastHistoryViewModel
        // that onCreateView passes to the adapter.
        return new ViewModelProvider(this).get(FastHistoryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FastHistoryViewModel vm = new ViewModelProvider(this).get(FastHistoryViewModel.class);

        // Fast rows do not navigate, so the adapter gets only the view model.
        setAdapter(new FastHistoryAdapter(vm));

        // Called after setAdapter, so the base finds the adapter already in place.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewDestroyed() {
    }
}
