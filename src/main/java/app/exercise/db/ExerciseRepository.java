/*
 * Entry point for exercise data. insert and delete hand one exercise to a task on a new thread.
 * get returns LiveData that re-queries exercise_table in descending dateTime order whenever that
 * table changes.
 */
package app.exercise.db;

import androidx.lifecycle.LiveData;

import app.data.Repository;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExerciseRepository implements Repository {
    public LiveData<List<Exercise>> exercisesLiveData = new MutableLiveData<>();
    public final ExerciseDao dao;

    public ExerciseRepository(ExerciseDao exerciseDao) {
        Intrinsics.checkNotNullParameter(exerciseDao, "exerciseDao");
        this.dao = exerciseDao;
    }

    @Override
    public void insert(Object obj) {
        // The cast fails with ClassCastException for any non-Exercise, and a null is caught by the
        // check after it. Each write gets its own thread, so back-to-back calls may reach the
        // database in either order.
        Exercise exercise = (Exercise) obj;
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        (new Thread(new InsertExerciseTask(this, exercise))).start();
    }

    @Override
    public void delete(Object obj) {
        Exercise exercise = (Exercise) obj;
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        (new Thread(new DeleteExerciseTask(this, exercise))).start();
    }

    @Override
    public LiveData<List<Exercise>> get() {
        ExerciseDaoImpl dao = (ExerciseDaoImpl) this.dao;
        // A null DAO ends here with a NullPointerException.
        if (dao == null) {
            throw null;
        } else {
            String query = "SELECT * from exercise_table ORDER BY dateTime DESC";
            RoomSQLiteQuery roomSQL = RoomSQLiteQuery.acquire(query, 0);
            String tableName = "exercise_table";
            // Every call builds a new LiveData and overwrites exercisesLiveData, while earlier
            // observers keep the old instance. The false argument means the query is not wrapped
            // in a transaction.
            exercisesLiveData = dao.database.getInvalidationTracker().createLiveData(new String[]{tableName}, false, new ExerciseListCallable(dao, roomSQL));
            return exercisesLiveData;
        }
    }

}
