/*
 * Holds a latitude, a longitude and a flag for one navigation destination and converts them to and
 * from a Bundle and a SavedStateHandle under the keys latitude, longitude and open_location_pick.
 * No argument is required, so an empty Bundle or handle yields 0.0F, 0.0F and false.
 */
package ua.lanredor

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventLocationPickNavigationArgs(
    @get:JvmName("getLatitude")
    val latitude: Float = 0.0F,

    @get:JvmName("getLongitude")
    val longitude: Float = 0.0F,

    @get:JvmName("getOpenLocationPick")
    val openLocationPick: Boolean = false,
): NavArgs {
    /**
     * Always writes all three keys, defaults included.
     */
    fun toBundle() = bundleOf(
        "latitude" to latitude,
        "longitude" to longitude,
        "open_location_pick" to openLocationPick,
    )
    fun toSavedStateHandle() = SavedStateHandle().apply {
        this["latitude"] = latitude
        this["longitude"] = longitude
        this["open_location_pick"] = openLocationPick
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventLocationPickNavigationArgs {
            bundle.classLoader = EventLocationPickNavigationArgs::class.java.classLoader
            // Each value is taken only when its key is present; getFloat and getBoolean are called
            // without a null check.
            return EventLocationPickNavigationArgs(
                if (bundle.containsKey("latitude")) bundle.getFloat("latitude") else 0.0F,
                if (bundle.containsKey("longitude")) bundle.getFloat("longitude") else 0.0F,
                if (bundle.containsKey("open_location_pick")) bundle.getBoolean("open_location_pick") else false,
            )
        }
        /**
         * Reads nullable Float and Boolean values, so a present key holding null throws
         * IllegalArgumentException, while an absent key gives the same default as fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = EventLocationPickNavigationArgs(
            if (savedStateHandle.contains("latitude")) (savedStateHandle.get<Float>("latitude") ?: throw IllegalArgumentException("Argument \"latitude\" of type float does not support null values")) else 0.0F,
            if (savedStateHandle.contains("longitude")) (savedStateHandle.get<Float>("longitude") ?: throw IllegalArgumentException("Argument \"longitude\" of type float does not support null values")) else 0.0F,
            if (savedStateHandle.contains("open_location_pick")) (savedStateHandle.get<Boolean>("open_location_pick") ?: throw IllegalArgumentException("Argument \"open_location_pick\" of type boolean does not support null values")) else false,
        )
    }
}
