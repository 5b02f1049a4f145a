/*
 * Holds the three navigation arguments of the last-positions screen and converts them to and from
 * a Bundle or a SavedStateHandle. Both use the keys "latitude", "longitude" and
 * "open_location_pick". Both readers fall back to 0.0F, 0.0F and false when a key is absent. The
 * fragment obtains it through navArgs and passes the values to LastPositionsModule.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LastPositionsFragmentArgs(
  val latitude: Float = 0.0F,
  val longitude: Float = 0.0F,
  val openLocationPick: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read in fromBundle and fromSavedStateHandle; the boolean is
    // stored under a snake_case key, not its property name.
    result.putFloat("latitude", this.latitude)
    result.putFloat("longitude", this.longitude)
    result.putBoolean("open_location_pick", this.openLocationPick)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
      bundle.setClassLoader(LastPositionsFragmentArgs::class.java.classLoader)
      val __latitude : Float
      // Each key is checked on its own, so a bundle holding only latitude 50.45f produces (50.45f,
      // 0.0F, false).
      if (bundle.containsKey("latitude")) {
        __latitude = bundle.getFloat("latitude")
      } else {
        __latitude = 0.0F
      }
      val __longitude : Float
      if (bundle.containsKey("longitude")) {
        __longitude = bundle.getFloat("longitude")
      } else {
        __longitude = 0.0F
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
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LastPositionsFragmentArgs {
      val __latitude : Float?
      if (savedStateHandle.contains("latitude")) {
        // A SavedStateHandle can hold an explicit null under a key. A present-but-null value
        // throws IllegalArgumentException, while an absent key takes the default.
        __latitude = savedStateHandle["latitude"]
        if (__latitude == null) {
          throw IllegalArgumentException("Argument \"latitude\" of type float does not support null values")
        }
      } else {
        __latitude = 0.0F
      }
      val __longitude : Float?
      if (savedStateHandle.contains("longitude")) {
        __longitude = savedStateHandle["longitude"]
        if (__longitude == null) {
          throw IllegalArgumentException("Argument \"longitude\" of type float does not support null values")
        }
      } else {
        __longitude = 0.0F
      }
      val __openLocationPick : Boolean?
      if (savedStateHandle.contains("open_location_pick")) {
        // Same present-versus-absent rule as the coordinates: a stored null throws, and a missing
        // key yields false.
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
