package app.exercise.db;


/**
 * Runs on its own thread. The cast assumes the repository's dao is an ExerciseDaoImpl.
 */
public final class InsertExerciseTask implements Runnable {
    public final ExerciseRepository repository;
    public final Exercise exercise;

    public InsertExerciseTask(ExerciseRepository repository, Exercise exercise) {
        this.repository = repository;
        this.exercise = exercise;
    }

    @Override
    public final void run() {
        ExerciseDao exerciseDao = repository.dao;
        ExerciseDaoImpl daoImpl = (ExerciseDaoImpl) exerciseDao;
        // Writes the exercise inside a database transaction
        daoImpl.database.beginTransaction();
        try {
            // the insert ignores an exercise already stored at this dateTime; that row is updated instead
            if (daoImpl.insertionAdapter.insertAndReturnId(exercise) == -1) {
                daoImpl.updateAdapter.handle(exercise);
            }
            // Reached only if the write returns normally. The finally call runs on every path.
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
    }
}
