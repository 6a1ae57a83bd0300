/*
 * Builds Room statement adapters for the verse table over one database: an insert, a delete keyed
 * by dateTime, and an update. Each adapter binds a VerseEntry's fields into positional parameters
 * and turns its LocalDateTime into epoch milliseconds through the shared DateConverter, so rows
 * are matched by that millisecond value. VerseInsertTask and VerseDeleteTask reach the adapters
 * and the database through the public fields and wrap each call in a transaction.
 */
package app.data.verse;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.DateConverter;

public final class VerseDaoImpl implements VerseDao {
    public final RoomDatabase database;
    /**
     * One converter shared by all three adapters and by VerseQuery when it reads rows back.
     */
    public final DateConverter converter = new DateConverter();
    public final EntityInsertionAdapter<VerseEntry> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<VerseEntry> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<VerseEntry> updateAdapter;

    public VerseDaoImpl(RoomDatabase database) {
        this.database = database;

        insertionAdapter = new EntityInsertionAdapter<VerseEntry>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, VerseEntry data) {
                // Parameters 1 to 5 follow the column order in createQuery; the null checks send
                // missing text or reason to bindNull rather than bindString.
                statement.bindLong(1, converter.toEpochMillis(data.dateTime));
                statement.bindLong(2, data.startIndex);
                statement.bindLong(3, data.endIndex);
                if (data.text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, data.text);
                }
                if (data.reason == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, data.reason);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE makes an insert that breaks a table constraint, such as a repeated
                // key, skip silently instead of throwing.
                return "INSERT OR IGNORE INTO `eshetChayil_table` (`dateTime`,`startIndex`,`endIndex`,`text`,`reason`) VALUES (?,?,?,?,?)";
            }
        };

        deletionAdapter = new EntityDeletionOrUpdateAdapter<VerseEntry>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, VerseEntry data) {
                // Only dateTime is bound, so every row whose stored millisecond value equals this
                // entry's is deleted and the other fields play no part.
                statement.bindLong(1, converter.toEpochMillis(data.dateTime));
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `eshetChayil_table` WHERE `dateTime` = ?";
            }
        };

        updateAdapter = new EntityDeletionOrUpdateAdapter<VerseEntry>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, VerseEntry data) {
                statement.bindLong(1, converter.toEpochMillis(data.dateTime));
                statement.bindLong(2, data.startIndex);
                statement.bindLong(3, data.endIndex);
                if (data.text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, data.text);
                }
                if (data.reason == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, data.reason);
                }
                // Parameter 6 is the WHERE key and holds the same dateTime as parameter 1, so an
                // update rewrites the other columns of the row with that timestamp but cannot move
                // it to a new one.
                statement.bindLong(6, converter.toEpochMillis(data.dateTime));
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips the update instead of throwing if the new values break a
                // constraint.
                return "UPDATE OR IGNORE `eshetChayil_table` SET " +
                    "`dateTime` = ?,`startIndex` = ?,`endIndex` = ?,`text` = ?,`reason` = ? " +
                    "WHERE `dateTime` = ?";
            }
        };
    }
}
