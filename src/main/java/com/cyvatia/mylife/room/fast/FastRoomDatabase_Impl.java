package com.cyvatia.mylife.room.fast;

import android.content.Context;

import app.data.fast.FastDao;

import f.t.g_2;
import f.t.i_2;
import f.t.j_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class FastRoomDatabase_Impl extends FastRoomDatabase
{
  public volatile FastDao _fastDao;

  @Override
  public f.v.a.c f(f.t.a configuration)
  {
    // The first string passed below must stay equal to the hash written into room_master_table.
    final j_2 _openCallback = new j_2(configuration, new j_2.a(2)
    {
      @Override
      public void a(final f.v.a.b _db)
      {
        // Statements run on the wrapped framework database.
        ((f.v.a.f.a) _db).d.execSQL("CREATE TABLE IF NOT EXISTS `fast_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `startTime` INTEGER NOT NULL, `stopTime` INTEGER NOT NULL)");
        final f.v.a.f.a _frameworkDb = (f.v.a.f.a) _db;
        _frameworkDb.d.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row when creation repeats.
        _frameworkDb.d.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '236fed053cd8a2278519d51351a58d12')");
      }

      @Override
      public void b(final f.v.a.b _db)
      {
        ((f.v.a.f.a) _db).d.execSQL("DROP TABLE IF EXISTS `fast_table`");
        if (FastRoomDatabase_Impl.this.h != null)
        {
            for (int _i = 0, _size = FastRoomDatabase_Impl.this.h.size(); _i < _size; _i++)
            {
              // A null registered callback is an error.
              if ((i_2.b) FastRoomDatabase_Impl.this.h.get(_i) == null)
              {
                throw null;
              }
            }
        }
      }

      @Override
      public void c(final f.v.a.b _db)
      {
        if (FastRoomDatabase_Impl.this.h != null)
        {
            for (int _i = 0, _size = FastRoomDatabase_Impl.this.h.size(); _i < _size; _i++)
            {
              if ((i_2.b) FastRoomDatabase_Impl.this.h.get(_i) == null)
              {
                throw null;
              }
            }
        }
      }

      @Override
      public void d(final f.v.a.b _db)
      {
        // Set before i(_db) and the callback scan, so it holds this connection even if a later
        // step throws.
        FastRoomDatabase_Impl.this.a_4 = _db;
        FastRoomDatabase_Impl.this.i(_db);
        if (FastRoomDatabase_Impl.this.h != null)
        {
            for (int _i = 0, _size = FastRoomDatabase_Impl.this.h.size(); _i < _size; _i++)
            {
              if ((i_2.b) FastRoomDatabase_Impl.this.h.get(_i) == null)
              {
                throw null;
              }
            }
        }
      }

      @Override
      public void e(final f.v.a.b _db)
      {
      }

      @Override
      public void f(final f.v.a.b _db)
      {
        f.t.q.b.a(_db);
      }

      @Override
      public j_2.b g(final f.v.a.b _db)
      {
        // Expected shape of fast_table. It must match the CREATE statement in a(), or g reports a
        // mismatch.
        final HashMap<String, f.t.q.c.a> _columnsFastTable = new HashMap<>(3);
        // The boolean mirrors NOT NULL in the CREATE statement. The 1 marks the primary-key column
        // and 0 the others.
        _columnsFastTable.put("id", new f.t.q.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsFastTable.put("startTime", new f.t.q.c.a("startTime", "INTEGER", true, 0, null, 1));
        _columnsFastTable.put("stopTime", new f.t.q.c.a("stopTime", "INTEGER", true, 0, null, 1));
        final HashSet<f.t.q.c.b> _foreignKeysFastTable = new HashSet<>(0);
        final HashSet<f.t.q.c.d> _indicesFastTable = new HashSet<>(0);
        final f.t.q.c _infoFastTable = new f.t.q.c("fast_table", _columnsFastTable, _foreignKeysFastTable, _indicesFastTable);
        final f.t.q.c _existingFastTable = f.t.q.c.a(_db, "fast_table");
        // A mismatch returns false with the expected and found table text in the message.
        if (!_infoFastTable.equals(_existingFastTable))
        {
          return new j_2.b(false, "fast_table(com.cyvatia.mylife.room.fast.Fast).\n"
                  + " Expected:\n" + _infoFastTable + "\n"
                  + " Found:\n" + _existingFastTable);
        }

        return new j_2.b(true, null);
      }
    }, "236fed053cd8a2278519d51351a58d12", "546cca6c4992de750281782cc844f0ec");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails with IllegalArgumentException before any helper is built.
    if (_context == null)
    {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f.v.a.c.b _sqliteConfig = new f.v.a.c.b(_context, _name, _openCallback);
    final f.v.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g_2 e()
  {
    // There are no shadow tables or views, so fast_table is the only table passed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "fast_table");
  }
}
