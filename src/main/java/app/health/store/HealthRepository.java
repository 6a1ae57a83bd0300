package app.health.store;

import androidx.lifecycle.LiveData;

import app.data.Repository;

import f.t.k;

import i.k.c.g_2;

import java.util.List;

/**
 * Reads go through LiveData. Each insert or delete starts its own thread, so calls return before
 * the write finishes, and writes have no set order.
 */
public final class HealthRepository implements Repository
{
  public final HealthDao healthDao;

  public HealthRepository(HealthDao healthDao)
  {
    g_2.e(healthDao, "healthDao");
    this.healthDao = healthDao;
  }

  @Override
  public LiveData<List<Health>> get()
  {
    HealthDaoImpl dao = (HealthDaoImpl) healthDao;
    // query without bound arguments
    k query = k.c("SELECT * from health_table ORDER BY dateTime DESC", 0);
    return dao.__db.e.b(new String[]{"health_table"}, false, new HealthQuery(dao, query));
  }

  @Override
  public void insert(Object t)
  {
    Health health = (Health) t;
    g_2.e(health, "health");
    new Thread(new HealthInsertTask(this, health)).start();
  }

  @Override
  public void delete(Object t)
  {
    Health health = (Health) t;
    g_2.e(health, "health");
    new Thread(new HealthDeleteTask(this, health)).start();
  }
}
