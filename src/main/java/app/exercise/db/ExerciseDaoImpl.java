/*
 * Holds the Room database and three adapters that write an Exercise to exercise_table: insert,
 * delete by dateTime and update by dateTime. dateTime goes through timeConverter to a long on
 * write, and ExerciseListCallable converts it back with the same converter. InsertExerciseTask
 * pairs two of them: when the insert returns -1 because the row was ignored, it runs the update
 * for the same exercise.
 */
package app.exercise.db;

import app.data.DateConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExerciseDaoImpl implements ExerciseDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Exercise> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Exercise> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<Exercise> updateAdapter;
    public final DateConverter timeConverter = new DateConverter();

    public ExerciseDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = (EntityInsertionAdapter) (new EntityInsertionAdapter(__db) {
            public String createQuery() {
                // OR IGNORE turns a conflicting insert into a no-op instead of an error.
                return "INSERT OR IGNORE INTO `exercise_table` (`dateTime`,`type`,`minutes`,`miles`) VALUES (?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, Object item) {
                Exercise entity = (Exercise) item;
                long _tmp = ExerciseDaoImpl.this.timeConverter.toEpochMillis(entity.dateTime);
                // Placeholders follow the column list: 1 is dateTime, 2 is type, 3 is minutes and
                // 4 is miles.
                statement.bindLong(1, _tmp);
                if (entity.type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.type);
                }

                long _tmp_1 = (long) entity.minutes;
                statement.bindLong(3, _tmp_1);
                // miles is widened from float to double for binding; for example, 3.1f binds as
                // about 3.0999999, and the cursor narrows it back with getFloat.
                double _tmp_2 = (double) entity.miles;
                statement.bindDouble(4, _tmp_2);
            }
        });
        this.deletionAdapter = (EntityDeletionOrUpdateAdapter) (new EntityDeletionOrUpdateAdapter(__db) {
            public String createQuery() {
                // dateTime is the only key, so this deletes every row stored at that same time.
                return "DELETE FROM `exercise_table` WHERE `dateTime` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Object item) {
                Exercise entity = (Exercise) item;
                long _tmp = ExerciseDaoImpl.this.timeConverter.toEpochMillis(entity.dateTime);
                statement.bindLong(1, _tmp);
            }
        });
        this.updateAdapter = (EntityDeletionOrUpdateAdapter) (new EntityDeletionOrUpdateAdapter(__db) {
            public String createQuery() {
                // Placeholder 5 repeats dateTime as the WHERE key, so the row keeps its time and
                // the other three columns are overwritten. OR IGNORE skips the update on a
                // constraint conflict.
                return "UPDATE OR IGNORE `exercise_table` SET `dateTime` = ?,`type` = ?,`minutes` = ?,`miles` = ? WHERE `dateTime` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Object item) {
                Exercise entity = (Exercise) item;
                long _tmp = ExerciseDaoImpl.this.timeConverter.toEpochMillis(entity.dateTime);
                statement.bindLong(1, _tmp);
                if (entity.type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.type);
                }

                long _tmp_1 = (long) entity.minutes;
                statement.bindLong(3, _tmp_1);
                double _tmp_2 = (double) entity.miles;
                statement.bindDouble(4, _tmp_2);
                long _tmp_3 = ExerciseDaoImpl.this.timeConverter.toEpochMillis(entity.dateTime);
                statement.bindLong(5, _tmp_3);
            }
        });
    }

}
