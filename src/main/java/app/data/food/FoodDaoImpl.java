package app.data.food;

import app.data.DateConverter;

import f.t.b;
import f.t.c;
import f.t.i_2;
import f.v.a.f.f_2;

/**
 * Holds the SQL and bindings for food_table rows. dateTime is stored as epoch milliseconds through
 * DateConverter and is the key for delete and update.
 */
public final class FoodDaoImpl implements FoodDao {
  public final DateConverter __dateConverter = new DateConverter();

  public final i_2 __db;

  public final c<Food> __insertionAdapterOfFood;

  public final b<Food> __deletionAdapterOfFood;

  public final b<Food> __updateAdapterOfFood;

  public FoodDaoImpl(final i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFood = new c<Food>(__db) {
      @Override
      public String b() {
        // With OR IGNORE, a row that would break a constraint is skipped instead of raising an
        // error, so a clashing insert leaves the stored row as it was.
        return "INSERT OR IGNORE INTO `food_table` (`dateTime`,`food`) VALUES (?,?)";
      }

      @Override
      public void d(final f_2 stmt, final Food value) {
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.d.bindLong(1, _tmp);
        // A null food is bound as SQL NULL, so the placeholder positions stay fixed.
        if (value.food == null) {
          stmt.d.bindNull(2);
        } else {
          stmt.d.bindString(2, value.food);
        }
      }
    };
    this.__deletionAdapterOfFood = new b<Food>(__db) {
      @Override
      public String b() {
        // This deletes every row with the same millisecond dateTime, whatever its food text.
        return "DELETE FROM `food_table` WHERE `dateTime` = ?";
      }

      @Override
      public void d(final f_2 stmt, final Food value) {
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.d.bindLong(1, _tmp);
      }
    };
    this.__updateAdapterOfFood = new b<Food>(__db) {
      @Override
      public String b() {
        return "UPDATE OR IGNORE `food_table` SET `dateTime` = ?,`food` = ? WHERE `dateTime` = ?";
      }

      @Override
      public void d(final f_2 stmt, final Food value) {
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.d.bindLong(1, _tmp);
        if (value.food == null) {
          stmt.d.bindNull(2);
        } else {
          stmt.d.bindString(2, value.food);
        }
        // the WHERE clause matches on the old key
        final long _tmp_1;
        _tmp_1 = __dateConverter.toEpochMillis(value.dateTime);
        stmt.d.bindLong(3, _tmp_1);
      }
    };
  }
}
