/*
 * Builds the exercise repository for the exercise history screen from a process-wide Room database
 * stored in ExerciseRoomDatabase.INSTANCE. The database is built on first use under the
 * companion's lock, and its generated implementation caches one ExerciseDao in its exerciseDao
 * field. The base class calls createRepository once per view model, so each view model holds one
 * ExerciseRepository over the shared DAO.
 */
package app.history.exercise;

import android.app.Application;
import android.content.Context;

import com.cyvatia.mylife.room.exercise.ExerciseRoomDatabase;
import com.cyvatia.mylife.room.exercise.ExerciseRoomDatabase_Impl;

import app.history.BaseHistoryViewModel;

import app.exercise.db.Exercise;
import app.exercise.db.ExerciseDao;
import app.exercise.db.ExerciseDaoImpl;
import app.exercise.db.ExerciseRepository;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.Repository;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseHistoryViewModel extends BaseHistoryViewModel<Exercise> {
    @Override
    public Repository createRepository() {
        ExerciseRoomDatabase.Companion companion = ExerciseRoomDatabase.Companion;
        Context context = getApplication();
        Intrinsics.checkNotNullExpressionValue(context, "getApplication()");
        Intrinsics.checkNotNullParameter(context, "context");
        // A database instance already stored by an earlier call is reused, and the builder is
        // skipped.
        ExerciseRoomDatabase instance = ExerciseRoomDatabase.INSTANCE;
        if (instance == null) {
            synchronized (companion) {
                // Built from the application context under the file name "exercise_database".
                RoomDatabase.Builder<ExerciseRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), ExerciseRoomDatabase.class, "exercise_database");

                // If the schema version changes and no migration is defined, Room drops and
                // recreates the tables, so stored exercises are lost.
                builder.fallbackToDestructiveMigration();
                RoomDatabase build = builder.build();
                Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(\n  \u2026                 .build()");
                instance = (ExerciseRoomDatabase) build;
                ExerciseRoomDatabase.INSTANCE = instance;
            }
        }
        // The DAO is created once per database and cached on it
        ExerciseRoomDatabase_Impl impl = (ExerciseRoomDatabase_Impl) instance;
        ExerciseDao exerciseDao;
        if (impl.exerciseDao != null) {
            exerciseDao = impl.exerciseDao;
        } else {
            synchronized (impl) {
                // Checked again under the database's lock, so two threads that both saw null end
                // up using the same DAO.
                if (impl.exerciseDao == null) {
                    impl.exerciseDao = new ExerciseDaoImpl(impl);
                }
                exerciseDao = impl.exerciseDao;
            }
        }
        // The repository receives the DAO that all exercise view models share.
        return new ExerciseRepository(exerciseDao);
    }

    public ExerciseHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
