/*
 * Exercise history screen built on BaseHistoryFragment. It supplies the row layout, the title and
 * the view model through overrides, and it installs an ExerciseHistoryAdapter before handing view
 * creation to the base. The adapter gets the fragment's NavController so its rows can navigate.
 */
package com.cyvatia.mylife.history.exercise;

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
import app.history.exercise.ExerciseHistoryAdapter;
import app.history.exercise.ExerciseHistoryViewModel;

public final class ExerciseHistoryFragment extends BaseHistoryFragment {
    @Override
    public int getItemLayoutId() {
        return R.layout.exercise_row;
    }

    @Override
    public CharSequence getHistoryTitle() {
        return "Exercise";
    }

    @Override
    public BaseHistoryViewModel getHistoryViewModel() {
        // The provider is scoped to this fragment, so this returns the same
        // ExerciseHistoryViewModel that onCreateView passes to the adapter.
        return new ViewModelProvider(this).get(ExerciseHistoryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ExerciseHistoryViewModel vm = new ViewModelProvider(this).get(ExerciseHistoryViewModel.class);

        // findNavController throws IllegalStateException if this fragment is not inside a
        // navigation host.
        NavController navController = NavHostFragment.findNavController(this);

        // The adapter is set before super.onCreateView is called, so it is in place when the base
        // view is created.
        setAdapter(new ExerciseHistoryAdapter(vm, navController));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewDestroyed() {
    }
}
