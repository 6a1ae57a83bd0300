/*
 * Deletes one Food from food_table on whatever thread runs it; endTransaction in finally commits
 * only if setTransactionSuccessful was reached, so an exception from handle rolls the delete back.
 */
package app.data.food;

public final class FoodDeleteTask implements Runnable
{
  public final FoodRepository repository;
  public final Food food;

  public FoodDeleteTask(FoodRepository repository, Food food)
  {
    this.repository = repository;
    this.food = food;
  }

  @Override
  public final void run()
  {
    FoodDaoImpl dao = (FoodDaoImpl) repository.foodDao;
    dao.__db.assertNotSuspendingTransaction();
    // delete inside a transaction
    dao.__db.beginTransaction();
    try
    {
      dao.__deletionAdapterOfFood.handle(food);
      dao.__db.setTransactionSuccessful();
    } finally
    {
      dao.__db.endTransaction();
    }
  }
}
