/*
 * Supplies the ViewModelStore that lazy view-model creation uses. invoke asks the wrapped producer
 * for its owner and returns that owner's store, so the view model lives in whichever store the
 * producer's result holds.
 */
package com.cyvatia.mylife;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Calls ownerProducer again on every invoke and returns getViewModelStore() of the result; the index only picks
 * the branch and both branches behave the same.
 */
public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    @Override public final ViewModelStore invoke() {
        switch(index) {
            case 0 :
                ViewModelStore val = ((ViewModelStoreOwner) ((Function0) ownerProducer).invoke()).getViewModelStore();
                // Throws rather than return null when the owner has no store, naming the
                // expression in the message.
                Intrinsics.checkExpressionValueIsNotNull(val, "ownerProducer().viewModelStore");
                return val;
            case 1 :
                val = ((ViewModelStoreOwner) ((Function0) ownerProducer).invoke()).getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(val, "ownerProducer().viewModelStore");
                return val;
            default :
                throw null;
        }
    }
    
    /**
     * ownerProducer must be a Function0 whose result is a ViewModelStoreOwner, or invoke fails on
     * its casts.
     */
    public ViewModelStoreSupplier(int index, Object ownerProducer) {
        super(0);
        this.index = index;
        this.ownerProducer = ownerProducer;
    }
    
    public final int index;
    public final Object ownerProducer;
}
