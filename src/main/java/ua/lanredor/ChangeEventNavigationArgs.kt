/*
 * Carries a SavingEvent and a duplicate flag between navigation destinations, converting them to
 * and from a Bundle or a SavedStateHandle under the keys "event" and "isEventDuplicate". The
 * writers and the companion readers must agree on these keys. event is required and non-null,
 * while isEventDuplicate falls back to false when its key is absent. The event's storage form is
 * chosen at runtime by whether SavingEvent's class is Parcelable or Serializable. A class that is
 * neither makes both writers throw, and makes the readers throw whenever the event key is present.
 */
package ua.lanredor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ua.lanredor.entity.request.events.SavingEvent
import java.io.Serializable

/**
 * isEventDuplicate defaults to false, so callers may pass just the event.
 */
data class ChangeEventNavigationArgs(val event: SavingEvent, val isEventDuplicate: Boolean = false) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both is stored as Parcelable under
        // the same key.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putSerializable("event", this.event as Serializable)
        } else {
            throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Always written, even when false. fromBundle would also give false for a missing key.
        result.putBoolean("isEventDuplicate", this.isEventDuplicate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.set("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.set("event", this.event as Serializable)
        } else {
            throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Stored as a boxed Boolean. fromSavedStateHandle treats a stored null under this key as
        // an error, not as false.
        result.set("isEventDuplicate", this.isEventDuplicate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEventNavigationArgs {
            // The next line sets the class loader so the Bundle can instantiate the app's
            // SavingEvent class when it unparcels.
            val __event: SavingEvent?
            bundle.setClassLoader(ChangeEventNavigationArgs::class.java.classLoader)
            val __isEventDuplicate: Boolean
            if (bundle.containsKey("event")) {
                if (!Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) && !Serializable::class.java.isAssignableFrom(
                        SavingEvent::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The nullable cast accepts null, but a value of another type throws
                    // ClassCastException instead of IllegalArgumentException.
                    __event = bundle.get("event") as SavingEvent?
                    if (__event == null) {
                        throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
                    } else {
                        // getBoolean alone would also return false for a missing key. For example,
                        // a Bundle holding only "event" yields isEventDuplicate = false.
                        __isEventDuplicate = if (bundle.containsKey("isEventDuplicate")) {
                            bundle.getBoolean("isEventDuplicate")
                        } else {
                            false
                        }

                        return ChangeEventNavigationArgs(__event, __isEventDuplicate)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeEventNavigationArgs {
            val __event: SavingEvent?
            if (savedStateHandle.contains("event")) {
                if (!Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) && !Serializable::class.java.isAssignableFrom(
                        SavingEvent::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    __event = savedStateHandle["event"]
                    if (__event == null) {
                        throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
                    } else {
                        // Differs from fromBundle: here a key present with null throws, while
                        // getBoolean there reads a stored null as false.
                        val __isEventDuplicate: Boolean = if (savedStateHandle.contains("isEventDuplicate")) {
                            savedStateHandle.get<Boolean>("isEventDuplicate")
                                ?: throw IllegalArgumentException("Argument \"isEventDuplicate\" of type boolean does not support null values")
                        } else {
                            false
                        }
                        return ChangeEventNavigationArgs(__event, __isEventDuplicate)
                    }
                }
            } else {
                // Only an absent event key ends here; a present key holding null fails earlier at
                // the non-null check.
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
