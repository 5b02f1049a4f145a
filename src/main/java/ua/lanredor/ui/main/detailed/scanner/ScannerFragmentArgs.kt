/*
 * Converts the scanner screen's navigation arguments to and from a Bundle and a SavedStateHandle,
 * under the keys "payment_id" and "event". Each reader is the inverse of its writer, and an absent
 * key becomes null. The event is written as Parcelable or Serializable, depending on which
 * interface SavingEvent turns out to implement at runtime.
 */
package ua.lanredor.ui.main.detailed.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.request.events.SavingEvent

data class ScannerFragmentArgs(
    val paymentId: String? = null,
    val event: SavingEvent? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("payment_id", this.paymentId)
        // Parcelable is checked first, so a type implementing both interfaces is written as
        // Parcelable. If it implements neither, no "event" key is written, and reading the result
        // back yields a null event.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putSerializable("event", this.event as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("payment_id", this.paymentId)
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.set("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.set("event", this.event as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScannerFragmentArgs {
            // Setting this class's loader lets the bundle unparcel the app's own SavingEvent class
            // when the event is read.
            bundle.setClassLoader(ScannerFragmentArgs::class.java.classLoader)
            val paymentId: String?
            if (bundle.containsKey("payment_id")) {
                paymentId = bundle.getString("payment_id")
            } else {
                paymentId = null
            }

            val event: SavingEvent?
            if (bundle.containsKey("event")) {
                // Unlike toBundle, a present key whose type is neither Parcelable nor Serializable
                // throws here instead of giving null.
                if (!Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) && !Serializable::class.java.isAssignableFrom(
                        SavingEvent::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // bundle.get returns whatever was stored, and the cast throws ClassCastException
                // for a value of another type. A stored null gives a null event.
                event = bundle.get("event") as SavingEvent?
            } else {
                event = null
            }

            return ScannerFragmentArgs(paymentId, event)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScannerFragmentArgs {
            val paymentId: String?
            if (savedStateHandle.contains("payment_id")) {
                paymentId = savedStateHandle.get("payment_id") as String?
            } else {
                paymentId = null
            }

            val event: SavingEvent?
            if (savedStateHandle.contains("event")) {
                if (!Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) && !Serializable::class.java.isAssignableFrom(
                        SavingEvent::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The value is read as Any and then cast, so a value of another type stored under
                // "event" throws ClassCastException.
                event = savedStateHandle.get<Any>("event") as SavingEvent?
            } else {
                event = null
            }

            return ScannerFragmentArgs(paymentId, event)
        }
    }
}
