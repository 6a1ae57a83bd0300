package app.exercise.db;

import f.b.k.j_2;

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
        daoImpl.database.c();
        try {
            j_2.i_2.x0(daoImpl, exercise);
            // Reached only if the write returns normally. The finally call runs on every path.
            daoImpl.database.l();
        } finally {
            daoImpl.database.g();
        }
    }
}
