package app.data.water;

/**
 * Marker for the water table's DAO; WaterDaoImpl holds the statements.
 */
public interface WaterDao {
}
