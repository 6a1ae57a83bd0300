/*
 * A concrete Room database with one table, exercise_table, where each row is keyed by dateTime and
 * records a type, whole minutes and fractional miles. createOpenHelper joins a version 1
 * RoomOpenHelper delegate to the SupportSQLiteOpenHelper factory from the caller's configuration.
 * RoomOpenHelper calls the delegate to create, drop, check and open the schema, and onOpen hands
 * the connection to the tracker made by createInvalidationTracker. clearAllTables deletes all rows
 * in a transaction, then checkpoints the log and vacuums the file.
 */
package com.cyvatia.mylife.room.exercise;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.exercise.db.ExerciseDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ExerciseRoomDatabase_Impl extends ExerciseRoomDatabase {
    /**
     * Volatile so that, once set, the DAO reference is visible to every thread.
     */
    public volatile ExerciseDao exerciseDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 1 is declared here. RoomOpenHelper picks which method below to call depending on
        // whether the file is new, being opened or being migrated.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // miles is REAL, so a value such as 3.25 is kept, while minutes is
                        // INTEGER. dateTime is the primary key, so a second row with the same
                        // dateTime conflicts with the first instead of being added beside it.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_table` (`dateTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `minutes` INTEGER NOT NULL, `miles` REAL NOT NULL, PRIMARY KEY(`dateTime`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Keeps one row holding the identity hash, matching the first hash
                        // argument given to RoomOpenHelper below. A later open compares the two to
                        // detect that the schema has changed.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '313ab678e9f253aade285cf4beea1520')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        // Used when RoomOpenHelper has to rebuild the schema. IF EXISTS makes the
                        // drop a no-op when the table is absent.
                        db.execSQL("DROP TABLE IF EXISTS `exercise_table`");
                        if (ExerciseRoomDatabase_Impl.this.mCallbacks != null) {
                            int size = ExerciseRoomDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                // a null callback entry is an error
                                if (ExerciseRoomDatabase_Impl.this.mCallbacks.get(i) == null) {
                                    throw new NullPointerException();
                                }
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // The same check over registered callbacks as in dropAllTables: a null
                        // entry throws, and an absent or empty list does nothing.
                        if (ExerciseRoomDatabase_Impl.this.mCallbacks != null) {
                            int size = ExerciseRoomDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                if (ExerciseRoomDatabase_Impl.this.mCallbacks.get(i) == null) {
                                    throw new NullPointerException();
                                }
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // Sets mDatabase before the invalidation tracker is set up, so the
                        // database object and the tracker refer to the same connection.
                        ExerciseRoomDatabase_Impl.this.mDatabase = db;
                        ExerciseRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
                        List<RoomDatabase.Callback> callbacks = ExerciseRoomDatabase_Impl.this.mCallbacks;
                        if (callbacks != null) {
                            int size = callbacks.size();
                            for (int i = 0; i < size; i++) {
                                if (ExerciseRoomDatabase_Impl.this.mCallbacks.get(i) == null) {
                                    throw new NullPointerException();
                                }
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                        // Drops any FTS sync triggers before a migration so they do not act on
                        // tables while the migration changes them. This schema declares no FTS
                        // table.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        // Describes the expected table: four NOT NULL columns, with dateTime at
                        // primary key position 1 and the others at 0, and no defaults, foreign
                        // keys or indices. It must match the CREATE TABLE statement in
                        // createAllTables.
                        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                        columns.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 1, null, 1));
                        columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                        columns.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, 1));
                        columns.put("miles", new TableInfo.Column("miles", "REAL", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                        HashSet<TableInfo.Index> indices = new HashSet<>(0);
                        TableInfo expected = new TableInfo("exercise_table", columns, foreignKeys, indices);
                        TableInfo existing = TableInfo.read(db, "exercise_table");
                        // A mismatch between the expected shape and what TableInfo.read found
                        // gives a false result whose message shows both. RoomOpenHelper reports it
                        // as an error instead of opening the database.
                        if (!expected.equals(existing)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    "exercise_table(com.cyvatia.mylife.room.exercise.Exercise).\n Expected:\n" + expected
                                    + "\n Found:\n" + existing);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "313ab678e9f253aade285cf4beea1520",
                "4658eafcac76e7e27ef338a240fe726f");
        // Stops at once when the configuration has no context, since the helper configuration
        // builder needs one.
        Context context = databaseConfiguration.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name yields an in-memory database. Setting the RoomOpenHelper as the callback
        // routes SQLite's create, upgrade and open events to the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(databaseConfiguration.name)
                .callback(openHelper)
                .build();
        // The configuration's own factory builds the helper, so which SQLite implementation runs
        // is chosen outside this class.
        SupportSQLiteOpenHelper supportSQLiteOpenHelper = databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return supportSQLiteOpenHelper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, so only exercise_table
        // is observed.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap3 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap3, "exercise_table");
    }

    /**
     * Empties the table and compacts the file. It must run off the main thread, because
     * assertNotMainThread throws there.
     */
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a transaction. If it throws, setTransactionSuccessful is
            // never reached and endTransaction rolls the deletion back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `exercise_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after every attempt, even a failed one. A full checkpoint moves the WAL
            // contents into the main file before VACUUM, and the returned cursor is closed at
            // once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction, so it is skipped when this call is
            // nested within an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
