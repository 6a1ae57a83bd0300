/*
 * Inserts one verse entry on the running thread inside a Room transaction; the transaction is
 * marked successful only after insert returns, and endTransaction in finally commits or rolls
 * back.
 */
package app.data.verse;


public final class VerseInsertTask implements Runnable {
    public final VerseRepository repository;
    public final VerseEntry verse;

    @Override
    public final void run() {
        VerseDaoImpl daoImpl = (VerseDaoImpl) repository.dao;
        daoImpl.database.beginTransaction();
        try {
            daoImpl.insertionAdapter.insert(verse);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
    }

    public VerseInsertTask(VerseRepository repository, VerseEntry verse) {
        this.repository = repository;
        this.verse = verse;
    }
}
