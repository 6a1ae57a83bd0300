/*
 * Holds the Room database and three statement adapters that write a Fast to fast_table: insert,
 * delete by id and update by id. Times go through timeConverter to longs on write, and
 * FastListCallable turns them back with the same converter, so both directions must stay paired.
 * Tasks and the repository use these fields directly after casting FastDao to this class.
 */
package app.data.fast;

import app.data.DateConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FastDaoImpl implements FastDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Fast> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Fast> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<Fast> updateAdapter;
    /**
     * Shared by every adapter here and by FastListCallable, so written and read times use one
     * conversion.
     */
    public final DateConverter timeConverter = new DateConverter();

    public FastDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            public String createQuery() {
                // OR IGNORE turns a conflicting insert into a silent no-op, leaving the stored row
                // unchanged.
                return "INSERT OR IGNORE INTO `fast_table` (`id`,`startTime`,`stopTime`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, Object item) {
                Fast entity = (Fast) item;
                // Placeholders are 1-based and follow the column list: 1 is id, 2 is startTime and
                // 3 is stopTime.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    long _tmp = (long) entity.id;
                    statement.bindLong(1, _tmp);
                }

                long _tmp_1 = FastDaoImpl.this.timeConverter.toEpochMillis(entity.startTime);
                statement.bindLong(2, _tmp_1);
                long _tmp_2 = FastDaoImpl.this.timeConverter.toEpochMillis(entity.stopTime);
                statement.bindLong(3, _tmp_2);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            public String createQuery() {
                return "DELETE FROM `fast_table` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Object item) {
                Fast entity = (Fast) item;
                // A null id binds NULL, and id = NULL matches no row in SQL, so deleting a fast
                // without an id removes nothing.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    long _tmp = (long) entity.id;
                    statement.bindLong(1, _tmp);
                }

            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            public String createQuery() {
                // The id appears twice: placeholder 1 sets it and placeholder 4 selects the row,
                // so both get the same value. OR IGNORE skips the update on a constraint conflict.
                return "UPDATE OR IGNORE `fast_table` SET `id` = ?,`startTime` = ?,`stopTime` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Object item) {
                Fast entity = (Fast) item;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    long _tmp = (long) entity.id;
                    statement.bindLong(1, _tmp);
                }

                long _tmp_1 = FastDaoImpl.this.timeConverter.toEpochMillis(entity.startTime);
                statement.bindLong(2, _tmp_1);
                long _tmp_2 = FastDaoImpl.this.timeConverter.toEpochMillis(entity.stopTime);
                statement.bindLong(3, _tmp_2);
                // Placeholder 4 is the WHERE key, and a null id here matches no row.
                if (entity.id == null) {
                    statement.bindNull(4);
                } else {
                    long _tmp_3 = (long) entity.id;
                    statement.bindLong(4, _tmp_3);
                }

            }
        };
    }

}
