/*
 * Marker type for exercise data access; callers cast it to ExerciseDaoImpl to use its database and
 * adapters.
 */
package app.exercise.db;

public interface ExerciseDao {


}
