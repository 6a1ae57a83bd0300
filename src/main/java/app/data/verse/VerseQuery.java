/*
 * Reads every row of a prepared Room query into VerseEntry objects. VerseRepository hands it to
 * Room's invalidation tracker, which calls it again whenever the verse table changes. The object
 * owns the RoomSQLiteQuery and releases it only when finalized.
 */
package app.data.verse;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class VerseQuery implements Callable<List<VerseEntry>> {
    public final VerseDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public List<VerseEntry> call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        List<VerseEntry> list;
        try {
            // Column indices are looked up once by name before the loop; a missing column throws
            // instead of reading the wrong data.
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int startIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startIndex");
            int endIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endIndex");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
            // getCount presizes the list; an empty result yields an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Stored epoch milliseconds become a local date-time in the default zone current
                // at read time.
                LocalDateTime dateTime = dao.converter.toDateTime(cursor.getLong(dateTimeIndex));
                list.add(new VerseEntry(
                    dateTime,
                    cursor.getInt(startIndexIndex),
                    cursor.getInt(endIndexIndex),
                    cursor.getString(textIndex),
                    cursor.getString(reasonIndex)
                ));
            }
        } finally {
            // Closed in finally so the cursor is freed even when a column lookup or a conversion
            // throws.
            cursor.close();
        }
        return list;
    }

    public VerseQuery(VerseDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }
}
