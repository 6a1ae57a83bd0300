/*
 * An abstract RoomDatabase subtype, completed by EshetChayilRoomDatabase_Impl. It holds a volatile
 * static INSTANCE, visible to every thread once written, and one Companion with no members,
 * created when the class loads.
 */
package com.cyvatia.mylife.room.eshetChayil;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EshetChayilRoomDatabase extends RoomDatabase  {

    public static volatile EshetChayilRoomDatabase INSTANCE;

    public static final EshetChayilRoomDatabase.Companion Companion;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        Companion = new EshetChayilRoomDatabase.Companion((DefaultConstructorMarker) null);
    }
}
