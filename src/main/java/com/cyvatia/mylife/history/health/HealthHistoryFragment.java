/*
 * Shows the health history list through BaseHistoryFragment, supplying a health row layout, the
 * title "Health" and a HealthViewModel. The view model comes from a lazy built in the constructor:
 * FragmentProvider returns this fragment, and ViewModelStoreProvider reads that fragment's
 * ViewModelStore, so the model is scoped to this fragment. getHistoryViewModel and onCreateView
 * both read the same lazy, so they share one instance.
 */
package com.cyvatia.mylife.history.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cyvatia.mylife.R;

import app.history.BaseHistoryFragment;
import app.history.BaseHistoryViewModel;
import app.history.health.HealthHistoryAdapter;
import app.history.health.HealthViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class HealthHistoryFragment extends BaseHistoryFragment {
    public HealthHistoryFragment() {
        super();
        FragmentProvider f = new FragmentProvider(this);
        // Only the lazy is created here. The store is first read on the first getValue, because a
        // fragment's ViewModelStore cannot be reached before the fragment is attached. A null
        // factory producer leaves the fragment's default factory in use.
        this.viewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt
                .createViewModelLazy(this,
                        Reflection.getOrCreateKotlinClass(HealthViewModel.class),
                        new ViewModelStoreProvider(f), null);
    }

    public final Lazy<HealthViewModel> viewModelLazy;

    @Override
    public int getItemLayoutId() {
        return R.layout.health_row;
    }

    @Override
    public CharSequence getHistoryTitle() {
        return "Health";
    }

    @Override
    public BaseHistoryViewModel getHistoryViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HealthViewModel vm = viewModelLazy.getValue();
        NavController navController = NavHostFragment.findNavController(this);

        setAdapter(new HealthHistoryAdapter(vm, navController));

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
