/*
 * Holds the single LocalDateTime navigation argument "date" and rebuilds it from a Bundle with
 * fromBundle, which fails fast on a missing or null value. Two instances are equal, and hash
 * alike, exactly when their dates are equal, so they behave as value objects.
 */
package app.mylife.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

/** Arguments for the exercise fragment. */
public final class ExerciseArgs implements NavArgs {
    @NonNull
    public final LocalDateTime date;

    /** Create the arguments with a date. */
    public ExerciseArgs(@NonNull LocalDateTime date) {
        this.date = date;
    }

    @NonNull
    public static ExerciseArgs fromBundle(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the app's class loader so the bundle can unmarshal the stored value.
        bundle.setClassLoader(app.mylife.ui.ExerciseArgs.class.getClassLoader());
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // LocalDateTime implements Serializable, so this test passes and the value is always read
        // in the else branch.
        if (!Parcelable.class.isAssignableFrom(LocalDateTime.class)
                && !Serializable.class.isAssignableFrom(LocalDateTime.class)) {
            throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The cast throws ClassCastException if "date" holds a value of another type.
            LocalDateTime date = (LocalDateTime) bundle.get("date");
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            return new ExerciseArgs(date);
        }
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof app.mylife.ui.ExerciseArgs)) {
            return false;
        }
        app.mylife.ui.ExerciseArgs that = (app.mylife.ui.ExerciseArgs) object;
        // areEqual is null-safe and compares the two dates with equals.
        return Intrinsics.areEqual(this.date, that.date);
    }

    @Override
    public int hashCode() {
        // Yields 0 for a null date, otherwise the date's own hash, which keeps it consistent with
        // equals.
        int result = 0;
        if (this.date != null) {
            result = this.date.hashCode();
        }
        return result;
    }

    @NonNull
    @NotNull
    @Override
    public String toString() {
        return "AddExerciseFragmentArgs(date=" + this.date + ")";
    }

}
