/*
 * Carries the three arguments of the last-positions screen and converts them to and from a Bundle
 * or a SavedStateHandle, using the keys latitude, longitude and open_location_pick. The write and
 * read methods must use identical keys, because a key spelled differently on one side is treated
 * as absent and silently replaced by its default of 0F or false.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults mirror the fallbacks in both factory methods: with no arguments, the coordinates
 * are 0F, 0F and openLocationPick is off.
 */
data class LastPositionsFragmentArgs(
    val latitude: Float = 0F,
    val longitude: Float = 0F,
    val openLocationPick: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("latitude", this.latitude)
        result.putFloat("longitude", this.longitude)
        result.putBoolean("open_location_pick", this.openLocationPick)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("latitude", this.latitude)
        result.set("longitude", this.longitude)
        result.set("open_location_pick", this.openLocationPick)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LastPositionsFragmentArgs {
            bundle.classLoader = LastPositionsFragmentArgs::class.java.classLoader
            val __latitude : Float
            // An absent key yields the default. A present key is read with getFloat, which also
            // returns 0F if the stored value is not a Float.
            if (bundle.containsKey("latitude")) {
                __latitude = bundle.getFloat("latitude")
            } else {
                __latitude = 0F
            }
            val __longitude : Float
            if (bundle.containsKey("longitude")) {
                __longitude = bundle.getFloat("longitude")
            } else {
                __longitude = 0F
            }
            val __openLocationPick : Boolean
            if (bundle.containsKey("open_location_pick")) {
                __openLocationPick = bundle.getBoolean("open_location_pick")
            } else {
                __openLocationPick = false
            }
            return LastPositionsFragmentArgs(__latitude, __longitude, __openLocationPick)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LastPositionsFragmentArgs {
            val __latitude : Float?
            if (savedStateHandle.contains("latitude")) {
                // Unlike the Bundle path, a key that is present but holds null is rejected: if
                // contains("latitude") is true and the value is null, this throws, whereas a
                // missing key falls back to 0F.
                __latitude = savedStateHandle["latitude"]
                if (__latitude == null) {
                    throw IllegalArgumentException("Argument \"latitude\" of type float does not support null values")
                }
            } else {
                __latitude = 0F
            }
            val __longitude : Float?
            if (savedStateHandle.contains("longitude")) {
                __longitude = savedStateHandle["longitude"]
                if (__longitude == null) {
                    throw IllegalArgumentException("Argument \"longitude\" of type float does not support null values")
                }
            } else {
                __longitude = 0F
            }
            val __openLocationPick : Boolean?
            if (savedStateHandle.contains("open_location_pick")) {
                // The same rule applies to open_location_pick: a key that is present but null
                // throws, and an absent key gives false.
                __openLocationPick = savedStateHandle["open_location_pick"]
                if (__openLocationPick == null) {
                    throw IllegalArgumentException("Argument \"open_location_pick\" of type boolean does not support null values")
                }
            } else {
                __openLocationPick = false
            }
            return LastPositionsFragmentArgs(__latitude, __longitude, __openLocationPick)
        }
    }
}
