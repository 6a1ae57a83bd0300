/*
 * Immutable value for one day of water, compared by both its date and its ounces.
 */
package app.data.water;

import java.time.LocalDate;
import java.util.Objects;

/**
 * One day of water: the ounces logged on that date, added up. The date is the row's key.
 */
public final class WaterRecord
{
  public final LocalDate date;
  public final int ounces;

  public WaterRecord(LocalDate date, int ounces)
  {
    this.date = date;
    this.ounces = ounces;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof WaterRecord))
      return false;
    WaterRecord another = (WaterRecord) obj;
    // Ounces take part, so two records for the same day with different totals are unequal, even
    // though the table keeps one row per date.
    return Objects.equals(date, another.date) && ounces == another.ounces;
  }

  @Override
  public int hashCode()
  {
    // A null date counts as 0, so the hash is then just the ounces: 8 oz gives 8.
    return 31 * (date != null ? date.hashCode() : 0) + ounces;
  }

  @Override
  public String toString()
  {
    return "WaterRecord(date=" + date + ", ounces=" + ounces + ")";
  }
}
