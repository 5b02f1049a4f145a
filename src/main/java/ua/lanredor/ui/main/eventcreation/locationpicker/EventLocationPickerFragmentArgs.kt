/*
 * Carries the picker's start coordinates and open_location_pick through a Bundle. toBundle and
 * fromBundle use the same keys and defaults, so a round trip yields an equal object.
 */
package ua.lanredor.ui.main.eventcreation.locationpicker

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the location picker: the coordinates to start at ((0, 0) means none) and
 * open_location_pick, keyed as the event creation and last positions screens put them.
 */
data class EventLocationPickerFragmentArgs(
    val latitude: Float = 0F,
    val longitude: Float = 0F,
    val openLocationPick: Boolean = true
) : NavArgs {
    /**
     * Writes every field, defaults included, so the reader never falls back on a default for a
     * value the sender set.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("latitude", this.latitude)
        result.putFloat("longitude", this.longitude)
        result.putBoolean("open_location_pick", this.openLocationPick)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventLocationPickerFragmentArgs {
            bundle.classLoader = EventLocationPickerFragmentArgs::class.java.classLoader
            // Absent keys fall back to the constructor defaults, so an empty Bundle yields
            // latitude 0, longitude 0 and openLocationPick true.
            return EventLocationPickerFragmentArgs(
                bundle.getFloat("latitude", 0F),
                bundle.getFloat("longitude", 0F),
                bundle.getBoolean("open_location_pick", true)
            )
        }
    }
}
