/*
 * Runs the fast query on the Room database and maps each cursor row to a Fast, serving as the
 * compute step of table-tracked LiveData. The prepared query is kept for the callable's whole
 * lifetime, because call may run again whenever the table changes. It is released only when the
 * object is finalized.
 */
package app.data.fast;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FastListCallable implements Callable<List<Fast>> {
    public final RoomSQLiteQuery roomSql;

    public FastListCallable(FastDaoImpl dao, RoomSQLiteQuery roomSql) {
        this.dao = dao;
        this.roomSql = roomSql;
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool; releasing it any earlier would break later re-runs of
        // call.
        roomSql.release();
    }

    public List<Fast> call() {
        final Cursor cursor = DBUtil.query(dao.database, roomSql, false, null);
        final ArrayList<Fast> fasts;
        try {
            // Column indexes are resolved once per call, and a missing column throws before any
            // row is read.
            final int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int startTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int stopTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stopTime");
            // Sized to the row count so the list does not grow while it is filled.
            fasts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final Integer id;
                LocalDateTime startTime;
                LocalDateTime stopTime;

                // Checked first so a NULL id column stays a null Integer instead of going through
                // getInt.
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = cursor.getInt(idColumnIndex);
                }
                long value = cursor.getLong(startTimeColumnIndex);
                startTime = dao.timeConverter.toDateTime(value);
                long value1 = cursor.getLong(stopTimeColumnIndex);
                stopTime = dao.timeConverter.toDateTime(value1);
                fasts.add(new Fast(id, startTime, stopTime));
            }
        } finally {
            // Closed even when a lookup or conversion throws, so no cursor is left open.
            cursor.close();
        }
        return fasts;
    }

    public final FastDaoImpl dao;
}
