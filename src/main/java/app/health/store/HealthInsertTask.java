/*
 * Writes one Health into health_table on the thread that runs it, inside a transaction that
 * commits only once setTransactionSuccessful is reached; a row whose key already exists is left as
 * it was.
 */
package app.health.store;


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
    dao.__db.beginTransaction();
    try
    {
      dao.__insertionAdapterOfHealth.insert(health);
      dao.__db.setTransactionSuccessful();
    } finally
    {
      dao.__db.endTransaction();
    }
  }
}
