/*
 * Declares no methods; callers reach the statements by casting to VerseDaoImpl.
 */
package app.data.verse;

public interface VerseDao {
}
