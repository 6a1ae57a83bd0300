package app.health.store;

import app.data.DateConverter;

import f.t.b;
import f.t.c;
import f.t.i_2;
import f.v.a.f.f_2;

/**
 * Holds the SQL and bindings for health_table. id is the key for delete and update, and dateTime
 * is stored as epoch milliseconds.
 */
public final class HealthDaoImpl implements HealthDao {
  public final DateConverter __dateConverter = new DateConverter();

  public final i_2 __db;

  public final c<Health> __insertionAdapterOfHealth;

  public final b<Health> __deletionAdapterOfHealth;

  public final b<Health> __updateAdapterOfHealth;

  public HealthDaoImpl(final i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealth = new c<Health>(__db) {
      @Override
      public String b() {
        return "INSERT OR IGNORE INTO `health_table` (`id`,`dateTime`,`health`) VALUES (?,?,?)";
      }

      @Override
      public void d(final f_2 stmt, final Health value) {
        // A null id is bound as SQL NULL instead of being skipped, so placeholder positions stay
        // fixed.
        if (value.id == null) {
          stmt.d.bindNull(1);
        } else {
          stmt.d.bindLong(1, value.id);
        }
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.d.bindLong(2, _tmp);
        if (value.health == null) {
          stmt.d.bindNull(3);
        } else {
          stmt.d.bindString(3, value.health);
        }
      }
    };
    this.__deletionAdapterOfHealth = new b<Health>(__db) {
      @Override
      public String b() {
        // With a null id, the WHERE compares against NULL, which is never true in SQL, so no row
        // is deleted.
        return "DELETE FROM `health_table` WHERE `id` = ?";
      }

      @Override
      public void d(final f_2 stmt, final Health value) {
        if (value.id == null) {
          stmt.d.bindNull(1);
        } else {
          stmt.d.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfHealth = new b<Health>(__db) {
      @Override
      public String b() {
        // Placeholder 4 gets the same id as placeholder 1, so only the row with this id is
        // updated. A NULL id matches no row.
        return "UPDATE OR IGNORE `health_table` SET `id` = ?,`dateTime` = ?,`health` = ? WHERE `id` = ?";
      }

      @Override
      public void d(final f_2 stmt, final Health value) {
        if (value.id == null) {
          stmt.d.bindNull(1);
        } else {
          stmt.d.bindLong(1, value.id);
        }
        final long _tmp;
        _tmp = __dateConverter.toEpochMillis(value.dateTime);
        stmt.d.bindLong(2, _tmp);
        if (value.health == null) {
          stmt.d.bindNull(3);
        } else {
          stmt.d.bindString(3, value.health);
        }
        // the WHERE clause matches on the old key
        if (value.id == null) {
          stmt.d.bindNull(4);
        } else {
          stmt.d.bindLong(4, value.id);
        }
      }
    };
  }
}
