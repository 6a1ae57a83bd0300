/*
 * Stores one Fast on whatever thread runs it, by casting the repository's DAO to FastDaoImpl and
 * inserting through its adapter inside a transaction.
 */
package app.data.fast;


public final class InsertFastTask implements Runnable {
    public final FastRepository repository;
    public final Fast fast;

    public InsertFastTask(FastRepository repository, Fast fast) {
        this.repository = repository;
        this.fast = fast;
    }

    @Override
    public final void run() {
        FastDao fastDao = repository.dao;
        FastDaoImpl daoImpl = (FastDaoImpl) fastDao;
        // Writes the fast inside a database transaction
        daoImpl.database.beginTransaction();
        try {
            // Because the statement is INSERT OR IGNORE, a fast whose row conflicts is skipped and
            // the stored times stay unchanged.
            daoImpl.insertionAdapter.insert(fast);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
    }
}
