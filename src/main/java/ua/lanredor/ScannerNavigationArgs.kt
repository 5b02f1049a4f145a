/*
 * Carries an optional payment id and an optional SavingEvent between destinations. Because Bundle
 * and SavedStateHandle can hold only certain types, the event is stored as Parcelable or as
 * Serializable, depending on which interface SavingEvent implements; this is checked at run time
 * through Class.isAssignableFrom. Both readers return null for any absent key, so an empty
 * container yields an instance with both fields null.
 */
package ua.lanredor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ua.lanredor.entity.request.events.SavingEvent

data class ScannerNavigationArgs(
  val paymentId: String? = null,
  val event: SavingEvent? = null
) : NavArgs {

  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("payment_id", this.paymentId)
    // Parcelable is tested first, so a SavingEvent implementing both interfaces is stored as
    // Parcelable. If it implements neither, nothing is written under "event", and the readers
    // later return a null event.
    if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
      result.putParcelable("event", this.event as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
      result.putSerializable("event", this.event as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["payment_id"] = this.paymentId
    if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
      result["event"] = this.event as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
      result["event"] = this.event as Serializable?
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScannerNavigationArgs {
      // The bundle needs a class loader that can find the app's classes to unmarshal a Parcelable
      // or Serializable SavingEvent.
      ScannerNavigationArgs::class.java.classLoader?.let {
          classLoader -> bundle.setClassLoader(classLoader) }
      val __paymentId : String?
      if (bundle.containsKey("payment_id")) {
        __paymentId = bundle.getString("payment_id")
      } else {
        __paymentId = null
      }
      val __event : SavingEvent?
      if (bundle.containsKey("event")) {
        // The type check is repeated when reading, because a container filled elsewhere may hold
        // "event" even when SavingEvent supports neither interface; that case throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) ||
           	Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
          // The untyped get returns whatever is stored; a stored null becomes a null event, while
          // a value of another type fails at the cast.
          __event = bundle.get("event") as SavingEvent?
        } else {
          throw UnsupportedOperationException(SavingEvent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __event = null
      }
      return ScannerNavigationArgs(__paymentId, __event
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScannerNavigationArgs {
      val __paymentId : String?
      if (savedStateHandle.contains("payment_id")) {
        __paymentId = savedStateHandle["payment_id"]
      } else {
        __paymentId = null
      }
      val __event : SavingEvent?
      if (savedStateHandle.contains("event")) {
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) ||
           	Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
          __event = savedStateHandle["event"]
        } else {
          throw UnsupportedOperationException(SavingEvent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __event = null
      }
      return ScannerNavigationArgs(__paymentId, __event
      )
    }
  }
}
