/*
 * Supplies the base history view model with a WaterRepository backed by one Room database named
 * water_database, kept in a static field. The database and its DAO are created lazily on first use
 * and stored so later view models reuse them instead of building new ones.
 */
package app.history.water;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.Repository;
import app.data.water.WaterDao;
import app.data.water.WaterDaoImpl;
import app.data.water.WaterRecord;
import app.data.water.WaterRepository;
import app.history.BaseHistoryViewModel;

import com.cyvatia.mylife.room.water.WaterRoomDatabase;
import com.cyvatia.mylife.room.water.WaterRoomDatabase_Impl;

public final class WaterViewModel extends BaseHistoryViewModel<WaterRecord> {

    @Override
    public Repository<WaterRecord> createRepository() {
        WaterRoomDatabase.Holder companion = WaterRoomDatabase.holder;
        Context context = getApplication();
        WaterRoomDatabase database = WaterRoomDatabase.INSTANCE;
        if (database == null) {
            synchronized (companion) {
                RoomDatabase.Builder<WaterRoomDatabase> builder = Room.databaseBuilder(
                        context.getApplicationContext(), WaterRoomDatabase.class, "water_database");
                // A schema version mismatch drops and recreates the tables instead of failing, so
                // stored water records are lost.
                builder.fallbackToDestructiveMigration();
                database = builder.build();
                WaterRoomDatabase.INSTANCE = database;
            }
        }
        // The cast relies on the built database being Room's generated implementation, which
        // exposes the waterDao field.
        WaterRoomDatabase_Impl impl = (WaterRoomDatabase_Impl) database;
        WaterDao dao;
        if (impl.waterDao != null) {
            dao = impl.waterDao;
        } else {
            // The DAO field is checked again under the database's lock so callers racing here
            // share one WaterDaoImpl.
            synchronized (impl) {
                if (impl.waterDao == null) {
                    impl.waterDao = new WaterDaoImpl(impl);
                }
                dao = impl.waterDao;
            }
        }
        return new WaterRepository(dao);
    }

    public WaterViewModel(Application application) {
        super(application);
    }
}
