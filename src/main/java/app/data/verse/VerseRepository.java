/*
 * Runs each verse insert and delete on a new thread through a transaction task, and serves reads
 * as LiveData that Room's invalidation tracker builds from a VerseQuery. The dao must be a
 * VerseDaoImpl, since the read path and both tasks cast it.
 */
package app.data.verse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import app.data.Repository;

import java.util.List;

/*
Wrap a List in a LiveData so that observers can
react on changes in the data
 */
public final class VerseRepository implements Repository<VerseEntry> {
    public final VerseDao dao;

    public LiveData<List<VerseEntry>> liveData;

    public VerseRepository(VerseDao dao) {
        this.dao = dao;
        liveData = new MutableLiveData<>();
    }

    @Override
    public void insert(VerseEntry eshetChayil) {
        // Returns before the write runs and reports no result; observers of get see the change
        // when the table invalidation triggers a new query.
        new Thread(new VerseInsertTask(this, eshetChayil)).start();
    }

    @Override
    public void delete(VerseEntry eshetChayil) {
        new Thread(new VerseDeleteTask(this, eshetChayil)).start();
    }

    @Override
    public LiveData<List<VerseEntry>> get() {
        VerseDaoImpl daoImpl = (VerseDaoImpl) dao;
        // Each call to get acquires a fresh query with no arguments and replaces the liveData
        // field with a new LiveData.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from eshetChayil_table ORDER BY dateTime DESC", 0);
        liveData = daoImpl.database.getInvalidationTracker().createLiveData(
            new String[]{"eshetChayil_table"}, false, new VerseQuery(daoImpl, query));
        return liveData;
    }
}
