/*
 * Builds the verse repository for this history screen from a process-wide Room database stored in
 * EshetChayilRoomDatabase.INSTANCE. The database is built on first use under the companion's lock,
 * and the generated implementation's verseDao field caches one DAO per database. The base class
 * calls createRepository once per view model, so each view model holds one VerseRepository over
 * the shared DAO.
 */
package app.history.eshetchayil;

import android.app.Application;
import android.content.Context;

import com.cyvatia.mylife.room.eshetChayil.EshetChayilRoomDatabase;
import com.cyvatia.mylife.room.eshetChayil.EshetChayilRoomDatabase_Impl;

import app.history.BaseHistoryViewModel;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.Repository;
import app.data.verse.VerseDao;
import app.data.verse.VerseDaoImpl;
import app.data.verse.VerseEntry;
import app.data.verse.VerseRepository;

import kotlin.jvm.internal.Intrinsics;

public final class EshetChayilHistoryViewModel extends BaseHistoryViewModel<VerseEntry> {
    @Override
    public Repository createRepository() {
        EshetChayilRoomDatabase.Companion companion = EshetChayilRoomDatabase.Companion;
        Context context = getApplication();
        Intrinsics.checkNotNullExpressionValue(context, "getApplication()");
        Intrinsics.checkNotNullParameter(context, "context");
        // A database instance already stored by an earlier call is reused, and the builder is
        // skipped.
        EshetChayilRoomDatabase instance = EshetChayilRoomDatabase.INSTANCE;
        if (instance == null) {
            synchronized (companion) {
                // Built from the application context under the file name "eshetChayil_database".
                RoomDatabase.Builder<EshetChayilRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), EshetChayilRoomDatabase.class, "eshetChayil_database");
                // If the schema version changes and no migration is defined, Room drops and
                // recreates the tables, so stored rows are lost.
                builder.fallbackToDestructiveMigration();
                RoomDatabase build = builder.build();
                Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(\n  \u2026                 .build()");
                instance = (EshetChayilRoomDatabase) build;
                EshetChayilRoomDatabase.INSTANCE = instance;
            }
        }
        // The DAO is created once per database and cached on it
        EshetChayilRoomDatabase_Impl impl = (EshetChayilRoomDatabase_Impl) instance;
        VerseDao eshetChayilDao;
        if (impl.verseDao != null) {
            eshetChayilDao = impl.verseDao;
        } else {
            synchronized (impl) {
                // Checked again under the database's lock, so two threads that both saw null end
                // up using the same DAO.
                if (impl.verseDao == null) {
                    impl.verseDao = new VerseDaoImpl(impl);
                }
                eshetChayilDao = impl.verseDao;
            }
        }
        // The repository receives the DAO that all view models of this type share.
        return new VerseRepository(eshetChayilDao);
    }

    public EshetChayilHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
