/*
 * Shows the water history list by giving BaseHistoryFragment a water row layout, the title "Water"
 * and a WaterViewModel scoped to this fragment. Unlike the food and health screens, its adapter is
 * built from the view model alone, with no navigation controller.
 */
package com.cyvatia.mylife.history.water;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cyvatia.mylife.R;

import app.history.BaseHistoryFragment;
import app.history.BaseHistoryViewModel;
import app.history.water.WaterAdapter;
import app.history.water.WaterViewModel;

public final class WaterHistoryFragment extends BaseHistoryFragment {
    @Override
    public int getItemLayoutId() {
        return R.layout.water_row;
    }

    @Override
    public CharSequence getHistoryTitle() {
        return "Water";
    }

    @Override
    public BaseHistoryViewModel getHistoryViewModel() {
        return new ViewModelProvider(this).get(WaterViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This is the same instance that getHistoryViewModel returns, because ViewModelProvider
        // reuses the model already held in this fragment's store.
        WaterViewModel vm = new ViewModelProvider(this).get(WaterViewModel.class);

        setAdapter(new WaterAdapter(vm));

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewDestroyed() {
    }
}
