package app.exercise.db;

import app.data.DateConverter;

import f.t.b;
import f.t.c;
import f.t.i_2;
import f.v.a.f.f_2;

public final class ExerciseDaoImpl implements ExerciseDao {
    public final i_2 database;
    public final c<Exercise> insertionAdapter;
    public final b<Exercise> deletionAdapter;
    public final b<Exercise> updateAdapter;
    public final DateConverter timeConverter = new DateConverter();

    public ExerciseDaoImpl(i_2 __db) {
        this.database = __db;
        this.insertionAdapter = (c) (new c(__db) {
            public String b() {
                // OR IGNORE skips, without an error, any row whose insert would break a table
                // constraint.
                return "INSERT OR IGNORE INTO `exercise_table` (`dateTime`,`type`,`minutes`,`miles`) VALUES (?,?,?,?)";
            }

            public void d(f_2 statement, Object item) {
                Exercise entity = (Exercise) item;
                // dateTime is stored as the long from timeConverter. Readers must convert it back
                // with the same converter's toDateTime.
                long _tmp = ExerciseDaoImpl.this.timeConverter.toEpochMillis(entity.dateTime);
                statement.d.bindLong(1, _tmp);
                if (entity.type == null) {
                    statement.d.bindNull(2);
                } else {
                    statement.d.bindString(2, entity.type);
                }

                long _tmp_1 = (long) entity.minutes;
                statement.d.bindLong(3, _tmp_1);
                // A float widens to double exactly, so reading it back with getFloat gives the
                // same value.
                double _tmp_2 = (double) entity.miles;
                statement.d.bindDouble(4, _tmp_2);
            }
        });
        this.deletionAdapter = (b) (new b(__db) {
            public String b() {
                // Rows are matched on dateTime alone, so every row with the same stored dateTime
                // value is removed.
                return "DELETE FROM `exercise_table` WHERE `dateTime` = ?";
            }

            public void d(f_2 statement, Object item) {
                Exercise entity = (Exercise) item;
                long _tmp = ExerciseDaoImpl.this.timeConverter.toEpochMillis(entity.dateTime);
                statement.d.bindLong(1, _tmp);
            }
        });
        this.updateAdapter = (b) (new b(__db) {
            public String b() {
                // OR IGNORE leaves the row unchanged if the new values would break a constraint.
                return "UPDATE OR IGNORE `exercise_table` SET `dateTime` = ?,`type` = ?,`minutes` = ?,`miles` = ? WHERE `dateTime` = ?";
            }

            public void d(f_2 statement, Object item) {
                Exercise entity = (Exercise) item;
                long _tmp = ExerciseDaoImpl.this.timeConverter.toEpochMillis(entity.dateTime);
                statement.d.bindLong(1, _tmp);
                if (entity.type == null) {
                    statement.d.bindNull(2);
                } else {
                    statement.d.bindString(2, entity.type);
                }

                long _tmp_1 = (long) entity.minutes;
                statement.d.bindLong(3, _tmp_1);
                double _tmp_2 = (double) entity.miles;
                statement.d.bindDouble(4, _tmp_2);
                // The WHERE key comes from the same entity as the SET value, so an update never
                // moves a row to a new dateTime.
                long _tmp_3 = ExerciseDaoImpl.this.timeConverter.toEpochMillis(entity.dateTime);
                statement.d.bindLong(5, _tmp_3);
            }
        });
    }

}
