/*
 * Abstract Room database base holding a volatile static INSTANCE slot that starts null, plus a
 * Companion object whose constructor ignores its argument.
 */
package com.cyvatia.mylife.room.health;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HealthRoomDatabase extends RoomDatabase {

    public static volatile HealthRoomDatabase INSTANCE = null;

    public static final HealthRoomDatabase.Companion Companion = new HealthRoomDatabase.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
