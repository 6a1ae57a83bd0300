/*
 * Removes one Health row, located by its id, on the thread that runs it. The finally block always
 * ends the transaction, which commits only when setTransactionSuccessful was reached, so an
 * exception rolls the delete back.
 */
package app.health.store;

public final class HealthDeleteTask implements Runnable
{
  public final HealthRepository repository;
  public final Health health;

  public HealthDeleteTask(HealthRepository repository, Health health)
  {
    this.repository = repository;
    this.health = health;
  }

  @Override
  public final void run()
  {
    HealthDaoImpl dao = (HealthDaoImpl) repository.healthDao;
    dao.__db.assertNotSuspendingTransaction();
    // delete inside a transaction
    dao.__db.beginTransaction();
    try
    {
      dao.__deletionAdapterOfHealth.handle(health);
      dao.__db.setTransactionSuccessful();
    } finally
    {
      dao.__db.endTransaction();
    }
  }
}
