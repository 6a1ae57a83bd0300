/*
 * Reads the whole water table for a LiveData that reruns this callable whenever the table changes.
 * The same prepared statement is reused on every run and is released only when this object is
 * finalized.
 */
package app.data.water;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the select each time the table-backed LiveData refreshes and maps each row to a
 * WaterRecord.
 */
public class WaterQuery implements Callable<List<WaterRecord>> {
    public final WaterDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public List<WaterRecord> call() {
        // The cursor is closed in finally even when a missing column makes getColumnIndexOrThrow
        // throw.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        List<WaterRecord> list;
        try {
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int ouncesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ounces");
            // Sized to the row count; an empty table gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The date is stored as the epoch day.
                list.add(new WaterRecord(
                    LocalDate.ofEpochDay(cursor.getLong(dateIndex)),
                    cursor.getInt(ouncesIndex)
                ));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public WaterQuery(WaterDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool; it stays held for as long as this callable is
        // reachable.
        statement.release();
    }
}
