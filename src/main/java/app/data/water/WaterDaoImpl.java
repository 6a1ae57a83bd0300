/*
 * Holds the water table's three prepared statements, each an adapter that binds a WaterRecord's
 * fields to its placeholders. The insert and add adapters work as a pair inside one transaction in
 * WaterInsertTask, and the delete adapter serves WaterDeleteTask. Both tasks reach these public
 * fields by casting the repository's dao. Every statement binds the date through the same
 * converter, so a record always targets the row of its own day.
 */
package app.data.water;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.DateConverter;

/**
 * Rows are identified by their date alone, stored as the epoch day. A day holds one row whose
 * ounces are the day's total.
 */
public final class WaterDaoImpl implements WaterDao {
    public final RoomDatabase database;
    /**
     * Must turn a date into the same number that WaterQuery reads back with LocalDate.ofEpochDay,
     * or writes and reads would land on different days.
     */
    public final DateConverter converter = new DateConverter();
    public final EntityInsertionAdapter<WaterRecord> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<WaterRecord> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<WaterRecord> addAdapter;

    public WaterDaoImpl(RoomDatabase database) {
        this.database = database;

        insertionAdapter = new EntityInsertionAdapter<WaterRecord>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, WaterRecord data) {
                statement.bindLong(1, converter.toEpochDay(data.date));
                statement.bindLong(2, data.ounces);
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips the insert when the day already has a row; WaterInsertTask then
                // adds the ounces to that row through addAdapter.
                return "INSERT OR IGNORE INTO `water_table` (`date`,`ounces`) VALUES (?,?)";
            }
        };

        deletionAdapter = new EntityDeletionOrUpdateAdapter<WaterRecord>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, WaterRecord data) {
                // Only the date is bound, so a delete removes the day's whole row whatever ounces
                // the record carries.
                statement.bindLong(1, converter.toEpochDay(data.date));
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `water_table` WHERE `date` = ?";
            }
        };

        addAdapter = new EntityDeletionOrUpdateAdapter<WaterRecord>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, WaterRecord data) {
                // Bound in the UPDATE's placeholder order: the ounces first, then the date for the
                // WHERE clause.
                statement.bindLong(1, data.ounces);
                statement.bindLong(2, converter.toEpochDay(data.date));
            }

            @Override
            public String createQuery() {
                return "UPDATE `water_table` SET `ounces` = `ounces` + ? WHERE `date` = ?";
            }
        };
    }
}
