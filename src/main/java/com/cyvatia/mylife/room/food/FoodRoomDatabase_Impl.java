package com.cyvatia.mylife.room.food;

import android.content.Context;

import app.data.food.FoodDao;

import f.t.g_2;
import f.t.i_2;
import f.t.j_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class FoodRoomDatabase_Impl extends FoodRoomDatabase {
  public volatile FoodDao _foodDao;

  @Override
  public f.v.a.c f(f.t.a configuration) {
    // The first string passed below must stay equal to the hash written into room_master_table.
    final j_2 _openCallback = new j_2(configuration, new j_2.a(1) {
      @Override
      public void a(final f.v.a.b _db) {
        // Statements run on the wrapped framework database.
        ((f.v.a.f.a) _db).d.execSQL("CREATE TABLE IF NOT EXISTS `food_table` (`dateTime` INTEGER NOT NULL, `food` TEXT NOT NULL, PRIMARY KEY(`dateTime`))");
        final f.v.a.f.a _frameworkDb = (f.v.a.f.a) _db;
        _frameworkDb.d.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row when creation repeats.
        _frameworkDb.d.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1cfa242ed871f49ef447a625db9b642f')");
      }

      @Override
      public void b(final f.v.a.b _db) {
        ((f.v.a.f.a) _db).d.execSQL("DROP TABLE IF EXISTS `food_table`");
        if (FoodRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = FoodRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            // A null registered callback is an error.
            if ((i_2.b) FoodRoomDatabase_Impl.this.h.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void c(final f.v.a.b _db) {
        if (FoodRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = FoodRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            if ((i_2.b) FoodRoomDatabase_Impl.this.h.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void d(final f.v.a.b _db) {
        // Set before i(_db) and the callback scan, so it holds this connection even if a later
        // step throws.
        FoodRoomDatabase_Impl.this.a_4 = _db;
        FoodRoomDatabase_Impl.this.i(_db);
        if (FoodRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = FoodRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            if ((i_2.b) FoodRoomDatabase_Impl.this.h.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void e(final f.v.a.b _db) {
      }

      @Override
      public void f(final f.v.a.b _db) {
        f.t.q.b.a(_db);
      }

      @Override
      public j_2.b g(final f.v.a.b _db) {
        // Expected shape of food_table. It must match the CREATE statement in a(), or g reports a
        // mismatch.
        final HashMap<String, f.t.q.c.a> _columnsFoodTable = new HashMap<>(2);
        // The boolean mirrors NOT NULL, and the 1 marks dateTime as the primary-key column.
        _columnsFoodTable.put("dateTime", new f.t.q.c.a("dateTime", "INTEGER", true, 1, null, 1));
        _columnsFoodTable.put("food", new f.t.q.c.a("food", "TEXT", true, 0, null, 1));
        final HashSet<f.t.q.c.b> _foreignKeysFoodTable = new HashSet<>(0);
        final HashSet<f.t.q.c.d> _indicesFoodTable = new HashSet<>(0);
        final f.t.q.c _infoFoodTable = new f.t.q.c("food_table", _columnsFoodTable, _foreignKeysFoodTable, _indicesFoodTable);
        final f.t.q.c _existingFoodTable = f.t.q.c.a(_db, "food_table");
        // A mismatch returns false with the expected and found table text in the message.
        if (!_infoFoodTable.equals(_existingFoodTable)) {
          return new j_2.b(false, "food_table(com.cyvatia.mylife.room.food.Food).\n"
                  + " Expected:\n" + _infoFoodTable + "\n"
                  + " Found:\n" + _existingFoodTable);
        }
        return new j_2.b(true, null);
      }
    }, "1cfa242ed871f49ef447a625db9b642f", "807ed32ad07a03ec28733acb5a699572");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails with IllegalArgumentException before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f.v.a.c.b _sqliteConfig = new f.v.a.c.b(_context, _name, _openCallback);
    final f.v.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g_2 e() {
    // There are no shadow tables or views, so food_table is the only table passed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "food_table");
  }
}
