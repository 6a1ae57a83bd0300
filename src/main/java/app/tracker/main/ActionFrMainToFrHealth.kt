/*
 * Navigation action from the main screen to the health form, carrying one date-time argument.
 * LocalDateTime is Serializable and not Parcelable, so getArguments always takes the
 * putSerializable branch, and the receiving side must read "date" as a Serializable.
 */
package app.tracker.main

import android.os.Bundle
import android.os.Parcelable

import com.cyvatia.mylife.R

import androidx.navigation.NavDirections

import java.io.Serializable
import java.time.LocalDateTime

// Opens the health form at the given date-time, passed under the "date" key.
data class ActionFrMainToFrHealth( val date: LocalDateTime) : NavDirections {
    override fun getArguments() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
            putParcelable("date", this@ActionFrMainToFrHealth.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
            putSerializable("date", this@ActionFrMainToFrHealth.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDateTime::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Action id in the navigation graph that NavController resolves to the destination.
     */
    override fun getActionId() = R.id.action_fr_main_to_fr_health
}
