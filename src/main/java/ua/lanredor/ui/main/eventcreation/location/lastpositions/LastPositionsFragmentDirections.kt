/*
 * Builds the navigation action from the last-positions screen to the event location picker. It
 * carries latitude and longitude as floats under the keys "latitude" and "longitude". The fragment
 * calls the companion factory after converting its nullable doubles.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class LastPositionsFragmentDirections private constructor() {
  data class ActionLastPositionsFragmentToEventLocationPickerFragment(
    val latitude: Float = 0.0F,
    val longitude: Float = 0.0F
  ) : NavDirections {
    /**
     * A fresh Bundle is built on every read of arguments, so later reads reflect this instance's
     * current values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putFloat("latitude", this.latitude)
      result.putFloat("longitude", this.longitude)
      return result
    }

    override val actionId: Int = R.id.action_lastPositionsFragment_to_eventLocationPickerFragment
  }

  companion object {
    fun actionLastPositionsFragmentToEventLocationPickerFragment(
      latitude: Float = 0.0F,
      longitude: Float = 0.0F
    ): NavDirections =
        ActionLastPositionsFragmentToEventLocationPickerFragment(latitude, longitude)
  }
}
