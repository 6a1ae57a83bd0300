/*
 * A function that takes no arguments and always returns the fragment it was built with.
 * HealthHistoryFragment uses it as the owner producer when it looks up its view model store.
 */
package com.cyvatia.mylife.history.health;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
