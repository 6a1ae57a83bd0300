package app.data.food;


/**
 * Started on a new thread by FoodRepository.insert. If the insert throws, the next step is skipped
 * but the finally step still runs.
 */
public final class FoodInsertTask implements Runnable
{
  public final FoodRepository repository;
  public final Food food;

  public FoodInsertTask(FoodRepository repository, Food food)
  {
    this.repository = repository;
    this.food = food;
  }

  @Override
  public final void run()
  {
    FoodDaoImpl dao = (FoodDaoImpl) repository.foodDao;
    // insert inside a transaction
    dao.__db.beginTransaction();
    try
    {
      // the insert ignores a food already stored at this dateTime; that row is updated instead
      if (dao.__insertionAdapterOfFood.insertAndReturnId(food) == -1)
        dao.__updateAdapterOfFood.handle(food);
      dao.__db.setTransactionSuccessful();
    } finally
    {
      dao.__db.endTransaction();
    }
  }
}
