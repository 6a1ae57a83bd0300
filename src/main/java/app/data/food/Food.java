/*
 * Immutable food entry pairing a LocalDateTime with a food string, which can travel between
 * Android components in a Parcel. Equality and hashing both use the two fields, so entries with
 * the same time and text are interchangeable in sets and maps. writeToParcel and FoodCreator must
 * keep one field order: dateTime as a Serializable, then food as a string.
 */
package app.data.food;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class Food implements Parcelable
{
  public final LocalDateTime dateTime;
  public final String food;

  public Food(LocalDateTime dateTime, String food)
  {
    this.dateTime = dateTime;
    this.food = food;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this != obj)
    {
      if (obj instanceof Food)
      {
        Food another = (Food) obj;
        // Intrinsics.areEqual treats two nulls as equal, so entries with null fields still compare
        // field by field.
        if (Intrinsics.areEqual(dateTime, another.dateTime) && Intrinsics.areEqual(food, another.food))
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int result = dateTime != null ? dateTime.hashCode() : 0;
    result = 31 * result + (food != null ? food.hashCode() : 0);
    return result;
  }

  @Override
  public String toString()
  {
    return "Food(dateTime=" + dateTime + ", food=" + food + ")";
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeSerializable(dateTime);
    parcel.writeString(food);
  }

  public static final Parcelable.Creator CREATOR = new FoodCreator();

  public static final class FoodCreator implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel in)
    {
      // Reads in the order writeToParcel wrote, the Serializable first and then the string;
      // changing either side alone breaks every parceled Food.
      return new Food((LocalDateTime) in.readSerializable(), in.readString());
    }

    @Override
    public final Object[] newArray(int size)
    {
      return new Food[size];
    }
  }
}
