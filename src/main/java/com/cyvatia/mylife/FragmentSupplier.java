/*
 * Hands a fragment to lazy view-model creation: invoke returns the constructor's object cast to
 * Fragment for index 0 or 1, and any other index throws NullPointerException instead.
 */
package com.cyvatia.mylife;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    @Override public final Fragment invoke() {
        switch(index) {
            case 0 :
                return (Fragment) fragment;
            case 1 :
                return (Fragment) fragment;
            default :
                throw null;
        }
    }
    
    public FragmentSupplier(int index, Object fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }
    
    public final int index;
    public final Object fragment;
}
