/*
 * Entry point for health data: get returns LiveData over the rows sorted newest dateTime first,
 * which Room's invalidation tracker refreshes when health_table changes. Insert and delete each
 * start a fresh thread for HealthInsertTask or HealthDeleteTask and return at once. No LiveData is
 * kept in a field, so each get call builds a new one.
 */
package app.health.store;

import androidx.lifecycle.LiveData;

import app.data.Repository;

import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HealthRepository implements Repository
{
  public final HealthDao healthDao;

  public HealthRepository(HealthDao healthDao)
  {
    Intrinsics.checkNotNullParameter(healthDao, "healthDao");
    this.healthDao = healthDao;
  }

  @Override
  public LiveData<List<Health>> get()
  {
    HealthDaoImpl dao = (HealthDaoImpl) healthDao;
    // query without bound arguments
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from health_table ORDER BY dateTime DESC", 0);
    return dao.__db.getInvalidationTracker().createLiveData(new String[]{"health_table"}, false, new HealthQuery(dao, query));
  }

  @Override
  public void insert(Object t)
  {
    Health health = (Health) t;
    Intrinsics.checkNotNullParameter(health, "health");
    new Thread(new HealthInsertTask(this, health)).start();
  }

  @Override
  public void delete(Object t)
  {
    Health health = (Health) t;
    Intrinsics.checkNotNullParameter(health, "health");
    new Thread(new HealthDeleteTask(this, health)).start();
  }
}
