/*
 * Same argument holder for the paid-price screen, using the same "event" key and the same storage
 * rules as the free-price version. Writing picks putParcelable, putSerializable or a thrown
 * exception based on SavingEvent's type alone. Reading fails with IllegalArgumentException when
 * the key is absent and returns a null event when the stored value is null.
 */
package ua.lanredor.ui.main.eventcreation.price.paid

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.request.events.SavingEvent

/**
 * A null event is a valid argument and round-trips as null.
 */
data class CreateEventPaidFragmentArgs(val event: SavingEvent?) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Decided by the class, not the instance: if SavingEvent is Parcelable this branch always
        // runs, even for a null event.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putParcelable("event", this.event)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            // The cast lets putSerializable accept the value; null passes through unchanged.
            result.putSerializable("event", this.event as Serializable?)
        } else {
            // Thrown for every call when SavingEvent is neither Parcelable nor Serializable.
            throw UnsupportedOperationException(SavingEvent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            // Both branches call the same untyped set, so the stored object is identical either
            // way.
            result.set("event", this.event)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.set("event", this.event as Serializable?)
        } else {
            throw UnsupportedOperationException(SavingEvent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateEventPaidFragmentArgs {
            // Without this loader, unparcelling a SavingEvent from a marshalled bundle could fail
            // to find the class.
            bundle.setClassLoader(CreateEventPaidFragmentArgs::class.java.classLoader)
            val __event : SavingEvent?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
                    // If the key holds a value of another type, the cast throws
                    // ClassCastException.
                    __event = bundle.get("event") as SavingEvent?
                } else {
                    throw UnsupportedOperationException(SavingEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absence of the key is rejected, unlike a stored null.
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            return CreateEventPaidFragmentArgs(__event)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateEventPaidFragmentArgs {
            val __event : SavingEvent?
            if (savedStateHandle.contains("event")) {
                if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
                    __event = savedStateHandle.get<SavingEvent?>("event")
                } else {
                    throw UnsupportedOperationException(SavingEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            return CreateEventPaidFragmentArgs(__event)
        }
    }
}
