/*
 * Builds the open helper for the health database. A RoomOpenHelper delegate at schema version 2
 * creates health_table and the room_master_table identity row, drops health_table when asked, and
 * checks the on-disk columns against an expected TableInfo. On open it stores the connection and
 * starts invalidation tracking. createOpenHelper wraps that delegate in a SupportSQLiteOpenHelper
 * made by the configured factory. The tracker watches only health_table, and clearAllTables
 * empties it in a transaction, then checkpoints the write-ahead log and vacuums.
 */
package com.cyvatia.mylife.room.health;

import android.content.Context;

import app.health.store.HealthDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class HealthRoomDatabase_Impl extends HealthRoomDatabase {
  /**
   * Nothing in this class assigns it; volatile makes a write on one thread visible to readers on
   * others.
   */
  public volatile HealthDao healthDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version RoomOpenHelper compares with the stored version to choose
    // create, migrate or plain open; the two hash strings after the delegate are the identity hash
    // and its legacy form.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Statements run on the wrapped framework database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `health_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dateTime` INTEGER NOT NULL, `health` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same text as the first hash passed to RoomOpenHelper below;
        // if they drift apart, later opens fail the identity check. INSERT OR REPLACE on id 42
        // keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14107a5c741731df954f0fe6cca6b41a')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only health_table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `health_table`");
        if (HealthRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HealthRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // A null registered callback is an error.
            if (HealthRoomDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (HealthRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HealthRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            if (HealthRoomDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Set before internalInitInvalidationTracker(_db) and the callback scan, so it holds this connection even if a later
        // step throws.
        HealthRoomDatabase_Impl.this.mDatabase = _db;
        // Hooks the tracker to this connection so writes to health_table reach observers.
        HealthRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (HealthRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HealthRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            if (HealthRoomDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops any full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected shape of health_table. It must match the CREATE statement in createAllTables, or onValidateSchema reports
        // a mismatch.
        final HashMap<String, TableInfo.Column> _columnsHealthTable = new HashMap<>(3);
        // Arguments are name, type, notNull, primary-key position, default value and origin; id is
        // nullable with key position 1 because its CREATE clause has no NOT NULL.
        _columnsHealthTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        // dateTime and health are NOT NULL and outside the key, hence position 0.
        _columnsHealthTable.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        _columnsHealthTable.put("health", new TableInfo.Column("health", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthTable = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesHealthTable = new HashSet<>(0);
        final TableInfo _infoHealthTable = new TableInfo("health_table", _columnsHealthTable, _foreignKeysHealthTable, _indicesHealthTable);
        // Reads the live table's columns, foreign keys and indices so both sides compare in the
        // same form.
        final TableInfo _existingHealthTable = TableInfo.read(_db, "health_table");
        if (!_infoHealthTable.equals(_existingHealthTable)) {
          // The invalid result carries both shapes, so the reported message shows exactly which
          // column differed.
          return new RoomOpenHelper.ValidationResult(false, "health_table(com.cyvatia.mylife.room.health.Health).\n"
                  + " Expected:\n" + _infoHealthTable + "\n"
                  + " Found:\n" + _existingHealthTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "14107a5c741731df954f0fe6cca6b41a", "de07649f9cd639fdbec322dd129cd1a7");
    final Context _context = configuration.context;
    // The context is checked only after the delegate exists, because the configuration builder
    // below needs it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The file name comes from configuration.name; with SQLite helpers a null name means an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // health_table is the only observed table; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "health_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `health_table`");
      super.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, the delete is rolled back here.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main file first, so VACUUM can then
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, e.g. when called from an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
