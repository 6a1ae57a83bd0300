/*
 * Supplies the base history view model with a HealthRepository backed by one Room database named
 * health_database, kept in a static field. The database and its DAO are created lazily on first
 * use and stored so later view models reuse them.
 */
package app.history.health;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.Repository;
import app.health.store.Health;
import app.health.store.HealthDao;
import app.health.store.HealthDaoImpl;
import app.health.store.HealthRepository;
import app.history.BaseHistoryViewModel;

import com.cyvatia.mylife.room.health.HealthRoomDatabase;
import com.cyvatia.mylife.room.health.HealthRoomDatabase_Impl;

public final class HealthViewModel extends BaseHistoryViewModel<Health> {

    @Override
    public Repository<Health> createRepository() {
        HealthRoomDatabase.Companion companion = HealthRoomDatabase.Companion;
        Context context = getApplication();
        HealthRoomDatabase database = HealthRoomDatabase.INSTANCE;
        if (database == null) {
            synchronized (companion) {
                RoomDatabase.Builder<HealthRoomDatabase> builder = Room.databaseBuilder(
                        context.getApplicationContext(), HealthRoomDatabase.class, "health_database");
                // A schema version mismatch drops and recreates the tables instead of failing, so
                // stored health data is lost.
                builder.fallbackToDestructiveMigration();
                database = builder.build();
                HealthRoomDatabase.INSTANCE = database;
            }
        }
        // The cast relies on the built database being Room's generated implementation, which
        // exposes the healthDao field.
        HealthRoomDatabase_Impl impl = (HealthRoomDatabase_Impl) database;
        HealthDao dao;
        if (impl.healthDao != null) {
            dao = impl.healthDao;
        } else {
            // The DAO field is checked again under the database's lock so callers racing here
            // share one HealthDaoImpl.
            synchronized (impl) {
                if (impl.healthDao == null) {
                    impl.healthDao = new HealthDaoImpl(impl);
                }
                dao = impl.healthDao;
            }
        }
        return new HealthRepository(dao);
    }

    public HealthViewModel(Application application) {
        super(application);
    }
}
