/*
 * Builds the navigation action from this screen to the event location picker, packing the
 * coordinates into the argument bundle under the keys latitude and longitude.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class LastPositionsFragmentDirections private constructor() {
    data class ActionLastPositionsFragmentToEventLocationPickerFragment(
        val latitude: Float = 0F,
        val longitude: Float = 0F
    ) : NavDirections {
        override val actionId: Int = R.id.action_lastPositionsFragment_to_eventLocationPickerFragment

        /**
         * A fresh Bundle is built on each access, so changes to one returned bundle do not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putFloat("latitude", this.latitude)
                result.putFloat("longitude", this.longitude)
                return result
            }
    }

    companion object {
        fun actionLastPositionsFragmentToEventLocationPickerFragment(
            latitude: Float = 0F,
            longitude: Float = 0F
        ): NavDirections =
                ActionLastPositionsFragmentToEventLocationPickerFragment(latitude, longitude)
    }
}
