/*
 * Concrete Room database for a single-table schema that builds the SQLite open helper, sets up
 * change tracking and wipes the table on demand. Room calls createOpenHelper with a configuration.
 * The RoomOpenHelper wraps the delegate below, which creates, drops, validates and opens
 * water_table, and compares identity hashes. The helper factory taken from that configuration then
 * produces the actual SQLite helper. Callbacks registered in mCallbacks receive the create, open
 * and destructive-migration events.
 */
package com.cyvatia.mylife.room.water;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.water.WaterDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WaterRoomDatabase_Impl extends WaterRoomDatabase {

    /**
     * Volatile, so a DAO written by one thread is seen by reads on others.
     */
    public volatile WaterDao waterDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(2) declares schema version 2. The two strings after the delegate are the
        // identity hash and the legacy hash that RoomOpenHelper checks against room_master_table.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // date is the primary key, so a second row with the same date conflicts rather
                // than adding a duplicate. Both columns are NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `water_table` (`date` INTEGER NOT NULL, `ounces` INTEGER NOT NULL, PRIMARY KEY(`date`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 stores the same hash string that is passed to RoomOpenHelper below, so
                // the identity check on later opens matches.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f93cb9800b142dc127a7445bcee04fc6')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `water_table`");
                // The accessor returns mCallbacks, which is null when none were registered. The
                // loop then rereads the field directly.
                if (getCallbacksForDrop(WaterRoomDatabase_Impl.this) != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((Callback) mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (getCallbacksForOpen(WaterRoomDatabase_Impl.this) != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((Callback) mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set before internalInitInvalidationTracker and the callbacks run, so they
                // already see the opened database.
                mDatabase = supportSQLiteDatabase;
                // Starts change tracking on the opened database so that observers of water_table
                // hear about writes.
                WaterRoomDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((Callback) mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // The only post-migration step; it removes leftover FTS sync triggers through
                // DBUtil.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected shape of the table. In Column(name, type, notNull, primaryKeyPosition,
                // defaultValue, createdFrom), date has key position 1 and ounces has 0, which
                // means ounces is not part of the key.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, 1));
                hashMap.put("ounces", new TableInfo.Column("ounces", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected, so an extra index on the real table
                // makes the comparison below fail.
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo("water_table", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "water_table");
                // On a mismatch this returns false with both the expected and found descriptions,
                // and RoomOpenHelper then fails the open instead of running against a different
                // layout.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "water_table(com.cyvatia.mylife.room.water.Water).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f93cb9800b142dc127a7445bcee04fc6", "9abca6316bb0ee8b067859128f0d3031");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // A configuration context is required; with a null context the method throws
        // IllegalArgumentException instead of building a helper.
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(callback).build();
            // The configuration's factory picks the concrete SQLite helper; this class supplies
            // only the name and the callback.
            return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Returns the list as is, possibly null. Both accessors read the same field.
     */
    public static List getCallbacksForDrop(WaterRoomDatabase_Impl waterRoomDatabase_Impl) {
        return waterRoomDatabase_Impl.mCallbacks;
    }

    public static List getCallbacksForOpen(WaterRoomDatabase_Impl waterRoomDatabase_Impl) {
        return waterRoomDatabase_Impl.mCallbacks;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // No shadow tables or views are mapped, so the tracker watches only water_table under its
        // own name.
        return new InvalidationTracker(this, hashMap, hashMap2, "water_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed in the
        // configuration, because the steps below block on disk writes.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The RoomDatabase transaction methods are used here and paired with endTransaction in
            // the finally block.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `water_table`");
            super.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, the delete is rolled back here.
            super.endTransaction();
            // Fully checkpoints the write-ahead log before VACUUM. The returned cursor is closed
            // at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, e.g. when called from an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
