/*
 * Carries an event id and title to the schedule change screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys eventId and eventTitle. Each writer stores both
 * values under the same keys its matching reader looks up, so a round trip through toBundle and
 * fromBundle, or through toSavedStateHandle and fromSavedStateHandle, gives an equal object. Both
 * readers throw IllegalArgumentException for a missing or null value and never fall back to a
 * default.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.util.SharedHelpers
import kotlin.jvm.JvmStatic

data class ScheduleChangeFragmentArgs(
  val eventId: String,
  val eventTitle: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("eventId", this.eventId)
    result.putString("eventTitle", this.eventTitle)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("eventId", this.eventId)
    result.set("eventTitle", this.eventTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScheduleChangeFragmentArgs {
      // The eventId presence check goes through SharedHelpers.bundleContainsKey, while eventTitle
      // below uses Bundle.containsKey directly; in both cases a missing key throws.
      val __eventId : String?
      if (SharedHelpers.bundleContainsKey(bundle, "bundle",
          ScheduleChangeFragmentArgs::class.java, "eventId")) {
        __eventId = bundle.getString("eventId")
        // A key that is present but holds null, such as after putString("eventId", null), is
        // rejected here so that null never reaches the non-null constructor parameter.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __eventTitle : String?
      if (bundle.containsKey("eventTitle")) {
        __eventTitle = bundle.getString("eventTitle")
        if (__eventTitle == null) {
          throw IllegalArgumentException("Argument \"eventTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventTitle\" is missing and does not have an android:defaultValue")
      }
      return ScheduleChangeFragmentArgs(__eventId, __eventTitle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleChangeFragmentArgs {
      val __eventId : String?
      if (savedStateHandle.contains("eventId")) {
        // The reads use the same keys that toSavedStateHandle writes, so a handle built by it
        // passes both the presence and null checks.
        __eventId = savedStateHandle["eventId"]
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __eventTitle : String?
      if (savedStateHandle.contains("eventTitle")) {
        __eventTitle = savedStateHandle["eventTitle"]
        if (__eventTitle == null) {
          throw IllegalArgumentException("Argument \"eventTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventTitle\" is missing and does not have an android:defaultValue")
      }
      return ScheduleChangeFragmentArgs(__eventId, __eventTitle)
    }
  }
}
