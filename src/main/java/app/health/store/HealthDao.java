/*
 * Empty type that HealthRepository stores; the tasks cast it to HealthDaoImpl.
 */
package app.health.store;

public interface HealthDao
{
}
