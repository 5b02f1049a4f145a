/*
 * Carries the one required SavingEvent argument for the message screen and converts it to and from
 * a Bundle or a SavedStateHandle, always under the key "event". Each direction checks at runtime
 * whether SavingEvent is Parcelable or Serializable and stores or reads it that way. If it is
 * neither, it throws UnsupportedOperationException. The from-methods also reject a missing key or
 * a null value with IllegalArgumentException, so any instance they build holds a non-null event.
 * The key string is repeated in all four methods and must stay identical in each.
 */
package ua.lanredor.ui.main.detailed.message

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.request.events.SavingEvent

data class MessageFragmentArgs(
  val event: SavingEvent
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
      result.putParcelable("event", this.event as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
      result.putSerializable("event", this.event as Serializable)
    } else {
      throw UnsupportedOperationException(SavingEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
      result.set("event", this.event as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
      result.set("event", this.event as Serializable)
    } else {
      throw UnsupportedOperationException(SavingEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessageFragmentArgs {
      // Setting the class loader lets the Bundle unparcel the app's own SavingEvent class when it
      // is read below.
      bundle.setClassLoader(MessageFragmentArgs::class.java.classLoader)
      val __event : SavingEvent?
      if (bundle.containsKey("event")) {
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
          // A plain get followed by a cast works for either storage form; a value of another type
          // under "event" fails here with ClassCastException.
          __event = bundle.get("event") as SavingEvent?
        } else {
          throw UnsupportedOperationException(SavingEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is treated as an error, not as an absent argument.
        if (__event == null) {
          throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return MessageFragmentArgs(__event)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageFragmentArgs {
      // Unlike fromBundle, no class loader is needed because SavedStateHandle keeps values in
      // memory.
      val __event : SavingEvent?
      if (savedStateHandle.contains("event")) {
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
          __event = savedStateHandle.get("event")
        } else {
          throw UnsupportedOperationException(SavingEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__event == null) {
          throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return MessageFragmentArgs(__event)
    }
  }
}
