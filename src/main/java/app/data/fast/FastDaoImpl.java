package app.data.fast;

import app.data.DateConverter;

import f.t.b;
import f.t.c;
import f.t.i_2;
import f.v.a.f.f_2;

public final class FastDaoImpl implements FastDao {
    public final i_2 database;
    public final c<Fast> insertionAdapter;
    public final b<Fast> deletionAdapter;
    public final b<Fast> updateAdapter;
    public final DateConverter timeConverter = new DateConverter();

    public FastDaoImpl(i_2 database) {
        this.database = database;
        this.insertionAdapter = new c(database) {
            public String b() {
                return "INSERT OR IGNORE INTO `fast_table` (`id`,`startTime`,`stopTime`) VALUES (?,?,?)";
            }

            public void d(f_2 statement, Object item) {
                Fast entity = (Fast) item;
                // A null id binds SQL NULL, not 0.
                if (entity.id == null) {
                    statement.d.bindNull(1);
                } else {
                    long _tmp = (long) entity.id;
                    statement.d.bindLong(1, _tmp);
                }

                // Times are stored as the long from timeConverter. FastListCallable reads them
                // back with toDateTime.
                long _tmp_1 = FastDaoImpl.this.timeConverter.toEpochMillis(entity.startTime);
                statement.d.bindLong(2, _tmp_1);
                long _tmp_2 = FastDaoImpl.this.timeConverter.toEpochMillis(entity.stopTime);
                statement.d.bindLong(3, _tmp_2);
            }
        };
        this.deletionAdapter = new b(database) {
            public String b() {
                // A Fast with a null id binds NULL here. In SQL, `id = NULL` is never true, so
                // nothing is deleted.
                return "DELETE FROM `fast_table` WHERE `id` = ?";
            }

            public void d(f_2 statement, Object item) {
                Fast entity = (Fast) item;
                if (entity.id == null) {
                    statement.d.bindNull(1);
                } else {
                    long _tmp = (long) entity.id;
                    statement.d.bindLong(1, _tmp);
                }

            }
        };
        this.updateAdapter = new b(database) {
            public String b() {
                // With a null id the WHERE clause also matches no row, so the update changes
                // nothing.
                return "UPDATE OR IGNORE `fast_table` SET `id` = ?,`startTime` = ?,`stopTime` = ? WHERE `id` = ?";
            }

            public void d(f_2 statement, Object item) {
                Fast entity = (Fast) item;
                if (entity.id == null) {
                    statement.d.bindNull(1);
                } else {
                    long _tmp = (long) entity.id;
                    statement.d.bindLong(1, _tmp);
                }

                long _tmp_1 = FastDaoImpl.this.timeConverter.toEpochMillis(entity.startTime);
                statement.d.bindLong(2, _tmp_1);
                long _tmp_2 = FastDaoImpl.this.timeConverter.toEpochMillis(entity.stopTime);
                statement.d.bindLong(3, _tmp_2);
                // The key comes from the same entity as the SET value, so an update never changes
                // a row's id.
                if (entity.id == null) {
                    statement.d.bindNull(4);
                } else {
                    long _tmp_3 = (long) entity.id;
                    statement.d.bindLong(4, _tmp_3);
                }

            }
        };
    }

}
