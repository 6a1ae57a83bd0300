/*
 * Supplies the fast history screen's repository by opening the shared Room database on first use
 * and wrapping its DAO. The database instance is kept in a static field and the DAO in a field of
 * the generated implementation, so later calls reuse both and only the repository object is new
 * each time.
 */
package app.history.fast;

import android.app.Application;
import android.content.Context;

import app.data.Repository;
import app.data.fast.Fast;
import app.data.fast.FastDao;
import app.data.fast.FastDaoImpl;
import app.data.fast.FastRepository;
import app.history.BaseHistoryViewModel;

import com.cyvatia.mylife.room.fast.FastRoomDatabase;
import com.cyvatia.mylife.room.fast.FastRoomDatabase_Impl;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class FastHistoryViewModel extends BaseHistoryViewModel<Fast> {
    public FastHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public Repository createRepository() {
        FastRoomDatabase.Companion companion = FastRoomDatabase.Companion;
        Context context = getApplication();
        Intrinsics.checkNotNullExpressionValue(context, "getApplication()");
        Intrinsics.checkNotNullParameter(context, "context");
        // Lazily build the database singleton
        FastRoomDatabase db = FastRoomDatabase.INSTANCE;
        if (db == null) {
            synchronized (companion) {
                // The application context keeps the database from holding on to a shorter-lived
                // context.
                RoomDatabase.Builder<FastRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), FastRoomDatabase.class, "fast_database");
                // A schema version change without a migration drops and recreates the tables,
                // losing the stored fasts.
                builder.fallbackToDestructiveMigration();
                RoomDatabase built = builder.build();
                Intrinsics.checkNotNullExpressionValue(built, "Room.databaseBuilder(\n  \u2026                 .build()");
                db = (FastRoomDatabase) built;
                FastRoomDatabase.INSTANCE = db;
            }
        }
        // Lazily create the DAO
        FastRoomDatabase_Impl impl = (FastRoomDatabase_Impl) db;
        FastDao dao;
        if (impl.fastDao != null) {
            dao = impl.fastDao;
        } else {
            synchronized (impl) {
                // Checked again under the lock so that two threads arriving together create only
                // one DAO.
                if (impl.fastDao == null) {
                    impl.fastDao = new FastDaoImpl(impl);
                }
                dao = impl.fastDao;
            }
        }
        return new FastRepository(dao);
    }
}
