package app.health.store;

import f.b.k.j_2;

/**
 * Started on a new thread by HealthRepository.insert. If the insert throws, the next step is
 * skipped but the finally step still runs.
 */
public final class HealthInsertTask implements Runnable
{
  public final HealthRepository repository;
  public final Health health;

  public HealthInsertTask(HealthRepository repository, Health health)
  {
    this.repository = repository;
    this.health = health;
  }

  @Override
  public final void run()
  {
    HealthDaoImpl dao = (HealthDaoImpl) repository.healthDao;
    // insert inside a transaction
    dao.__db.c();
    try
    {
      j_2.i_2.A0(dao, health);
      dao.__db.l();
    } finally
    {
      dao.__db.g();
    }
  }
}
