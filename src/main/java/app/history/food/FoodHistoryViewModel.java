/*
 * Supplies the food history screen's repository, opening the shared food Room database on first
 * use and wrapping its DAO. The database lives in a static field and the DAO in the generated
 * implementation, so only the repository object is new on each call.
 */
package app.history.food;

import android.app.Application;
import android.content.Context;

import app.data.Repository;
import app.data.food.Food;
import app.data.food.FoodDao;
import app.data.food.FoodDaoImpl;
import app.data.food.FoodRepository;
import app.history.BaseHistoryViewModel;

import com.cyvatia.mylife.room.food.FoodRoomDatabase;
import com.cyvatia.mylife.room.food.FoodRoomDatabase_Impl;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class FoodHistoryViewModel extends BaseHistoryViewModel<Food> {
    public FoodHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public Repository createRepository() {
        FoodRoomDatabase.Companion companion = FoodRoomDatabase.Companion;
        Context context = getApplication();
        Intrinsics.checkNotNullExpressionValue(context, "getApplication()");
        Intrinsics.checkNotNullParameter(context, "context");
        // Lazily build the database singleton
        FoodRoomDatabase db = FoodRoomDatabase.INSTANCE;
        if (db == null) {
            synchronized (companion) {
                // Built from the application context under the name food_database, separate from
                // the fast database, so the two histories are stored apart.
                RoomDatabase.Builder<FoodRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), FoodRoomDatabase.class, "food_database");
                // Without a migration, Room drops and recreates the tables, so a schema version
                // change erases the stored food entries.
                builder.fallbackToDestructiveMigration();
                RoomDatabase built = builder.build();
                Intrinsics.checkNotNullExpressionValue(built, "Room.databaseBuilder(\n  \u2026                 .build()");
                db = (FoodRoomDatabase) built;
                FoodRoomDatabase.INSTANCE = db;
            }
        }
        // Lazily create the DAO
        FoodRoomDatabase_Impl impl = (FoodRoomDatabase_Impl) db;
        FoodDao dao;
        if (impl.foodDao != null) {
            dao = impl.foodDao;
        } else {
            synchronized (impl) {
                // Re-checked under the database's lock so that concurrent first calls share one
                // DAO.
                if (impl.foodDao == null) {
                    impl.foodDao = new FoodDaoImpl(impl);
                }
                dao = impl.foodDao;
            }
        }
        return new FoodRepository(dao);
    }
}
