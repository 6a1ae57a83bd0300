package com.cyvatia.mylife.room.health;

import f.t.i_2;

import i.k.c.f_2;

public abstract class HealthRoomDatabase extends i_2 {

    /**
     * Volatile, so a database stored by one thread is seen by other threads.
     */
    public static volatile HealthRoomDatabase instance = null;

    public static final HealthRoomDatabase.Companion Companion = new HealthRoomDatabase.Companion(null);

    public static final class Companion {
        public Companion(f_2 marker) {
        }
    }
}
