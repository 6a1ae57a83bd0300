/*
 * Callable that runs the given query, maps each cursor row to a Food and returns them as a list in
 * cursor order, decoding stored epoch milliseconds back to LocalDateTime with the DAO's converter.
 * FoodRepository hands it to Room's invalidation tracker, which reruns it when food_table is
 * reported changed.
 */
package app.data.food;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class FoodQuery implements Callable
{
  public final FoodDaoImpl daoImpl;
  public final RoomSQLiteQuery query;

  public FoodQuery(FoodDaoImpl daoImpl, RoomSQLiteQuery query)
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
      // Column positions are looked up by name once, before the loop; a missing column throws, and
      // the finally block still closes the cursor.
      int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      int _cursorIndexOfFood = CursorUtil.getColumnIndexOrThrow(_cursor, "food");
      localList = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext())
      {
        long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDateTime);
        LocalDateTime _tmp_1;
        _tmp_1 = daoImpl.__dateConverter.toDateTime(_tmp_2);
        String _tmpFood;
        _tmpFood = _cursor.getString(_cursorIndexOfFood);
        Food _item = new Food(_tmp_1, _tmpFood);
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
