/*
 * Deletes one verse entry on whatever thread runs it, inside a Room transaction that commits only
 * if the delete returns without throwing.
 */
package app.data.verse;

public final class VerseDeleteTask implements Runnable {
    public final VerseRepository repository;
    public final VerseEntry verse;

    @Override
    public final void run() {
        // The cast requires the repository's dao to be a VerseDaoImpl.
        VerseDaoImpl daoImpl = (VerseDaoImpl) repository.dao;
        daoImpl.database.assertNotSuspendingTransaction();
        daoImpl.database.beginTransaction();
        try {
            daoImpl.deletionAdapter.handle(verse);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
    }

    public VerseDeleteTask(VerseRepository repository, VerseEntry verse) {
        this.repository = repository;
        this.verse = verse;
    }
}
