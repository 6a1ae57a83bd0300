/*
 * Immutable health entry with a nullable Integer id, a LocalDateTime and a text, compared and
 * hashed on all three fields and passable through a Parcel. HealthDaoImpl uses the id as the key
 * for delete and update. Parceling writes a presence flag before the id so that a null id survives
 * the round trip, and HealthCreator must read the fields in exactly the order writeToParcel writes
 * them.
 */
package app.health.store;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class Health implements Parcelable
{
  public final Integer id;
  public final LocalDateTime dateTime;
  public final String health;

  public Health(Integer id, LocalDateTime dateTime, String health)
  {
    this.id = id;
    this.dateTime = dateTime;
    this.health = health;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this != obj)
    {
      if (obj instanceof Health)
      {
        Health another = (Health) obj;
        if (Intrinsics.areEqual(id, another.id)
            && Intrinsics.areEqual(dateTime, another.dateTime)
            && Intrinsics.areEqual(health, another.health))
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
    result = 31 * result + (health != null ? health.hashCode() : 0);
    return result;
  }

  @Override
  public String toString()
  {
    return "Health(id=" + id + ", dateTime=" + dateTime + ", health=" + health + ")";
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // a flag tells whether an id follows
    Integer idValue;
    // Example: id 7 writes 1 and then 7; a null id writes only 0, and the reader then skips the
    // second int.
    if ((idValue = id) != null)
    {
      parcel.writeInt(1);
      parcel.writeInt(idValue);
    }
    else
    {
      parcel.writeInt(0);
    }

    parcel.writeSerializable(dateTime);
    parcel.writeString(health);
  }

  public static final Parcelable.Creator CREATOR = new HealthCreator();

  public static final class HealthCreator implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel in)
    {
      // Java evaluates these arguments left to right, so this is the read order: flag, optional
      // id, dateTime, then text.
      return new Health(
          in.readInt() != 0 ? in.readInt() : null,
          (LocalDateTime) in.readSerializable(),
          in.readString());
    }

    @Override
    public final Object[] newArray(int size)
    {
      return new Health[size];
    }
  }
}
