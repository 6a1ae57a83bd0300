/*
 * Empty type that FoodRepository stores; the tasks cast it to FoodDaoImpl.
 */
package app.data.food;

public interface FoodDao
{
}
