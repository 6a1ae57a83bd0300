/*
 * Callable that runs the given query and maps each cursor row to a Health, returning them as a
 * list in cursor order. HealthRepository passes it to Room's invalidation tracker, which reruns it
 * after changes to health_table. The cursor is closed in finally even when a column lookup throws.
 */
package app.health.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class HealthQuery implements Callable
{
  public final HealthDaoImpl daoImpl;
  public final RoomSQLiteQuery query;

  public HealthQuery(HealthDaoImpl daoImpl, RoomSQLiteQuery query)
  {
    this.daoImpl = daoImpl;
    this.query = query;
  }

  @Override
  public Object call()
  {
    ArrayList localList;

    Cursor _cursor = DBUtil.query(daoImpl.__db, query, false, null);

    try
    {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      localList = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext())
      {
        final Integer _tmpId;
        // isNull is checked first so that a NULL id comes back as a null Integer rather than
        // whatever getInt yields for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // dateTime is decoded from epoch milliseconds with the same converter the DAO uses to
        // store it.
        final long _tmp_2 = _cursor.getLong(_cursorIndexOfDateTime);
        final LocalDateTime _tmpDateTime;
        _tmpDateTime = daoImpl.__dateConverter.toDateTime(_tmp_2);
        final String _tmpHealth;
        _tmpHealth = _cursor.getString(_cursorIndexOfHealth);
        final Health _item = new Health(_tmpId, _tmpDateTime, _tmpHealth);
        localList.add(_item);
      }
    } finally
    {
      _cursor.close();
    }

    return localList;
  }

  @Override
  public void finalize()
  {
    query.release();
  }
}
