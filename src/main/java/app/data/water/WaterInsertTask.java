/*
 * Performs the insert-or-add write for one record inside a single transaction, so no other write
 * can come between the ignored insert and the addition.
 */
package app.data.water;

/**
 * Runs on a background thread started by WaterRepository.insert. The first drink of a day inserts
 * that day's row; a later one adds its ounces to the row.
 */
public final class WaterInsertTask implements Runnable {
    public final WaterRepository repository;
    public final WaterRecord record;

    @Override
    public final void run() {
        WaterDaoImpl daoImpl = (WaterDaoImpl) repository.dao;
        daoImpl.database.beginTransaction();
        try {
            // An ignored insert returns -1. Example: 8 oz then 12 oz on one day; the first call
            // inserts a row of 8, the second gets -1 and the update makes the row 20.
            if (daoImpl.insertionAdapter.insertAndReturnId(record) == -1) {
                daoImpl.addAdapter.handle(record);
            }
            daoImpl.database.setTransactionSuccessful();
        } finally {
            // Without the success mark above, ending the transaction rolls the insert back.
            daoImpl.database.endTransaction();
        }
    }

    public WaterInsertTask(WaterRepository repository, WaterRecord record) {
        this.repository = repository;
        this.record = record;
    }
}
