/*
 * Abstract Room database base type holding a shared volatile INSTANCE slot and a static Holder
 * whose constructor takes a marker argument and does nothing.
 */
package com.cyvatia.mylife.room.water;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WaterRoomDatabase extends RoomDatabase {

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        public Holder(DefaultConstructorMarker marker) {}
    }

    // Shared database instance, visible across threads
    public static volatile WaterRoomDatabase INSTANCE;
}
