package com.cyvatia.mylife.room.fast;

import f.t.i_2;

import i.k.c.f_2;

public abstract class FastRoomDatabase extends i_2
{
  /**
   * Volatile, so a database stored by one thread is seen by other threads.
   */
  public static volatile FastRoomDatabase instance = null;

  public static final FastRoomDatabase.Companion Companion = new FastRoomDatabase.Companion((f_2) null);

  public static final class Companion
  {
      public Companion(f_2 marker)
      {
      }
  }
}
