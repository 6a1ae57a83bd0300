/*
 * Holds the insert, delete and update statements for health_table and binds a Health onto each.
 * The key is the id column: delete and update find rows by it, a null id is bound as SQL NULL, and
 * dateTime is stored as epoch milliseconds from the shared DateConverter. HealthInsertTask,
 * HealthDeleteTask and HealthQuery use these public fields directly inside transactions on __db.
 */
package app.health.store;

import app.data.DateConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HealthDaoImpl implements HealthDao {
  public final DateConverter __dateConverter = new DateConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Health> __insertionAdapterOfHealth;

  public final EntityDeletionOrUpdateAdapter<Health> __deletionAdapterOfHealth;

  public final EntityDeletionOrUpdateAdapter<Health> __updateAdapterOfHealth;

  public HealthDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealth = new EntityInsertionAdapter<Health>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that clashes with an existing key instead of raising a conflict
        // error, leaving the stored row as it was.
        return "INSERT OR IGNORE INTO `health_table` (`id`,`dateTime`,`health`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Health value) {
        // Positions 1 to 3 follow the column list in the INSERT text; reordering one side without
        // the other stores values in the wrong columns.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.bindLong(2, _tmp);
        if (value.health == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.health);
        }
      }
    };
    this.__deletionAdapterOfHealth = new EntityDeletionOrUpdateAdapter<Health>(__db) {
      @Override
      public String createQuery() {
        // With a null id the parameter is NULL, and in SQL `id` = NULL matches no row, so such an
        // entry deletes nothing.
        return "DELETE FROM `health_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Health value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfHealth = new EntityDeletionOrUpdateAdapter<Health>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `health_table` SET `id` = ?,`dateTime` = ?,`health` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Health value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.bindLong(2, _tmp);
        if (value.health == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.health);
        }
        // the WHERE clause matches on the old key
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.id);
        }
      }
    };
  }
}
