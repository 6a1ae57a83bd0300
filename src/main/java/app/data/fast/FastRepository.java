/*
 * Entry point for fast data. insert and delete each start a new thread that runs a task against
 * the DAO. get builds LiveData that re-queries fast_table in descending startTime order whenever
 * that table changes.
 */
package app.data.fast;

import androidx.lifecycle.LiveData;

import app.data.Repository;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FastRepository implements Repository {
    public LiveData<List<Fast>> fastsLiveData = new MutableLiveData<>();
    public final FastDao dao;

    public FastRepository(FastDao fastDao) {
        Intrinsics.checkNotNullParameter(fastDao, "fastDao");
        this.dao = fastDao;
    }

    @Override
    public void insert(Object obj) {
        // A non-Fast argument fails this cast with ClassCastException, and a null is caught by the
        // check below. Each write gets its own thread, so two calls made in a row may reach the
        // database in either order.
        Fast fast = (Fast) obj;
        Intrinsics.checkNotNullParameter(fast, "fast");
        (new Thread(new InsertFastTask(this, fast))).start();
    }

    @Override
    public void delete(Object obj) {
        Fast fast = (Fast) obj;
        Intrinsics.checkNotNullParameter(fast, "fast");
        (new Thread(new DeleteFastTask(this, fast))).start();
    }

    @Override
    public LiveData<List<Fast>> get() {
        FastDaoImpl dao = (FastDaoImpl) this.dao;
        // A null DAO ends here with a NullPointerException from throw null.
        if (dao == null) {
            throw null;
        } else {
            String query = "SELECT * from fast_table ORDER BY startTime DESC";
            RoomSQLiteQuery roomSQL = RoomSQLiteQuery.acquire(query, 0);
            String tableName = "fast_table";
            // Each call builds a new LiveData and overwrites fastsLiveData, while earlier
            // observers keep the old instance. The false argument means the query is not wrapped
            // in a transaction.
            fastsLiveData = dao.database.getInvalidationTracker().createLiveData(new String[]{tableName}, false, new FastListCallable(dao, roomSQL));
            return fastsLiveData;
        }
    }

}
