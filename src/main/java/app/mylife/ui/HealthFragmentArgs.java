/*
 * Stores one LocalDateTime under the argument name "date" and recreates it from a Bundle in
 * fromBundle. A missing key or a null value raises IllegalArgumentException, so a returned
 * instance always has a date. Instances compare and hash by that date only.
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

public final class HealthFragmentArgs implements NavArgs {
    @NonNull
    public final LocalDateTime date;

    public HealthFragmentArgs(@NonNull LocalDateTime date) {
        this.date = date;
    }

    @NonNull
    public static HealthFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so the bundle unmarshals with the app's class loader.
        bundle.setClassLoader(app.mylife.ui.HealthFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // Because LocalDateTime implements Serializable, this never throws and the else branch
        // always runs.
        if (!Parcelable.class.isAssignableFrom(LocalDateTime.class)
                && !Serializable.class.isAssignableFrom(LocalDateTime.class)) {
            throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // Throws ClassCastException if "date" was stored with a different type.
            LocalDateTime date = (LocalDateTime) bundle.get("date");
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            return new HealthFragmentArgs(date);
        }
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof app.mylife.ui.HealthFragmentArgs)) {
            return false;
        }
        app.mylife.ui.HealthFragmentArgs that = (app.mylife.ui.HealthFragmentArgs) object;
        // Two instances match when their dates are equal; areEqual also treats two nulls as equal.
        return Intrinsics.areEqual(this.date, that.date);
    }

    @Override
    public int hashCode() {
        // Uses the date's hash, or 0 for null, so equal instances hash alike.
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
        return "HealthFragmentArgs(date=" + this.date + ")";
    }

}
