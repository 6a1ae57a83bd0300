/*
 * Removes one Fast row on whatever thread runs it. The repository's DAO is cast to FastDaoImpl,
 * and its deletion adapter runs inside a transaction that commits only if handle returns normally.
 */
package app.data.fast;

public final class DeleteFastTask implements Runnable {
    public final FastRepository repository;
    public final Fast fast;

    public DeleteFastTask(FastRepository repository, Fast fast) {
        this.repository = repository;
        this.fast = fast;
    }

    @Override
    public final void run() {
        FastDao fastDao = repository.dao;
        // The cast throws ClassCastException if the repository holds any other FastDao
        // implementation.
        FastDaoImpl daoImpl = (FastDaoImpl) fastDao;
        // Deletes the fast inside a database transaction
        daoImpl.database.assertNotSuspendingTransaction();
        daoImpl.database.beginTransaction();
        try {
            daoImpl.deletionAdapter.handle(fast);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
    }
}
