package app.data.food;

import f.b.k.j_2;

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
    dao.__db.c();
    try
    {
      j_2.i_2.z0(dao, food);
      dao.__db.l();
    } finally
    {
      dao.__db.g();
    }
  }
}
