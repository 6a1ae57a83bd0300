/*
 * An abstract RoomDatabase base that ExerciseRoomDatabase_Impl extends. It carries a volatile
 * static INSTANCE, seen by every thread once written, and one empty Companion built in the static
 * initializer.
 */
package com.cyvatia.mylife.room.exercise;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ExerciseRoomDatabase extends RoomDatabase {

    public static volatile ExerciseRoomDatabase INSTANCE;

    public static final ExerciseRoomDatabase.Companion Companion;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        Companion = new ExerciseRoomDatabase.Companion((DefaultConstructorMarker) null);
    }
}
