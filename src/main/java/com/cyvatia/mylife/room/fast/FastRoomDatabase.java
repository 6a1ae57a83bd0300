/*
 * Abstract Room database base holding a volatile static INSTANCE slot that starts null, plus a
 * Companion whose constructor ignores its argument.
 */
package com.cyvatia.mylife.room.fast;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FastRoomDatabase extends RoomDatabase
{
  public static volatile FastRoomDatabase INSTANCE = null;

  public static final FastRoomDatabase.Companion Companion = new FastRoomDatabase.Companion(null);

  public static final class Companion
  {
      public Companion(DefaultConstructorMarker marker)
      {
      }
  }
}
