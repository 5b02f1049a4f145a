/*
 * Carries the single eventId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "eventId". Both readers throw IllegalArgumentException
 * when the key is missing or holds null, so every built instance has a non-null id.
 */
package ua.lanredor.ui.main.detailed.cancelevent

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CancelEventDialogArgs(
  val eventId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("eventId", this.eventId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("eventId", this.eventId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancelEventDialogArgs {
      // Values taken out of the bundle are resolved with this class's loader.
      bundle.setClassLoader(CancelEventDialogArgs::class.java.classLoader)
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
        // A key that is present but maps to null is rejected the same way as a missing key.
        if (__eventId == null) {
          throw java.lang.IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      return CancelEventDialogArgs(__eventId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancelEventDialogArgs {
      val __eventId : String?
      if (savedStateHandle.contains("eventId")) {
        // The value is read as String?, so the null check below is what makes the constructor's
        // non-null type hold.
        __eventId = savedStateHandle["eventId"]
        if (__eventId == null) {
          throw java.lang.IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      return CancelEventDialogArgs(__eventId)
    }
  }
}
