package com.cyvatia.mylife;

import f.o.b0;
import f.o.c0;

import i.k.b.a;
import i.k.c.g_2;
import i.k.c.h_2;

/**
 * Calls ownerProducer again on every invoke and returns g() of the result; the index only picks
 * the branch and both branches behave the same.
 */
public final class ViewModelStoreSupplier extends h_2 implements a<b0> {
    @Override public final b0 invoke() {
        switch(index) {
            case 0 :
                b0 val = ((c0) ((a) ownerProducer).invoke()).g();
                g_2.b(val, "ownerProducer().viewModelStore");
                return val;
            case 1 :
                val = ((c0) ((a) ownerProducer).invoke()).g();
                g_2.b(val, "ownerProducer().viewModelStore");
                return val;
            default :
                // Any index other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
    
    public ViewModelStoreSupplier(int index, Object ownerProducer) {
        super(0);
        this.index = index;
        this.ownerProducer = ownerProducer;
    }
    
    public final int index;
    public final Object ownerProducer;
}
