/*
 * Runs the exercise query and maps each cursor row to an Exercise, serving as the compute step of
 * the LiveData built in ExerciseRepository. The acquired query stays held while the callable
 * lives, because that LiveData may call it again after each table change. It is released in
 * finalize.
 */
package app.exercise.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ExerciseListCallable implements Callable<List<Exercise>> {
    public final RoomSQLiteQuery roomSql;

    public ExerciseListCallable(ExerciseDaoImpl dao, RoomSQLiteQuery roomSql) {
        this.dao = dao;
        this.roomSql = roomSql;
    }

    @Override
    public void finalize() {
        roomSql.release();
    }

    @Override
    public List<Exercise> call() {
        // The cursor is owned here and closed in the finally block, even if mapping a row throws.
        final Cursor cursor = DBUtil.query(dao.database, roomSql, false, null);
        final ArrayList<Exercise> exercises;
        try {
            // Column indexes are resolved once per call, and a missing column throws before any
            // row is read.
            final int dateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            final int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int minutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minutes");
            final int milesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "miles");
            exercises = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LocalDateTime dateTime;
                final String type;
                final int minutes;
                final float miles;

                // The stored long goes back through the DAO's converter, the reverse of the
                // conversion used when binding.
                final long dateTimeMillis = cursor.getLong(dateTimeColumnIndex);
                dateTime = dao.timeConverter.toDateTime(dateTimeMillis);
                // A NULL type comes back as null, which the Exercise constructor rejects, ending
                // the whole call with an exception.
                type = cursor.getString(typeColumnIndex);
                minutes = cursor.getInt(minutesColumnIndex);
                // Stored as a double and narrowed to float on read.
                miles = cursor.getFloat(milesColumnIndex);
                exercises.add(new Exercise(dateTime, type, minutes, miles));
            }
        } finally {
            cursor.close();
        }
        return exercises;
    }

    public final ExerciseDaoImpl dao;
}
