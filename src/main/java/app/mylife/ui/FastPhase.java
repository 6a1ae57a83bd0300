/*
 * Wraps one FastStatus navigation argument, "action", and rebuilds it from a Bundle in fromBundle,
 * rejecting a bundle that lacks the key or holds null for it. Equality and hashing depend on
 * action alone, so two instances carrying the same status are interchangeable.
 */
package app.mylife.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.cyvatia.mylife.room.fast.FastStatus;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FastPhase implements NavArgs {
    @NonNull
    public final FastStatus action;

    public FastPhase(@NonNull FastStatus action) {
        this.action = action;
    }

    @NonNull
    public static FastPhase fromBundle(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Gives the bundle this app's class loader before the value is read, so the app's own
        // types can be unmarshalled.
        bundle.setClassLoader(app.mylife.ui.FastPhase.class.getClassLoader());
        if (!bundle.containsKey("action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        // If FastStatus implements neither Parcelable nor Serializable, every call throws here
        // before the value is read.
        if (!Parcelable.class.isAssignableFrom(FastStatus.class)
                && !Serializable.class.isAssignableFrom(FastStatus.class)) {
            throw new UnsupportedOperationException(FastStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The cast fails with ClassCastException when "action" holds some other type.
            FastStatus action = (FastStatus) bundle.get("action");

            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
            return new FastPhase(action);
        }
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof app.mylife.ui.FastPhase)) {
            return false;
        }
        app.mylife.ui.FastPhase that = (app.mylife.ui.FastPhase) object;
        // Null-safe comparison of the two actions using their equals.
        return Intrinsics.areEqual(this.action, that.action);
    }

    @Override
    public int hashCode() {
        // A null action hashes to 0; otherwise the action's hash is used, matching equals.
        int result = 0;
        if (this.action != null) {
            result = this.action.hashCode();
        }
        return result;
    }

    @NonNull
    @NotNull
    @Override
    public String toString() {
        return "PickTimeFragmentArgs(action=" + this.action + ")";
    }

}
