/*
 * Holds the two navigation arguments of the edit-event sheet, an event id and a SavingEvent, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "eventId" and "event".
 * The write methods store the event as Parcelable or Serializable, depending on which interface
 * SavingEvent implements. The read methods require both keys and non-null values, or they throw
 * IllegalArgumentException. If SavingEvent implements neither interface, every conversion throws
 * UnsupportedOperationException.
 */
package ua.lanredor.ui.main.detailed.editevent

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.request.events.SavingEvent

data class EditEventBottomSheetDialogFragmentArgs(
    val eventId: String,
    val event: SavingEvent
) : NavArgs {
    /**
     * Produces the Bundle that fromBundle reads back, under the same two keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        // The check runs on the class, not the instance, so every call takes the same branch.
        // Parcelable wins when SavingEvent implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putSerializable("event", this.event as Serializable)
        } else {
            throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.set("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.set("event", this.event as Serializable)
        } else {
            throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEventBottomSheetDialogFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the app's own event class when it
            // unmarshals the stored value.
            bundle.classLoader = EditEventBottomSheetDialogFragmentArgs::class.java.classLoader
            // containsKey tells a missing key apart from a key stored with a null value. The null
            // case gets its own message after getString.
            if (!bundle.containsKey("eventId")) {
                throw java.lang.IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            } else {
                val eventId = bundle.getString("eventId")
                    ?: throw java.lang.IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("event")) {
                    throw java.lang.IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
                } else {
                    val event: SavingEvent
                    // This fails only when SavingEvent implements neither interface, matching the
                    // throw in the write methods.
                    if (!Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) && !Serializable::class.java.isAssignableFrom(
                            SavingEvent::class.java
                        )
                    ) {
                        throw java.lang.UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // One cast covers both the Parcelable and the Serializable form. A stored
                        // null reaches the elvis and throws, and a value of another type fails the
                        // cast.
                        event = bundle.get("event") as SavingEvent?
                            ?: throw java.lang.IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
                        return EditEventBottomSheetDialogFragmentArgs(eventId, event)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditEventBottomSheetDialogFragmentArgs {
            // Applies the same order of checks as fromBundle, first the key, then null, then the
            // event's type, but skips the class loader step.
            if (!savedStateHandle.contains("eventId")) {
                throw java.lang.IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            } else {
                val eventId = savedStateHandle.get("eventId") as String?
                    ?: throw java.lang.IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("event")) {
                    throw java.lang.IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
                } else {
                    val event: SavingEvent
                    if (!Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) && !Serializable::class.java.isAssignableFrom(
                            SavingEvent::class.java
                        )
                    ) {
                        throw java.lang.UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        event = savedStateHandle.get<SavingEvent>("event")
                            ?: throw java.lang.IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
                        return EditEventBottomSheetDialogFragmentArgs(eventId, event)
                    }
                }
            }
        }
    }
}
