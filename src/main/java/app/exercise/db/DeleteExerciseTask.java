/*
 * Removes one Exercise on whatever thread runs it. The DAO is cast to ExerciseDaoImpl, and its
 * deletion adapter runs inside a transaction that commits only if handle returns normally.
 */
package app.exercise.db;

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
        daoImpl.database.assertNotSuspendingTransaction();
        daoImpl.database.beginTransaction();
        try {
            // Rows are matched on dateTime alone, so every stored exercise at that time is
            // removed, whatever its type or values.
            daoImpl.deletionAdapter.handle(exercise);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
    }
}
