/*
 * Carries a required event id and an isEventDuplicate flag that defaults to false, writing them
 * into a Bundle or SavedStateHandle and reading them back. The two keys use different casing:
 * "event_id" is snake_case, while "isEventDuplicate" is camelCase. Readers must match both keys
 * exactly, or they will throw for a missing id or quietly report false for the flag.
 */
package ua.lanredor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SaveNotifyNavigationArgs(
  val eventId: String,
  val isEventDuplicate: Boolean = false
) : NavArgs {

  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("event_id", this.eventId)
    // The flag is always written, even when false, so the readers take the containsKey path
    // instead of the default.
    result.putBoolean("isEventDuplicate", this.isEventDuplicate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["event_id"] = this.eventId
    result["isEventDuplicate"] = this.isEventDuplicate
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SaveNotifyNavigationArgs {
      SaveNotifyNavigationArgs::class.java.classLoader?.let {
          classLoader -> bundle.setClassLoader(classLoader) }
      val __eventId : String?
      if (bundle.containsKey("event_id")) {
        __eventId = bundle.getString("event_id")
        // A present but null id is rejected here; an absent id is rejected in the else branch,
        // each with its own message.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
      }
      val __isEventDuplicate : Boolean
      // An absent flag falls back to false, which matches the constructor default. So a caller
      // that passes only the event id gets a non-duplicate event.
      if (bundle.containsKey("isEventDuplicate")) {
        __isEventDuplicate = bundle.getBoolean("isEventDuplicate")
      } else {
        __isEventDuplicate = false
      }
      return SaveNotifyNavigationArgs(__eventId, __isEventDuplicate
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SaveNotifyNavigationArgs {
      val __eventId : String?
      if (savedStateHandle.contains("event_id")) {
        __eventId = savedStateHandle["event_id"]
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
      }
      // In the handle, an absent key and a null value are handled differently: absence gives
      // false, while a null stored under "isEventDuplicate" throws.
      val __isEventDuplicate : Boolean?
      if (savedStateHandle.contains("isEventDuplicate")) {
        __isEventDuplicate = savedStateHandle["isEventDuplicate"]
        if (__isEventDuplicate == null) {
          throw IllegalArgumentException("Argument \"isEventDuplicate\" of type boolean does not support null values")
        }
      } else {
        __isEventDuplicate = false
      }
      return SaveNotifyNavigationArgs(__eventId, __isEventDuplicate
      )
    }
  }
}
