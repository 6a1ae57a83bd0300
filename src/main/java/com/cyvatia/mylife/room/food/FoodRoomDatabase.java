/*
 * Abstract Room database base holding a volatile static INSTANCE slot that starts null, plus a
 * Companion whose constructor ignores its argument.
 */
package com.cyvatia.mylife.room.food;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FoodRoomDatabase extends RoomDatabase {

    public static volatile FoodRoomDatabase INSTANCE = null;

    public static final FoodRoomDatabase.Companion Companion = new FoodRoomDatabase.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
