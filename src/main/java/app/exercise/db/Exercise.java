/*
 * Immutable record of one exercise session (its time, type, minutes and miles) that can also be
 * passed between Android components as a Parcelable. writeToParcel and ExerciseCreator must keep
 * the same field order, since a parcel is read back by position. The DAO uses dateTime as the key
 * for delete and update.
 */
package app.exercise.db;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class Exercise implements Parcelable {
    public final LocalDateTime dateTime;
    public final String type;
    public final int minutes;
    public final float miles;

    public Exercise(LocalDateTime dateTime, String type, int minutes, float miles) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(type, "type");
        this.dateTime = dateTime;
        this.type = type;
        this.minutes = minutes;
        this.miles = miles;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof Exercise) {
            Exercise exercise = (Exercise) other;

            // Float.compare makes NaN miles equal to NaN and keeps 0.0f distinct from -0.0f, which
            // matches Float.hashCode below.
            if (Intrinsics.areEqual(dateTime, exercise.dateTime) && Intrinsics.areEqual(type, exercise.type) && minutes == exercise.minutes && Float.compare(miles, exercise.miles) == 0) {
                return true;
            }
            return false;

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, multiplying by 31 at each step.
        int hash = dateTime != null ? dateTime.hashCode() : 0;
        hash = hash * 31 + (type != null ? type.hashCode() : 0);
        hash = hash * 31 + Integer.hashCode(minutes);
        hash = hash * 31 + Float.hashCode(miles);
        return hash;
    }

    @Override
    public String toString() {
        return "Exercise(dateTime=" + dateTime + ", type=" + type + ", minutes=" + minutes + ", miles=" + miles + ')';
    }


    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // LocalDateTime is written as a Serializable; the order dateTime, type, minutes, miles
        // must match the reads in createFromParcel.
        parcel.writeSerializable(dateTime);
        parcel.writeString(type);
        parcel.writeInt(minutes);
        parcel.writeFloat(miles);
    }

    /**
     * Android looks up this static field by name to rebuild Exercise objects from parcels.
     */
    public static final Parcelable.Creator CREATOR = new ExerciseCreator();


    public static final class ExerciseCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");

            // Arguments are evaluated left to right, so the fields are read in the order
            // writeToParcel wrote them. A null type read back fails the constructor's check.
            Exercise exercise = new Exercise((LocalDateTime) parcel.readSerializable(), parcel.readString(), parcel.readInt(), parcel.readFloat());
            return exercise;
        }

        public final Object[] newArray(int i) {
            // Returns a typed Exercise array of length i, with every slot null.
            return new Exercise[i];
        }
    }
}
