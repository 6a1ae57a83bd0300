/*
 * Deletes one day's row on a background thread by running the delete adapter inside its own
 * transaction; the success mark before endTransaction is what commits it.
 */
package app.data.water;

public final class WaterDeleteTask implements Runnable {
    public final WaterRepository repository;
    public final WaterRecord record;

    @Override
    public final void run() {
        WaterDaoImpl daoImpl = (WaterDaoImpl) repository.dao;
        daoImpl.database.assertNotSuspendingTransaction();
        daoImpl.database.beginTransaction();
        try {
            // Removes nothing when the day has no row.
            daoImpl.deletionAdapter.handle(record);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
    }

    public WaterDeleteTask(WaterRepository repository, WaterRecord record) {
        this.repository = repository;
        this.record = record;
    }
}
