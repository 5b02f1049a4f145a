/*
 * Builds the navigation directions that lead from the event-location creation screen to its four
 * destinations. The two destinations that take coordinates are data classes: each time their
 * arguments are read, they write their fields into a new Bundle under fixed keys. The two
 * argument-free routes use ActionOnlyNavDirections instead. Companion factories return every route
 * as plain NavDirections, and the private constructor leaves the outer class as a namespace only.
 */
package ua.lanredor.ui.main.eventcreation.location

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class CreateEventLocationFragmentDirections private constructor() {

    /**
     * If the caller leaves out the coordinates, the Bundle still carries 0.0f for latitude and
     * longitude, so the picker receives explicit zeros rather than missing keys.
     */
    data class ActionCreateEventLocationFragmentToEventLocationPickerFragment(
        val latitude: Float = 0.0f,
        val longitude: Float = 0.0f,
        val openLocationPick: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_createEventLocationFragment_to_eventLocationPickerFragment

        override val arguments: Bundle
            get() {
                // Every read of arguments builds a separate Bundle, so changing one returned
                // Bundle does not affect later reads.
                val result = Bundle()
                result.putFloat("latitude", this.latitude)
                result.putFloat("longitude", this.longitude)
                // The key is snake_case and differs from the property name, so the receiving side
                // must read "open_location_pick".
                result.putBoolean("open_location_pick", this.openLocationPick)
                return result
            }
    }

    data class ActionCreateEventLocationFragmentToLastPositionsFragment(
        val latitude: Float = 0.0f,
        val longitude: Float = 0.0f,
    ) : NavDirections {
        override val actionId: Int = R.id.action_createEventLocationFragment_to_lastPositionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putFloat("latitude", this.latitude)
                result.putFloat("longitude", this.longitude)
                return result
            }
    }

    companion object {
        /**
         * Only the action id is sent, and the Bundle is empty.
         */
        fun actionCreateEventLocationFragmentToCreateEventVisibilityFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_createEventLocationFragment_to_createEventVisibilityFragment)

        fun actionCreateEventLocationFragmentToEventLocationPickerFragment(
            latitude: Float = 0.0f,
            longitude: Float = 0.0f,
            openLocationPick: Boolean = true,
        ): NavDirections = ActionCreateEventLocationFragmentToEventLocationPickerFragment(
            latitude = latitude,
            longitude = longitude,
            openLocationPick = openLocationPick,
        )

        fun actionCreateEventLocationFragmentToLastPositionsFragment(
            latitude: Float = 0.0f,
            longitude: Float = 0.0f,
        ): NavDirections = ActionCreateEventLocationFragmentToLastPositionsFragment(
            latitude = latitude,
            longitude = longitude,
        )

        fun actionCreateEventLocationFragmentToCancelEventCreationDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_createEventLocationFragment_to_cancelEventCreationDialog)
    }
}
