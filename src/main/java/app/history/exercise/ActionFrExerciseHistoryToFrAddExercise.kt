/*
 * Navigation action to the add-exercise screen that carries one date argument under the key
 * "date".
 */
package app.history.exercise

import android.os.Bundle
import android.os.Parcelable

import com.cyvatia.mylife.R

import androidx.navigation.NavDirections

import java.io.Serializable
import java.time.LocalDateTime

data class ActionFrExerciseHistoryToFrAddExercise( val date: LocalDateTime) : NavDirections {
    override fun getArguments() = Bundle().apply {
        // LocalDateTime implements Serializable but not Parcelable, so this check fails and the
        // date is stored with putSerializable. The throw is reached only for a type that is
        // neither.
        if (Parcelable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
            putParcelable("date", this@ActionFrExerciseHistoryToFrAddExercise.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
            putSerializable("date", this@ActionFrExerciseHistoryToFrAddExercise.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDateTime::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun getActionId() = R.id.action_fr_exercise_history_to_fr_add_exercise
}
