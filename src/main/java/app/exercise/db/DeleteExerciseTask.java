package app.exercise.db;

/**
 * Runs on its own thread. The cast assumes the repository's dao is an ExerciseDaoImpl.
 */
public final class DeleteExerciseTask implements Runnable {
    public final ExerciseRepository repository;
    public final Exercise exercise;

    public DeleteExerciseTask(ExerciseRepository repository, Exercise exercise) {
        this.repository = repository;
        this.exercise = exercise;
    }

    @Override
    public final void run() {
        ExerciseDao exerciseDao = repository.dao;
        ExerciseDaoImpl daoImpl = (ExerciseDaoImpl) exerciseDao;
        // Deletes the exercise inside a database transaction
        daoImpl.database.b();
        daoImpl.database.c();
        try {
            daoImpl.deletionAdapter.e(exercise);
            // Reached only if the delete returns normally. The finally call runs on every path.
            daoImpl.database.l();
        } finally {
            daoImpl.database.g();
        }
    }
}
