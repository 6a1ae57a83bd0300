/*
 * Shows the food history list by giving BaseHistoryFragment a food row layout, the title "Food"
 * and a FoodHistoryViewModel scoped to this fragment. onCreateView first hands the base a
 * FoodHistoryAdapter, built from that view model and the navigation controller, and then lets the
 * base create and return the view.
 */
package com.cyvatia.mylife.history.food;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cyvatia.mylife.R;

import app.history.BaseHistoryFragment;
import app.history.BaseHistoryViewModel;
import app.history.food.FoodHistoryAdapter;
import app.history.food.FoodHistoryViewModel;

public final class FoodHistoryFragment extends BaseHistoryFragment {
    @Override
    public int getItemLayoutId() {
        return R.layout.food_row;
    }

    @Override
    public CharSequence getHistoryTitle() {
        return "Food";
    }

    @Override
    public BaseHistoryViewModel getHistoryViewModel() {
        // ViewModelProvider bound to this fragment returns the same FoodHistoryViewModel on every
        // call while the fragment's store lives. So this method and onCreateView share one model.
        return new ViewModelProvider(this).get(FoodHistoryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FoodHistoryViewModel vm = new ViewModelProvider(this).get(FoodHistoryViewModel.class);

        // findNavController throws IllegalStateException when this fragment is not inside a
        // NavHostFragment.
        NavController navController = NavHostFragment.findNavController(this);

        setAdapter(new FoodHistoryAdapter(vm, navController));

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
