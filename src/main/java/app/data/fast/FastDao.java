/*
 * Marker type for fast data access; callers cast it to FastDaoImpl to reach its database and
 * adapters.
 */
package app.data.fast;

public interface FastDao {
}
