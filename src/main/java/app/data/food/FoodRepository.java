/*
 * Entry point for food data: get wraps a SELECT sorted newest dateTime first in LiveData that Room
 * refreshes after changes to food_table. Insert and delete each start a new thread running
 * FoodInsertTask or FoodDeleteTask, so they return before the write finishes and observers see the
 * result only through the LiveData.
 */
package app.data.food;

import androidx.lifecycle.LiveData;

import app.data.Repository;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FoodRepository implements Repository
{
  public final FoodDao foodDao;
  public LiveData<List<Food>> liveFoods;

  public FoodRepository(FoodDao foodDao)
  {
    Intrinsics.checkNotNullParameter(foodDao, "foodDao");
    this.foodDao = foodDao;
    this.liveFoods = new MutableLiveData();
  }

  @Override
  public LiveData<List<Food>> get()
  {
    FoodDaoImpl dao = (FoodDaoImpl) foodDao;
    // query without bound arguments
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from food_table ORDER BY dateTime DESC", 0);
    // liveFoods starts as an empty MutableLiveData and is replaced by a new tracked LiveData on
    // every get call.
    return liveFoods = dao.__db.getInvalidationTracker().createLiveData(new String[]{"food_table"}, false, new FoodQuery(dao, query));
  }

  @Override
  public void insert(Object t)
  {
    Food food = (Food) t;
    Intrinsics.checkNotNullParameter(food, "food");
    new Thread(new FoodInsertTask(this, food)).start();
  }

  @Override
  public void delete(Object t)
  {
    Food food = (Food) t;
    Intrinsics.checkNotNullParameter(food, "food");
    new Thread(new FoodDeleteTask(this, food)).start();
  }
}
