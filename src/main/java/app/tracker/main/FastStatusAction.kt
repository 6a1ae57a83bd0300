/*
 * Navigation action from the main screen to the time picker, carrying a FastStatus under the
 * "action" key. The branch follows whichever interface FastStatus implements and is checked on
 * each getArguments call; if FastStatus is neither, getArguments throws
 * UnsupportedOperationException when navigation asks for the bundle.
 */
package app.tracker.main

import android.os.Bundle
import android.os.Parcelable

import com.cyvatia.mylife.R
import com.cyvatia.mylife.room.fast.FastStatus

import androidx.navigation.NavDirections

import java.io.Serializable

// Opens the time picker to start (FASTING) or end (EATING) a fast; the status goes under "action".
data class FastStatusAction( val action: FastStatus) : NavDirections {
    override fun getArguments() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(FastStatus::class.java)) {
            putParcelable("action", this@FastStatusAction.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FastStatus::class.java)) {
            putSerializable("action", this@FastStatusAction.action as Serializable)
        } else {
            throw UnsupportedOperationException(FastStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun getActionId() = R.id.action_fr_main_to_fr_pick_time
}
