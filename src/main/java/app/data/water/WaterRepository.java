/*
 * Front for the water DAO: writes go to one-off background threads that run the insert and delete
 * tasks, and reads come from a LiveData built over the table. The tasks and get cast dao to
 * WaterDaoImpl, so any other WaterDao fails with ClassCastException.
 */
package app.data.water;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import app.data.Repository;

import java.util.List;

/**
 * One row per day: insert adds a drink to its day's total, get lists the days newest first.
 */
public final class WaterRepository implements Repository<WaterRecord> {
    public final WaterDao dao;

    public LiveData<List<WaterRecord>> liveData;

    public WaterRepository(WaterDao dao) {
        this.dao = dao;
        // Empty placeholder with no value until get replaces it.
        liveData = new MutableLiveData<>();
    }

    @Override
    public void insert(WaterRecord record) {
        // Each write runs on its own new thread, so two quick calls may finish in either order.
        new Thread(new WaterInsertTask(this, record)).start();
    }

    @Override
    public void delete(WaterRecord record) {
        new Thread(new WaterDeleteTask(this, record)).start();
    }

    @Override
    public LiveData<List<WaterRecord>> get() {
        WaterDaoImpl daoImpl = (WaterDaoImpl) dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from water_table ORDER BY date DESC", 0);
        // Each call builds a new query and a new LiveData, so observers of an earlier result keep
        // their own instance.
        liveData = daoImpl.database.getInvalidationTracker().createLiveData(
            new String[]{"water_table"}, false, new WaterQuery(daoImpl, query));
        return liveData;
    }
}
