/*
 * Holds the two required arguments of the edit-event sheet, an event id string and a SavingEvent,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "eventId" and
 * "event". Whether the event is stored as Parcelable or Serializable is decided at run time by
 * checking SavingEvent's class. If the type is neither, every conversion except
 * fromSavedStateHandle throws UnsupportedOperationException. The readers reject a missing key or a
 * null value with IllegalArgumentException, checking eventId before event.
 */
package ua.lanredor.ui.main.dialogs.editevent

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
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        // Parcelable is tried first, so a SavingEvent implementing both is written with
        // putParcelable. Example: Args("42", e) gives a Bundle with "eventId" = "42" and "event" =
        // e.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putSerializable("event", this.event as Serializable)
        } else {
            throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["eventId"] = this.eventId
        // A Parcelable value is set as is; only the Serializable case casts first.
        if (!Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            if (!Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
                throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("event", this.event as Serializable)
        } else {
            result.set("event", this.event)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEventBottomSheetDialogFragmentArgs {
            // Set before any read so the SavingEvent class can be found when the stored value is
            // unparceled.
            bundle.classLoader = EditEventBottomSheetDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("eventId")) {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            } else {
                // A key that is present but holds null passes containsKey and is caught by the
                // null check below. Absent and null therefore fail with different messages.
                val eventId = bundle.getString("eventId")
                if (eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("event")) {
                    throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
                } else {
                    // Checked only after both keys are known to exist, so a missing key is
                    // reported before an unsupported type.
                    if (!Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)
                        && !Serializable::class.java.isAssignableFrom(SavingEvent::class.java)
                    ) {
                        throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // bundle.get does no type check, so a value of another type under "event"
                    // fails this cast with ClassCastException rather than
                    // IllegalArgumentException.
                    val event = bundle.get("event") as SavingEvent?
                    if (event == null) {
                        throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
                    } else {
                        return EditEventBottomSheetDialogFragmentArgs(eventId, event)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditEventBottomSheetDialogFragmentArgs {
            // Same order of checks as fromBundle, but with no class loader step and no
            // Parcelable/Serializable check.
            if (!savedStateHandle.contains("eventId")) {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            } else {
                val eventId = savedStateHandle.get<String?>("eventId") as String?
                if (eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("event")) {
                    throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
                } else {
                    // Here too, a value of another type under "event" throws ClassCastException at
                    // this cast.
                    val event = savedStateHandle.get<SavingEvent?>("event") as SavingEvent?
                    if (event == null) {
                        throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
                    } else {
                        return EditEventBottomSheetDialogFragmentArgs(eventId, event)
                    }
                }
            }
        }
    }
}
