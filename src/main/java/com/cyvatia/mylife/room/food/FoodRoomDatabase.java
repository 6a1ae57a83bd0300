package com.cyvatia.mylife.room.food;

import f.t.i_2;

import i.k.c.f_2;

public abstract class FoodRoomDatabase extends i_2 {

    /**
     * Volatile, so a database stored by one thread is seen by other threads.
     */
    public static volatile FoodRoomDatabase instance = null;

    public static final FoodRoomDatabase.Companion Companion = new FoodRoomDatabase.Companion((f_2) null);

    public static final class Companion {
        public Companion(f_2 marker) {
        }
    }
}
