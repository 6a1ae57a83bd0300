/*
 * Holds the insert, delete and update statements for food_table and binds a Food onto each,
 * turning its dateTime into epoch milliseconds. The row key is dateTime: delete and update locate
 * rows by it, and insert skips a row whose key already exists. FoodInsertTask, FoodDeleteTask and
 * FoodQuery read the public fields directly and run the adapters inside transactions on __db.
 */
package app.data.food;

import app.data.DateConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FoodDaoImpl implements FoodDao {
  /**
   * One converter serves every bind here and every read in FoodQuery, so stored and decoded times
   * use the same millisecond encoding.
   */
  public final DateConverter __dateConverter = new DateConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Food> __insertionAdapterOfFood;

  public final EntityDeletionOrUpdateAdapter<Food> __deletionAdapterOfFood;

  public final EntityDeletionOrUpdateAdapter<Food> __updateAdapterOfFood;

  public FoodDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFood = new EntityInsertionAdapter<Food>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a clash on an existing key leaves the stored row unchanged and yields -1
        // instead of throwing; FoodInsertTask relies on that -1 to fall back to the update.
        return "INSERT OR IGNORE INTO `food_table` (`dateTime`,`food`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Food value) {
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.bindLong(1, _tmp);
        if (value.food == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.food);
        }
      }
    };
    this.__deletionAdapterOfFood = new EntityDeletionOrUpdateAdapter<Food>(__db) {
      @Override
      public String createQuery() {
        // Matches on dateTime alone, so the food text of the passed entry plays no part in
        // choosing the row.
        return "DELETE FROM `food_table` WHERE `dateTime` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Food value) {
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.bindLong(1, _tmp);
      }
    };
    this.__updateAdapterOfFood = new EntityDeletionOrUpdateAdapter<Food>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `food_table` SET `dateTime` = ?,`food` = ? WHERE `dateTime` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Food value) {
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.bindLong(1, _tmp);
        if (value.food == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.food);
        }
        // the WHERE clause matches on the old key
        final long _tmp_1;
        _tmp_1 = __dateConverter.toEpochMillis(value.dateTime);
        stmt.bindLong(3, _tmp_1);
      }
    };
  }
}
