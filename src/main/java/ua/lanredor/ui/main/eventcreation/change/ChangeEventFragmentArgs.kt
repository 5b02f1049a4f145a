/*
 * Carries two navigation arguments: the event to change and a flag for whether it is a duplicate.
 * `toBundle` and `toSavedStateHandle` write them under the keys "event" and "isEventDuplicate".
 * `fromBundle` and `fromSavedStateHandle` read those same keys back, so a key renamed on one side
 * must be renamed on the other. The event is stored as Parcelable when `SavingEvent` implements
 * that interface, otherwise as Serializable, otherwise an exception is thrown. Readers require a
 * non-null "event" and fall back to false when the flag key is absent.
 */
package ua.lanredor.ui.main.eventcreation.change

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ua.lanredor.entity.request.events.SavingEvent

/**
 * The default of false matches the value both readers use when "isEventDuplicate" is missing.
 */
data class ChangeEventFragmentArgs(
    val event: SavingEvent,
    val isEventDuplicate: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, so Parcelable wins whenever
        // `SavingEvent` implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putSerializable("event", this.event as Serializable)
        } else {
            throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, so a reader of this bundle never falls back to the default.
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
        // Stored as a boxed Boolean; `fromSavedStateHandle` rejects a null value under this key.
        result["isEventDuplicate"] = isEventDuplicate
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): ChangeEventFragmentArgs {
            // Lets the bundle find the app's classes when it unparcels the stored `SavingEvent`.
            bundle.setClassLoader(ChangeEventFragmentArgs::class.java.classLoader)
            val __event : SavingEvent?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) || Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    __event = bundle.get("event") as SavingEvent?
                    if (__event == null) {
                        throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // "event" has no default, so a bundle without it cannot be turned into arguments.
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            var __isEventDuplicate : Boolean
            if (bundle.containsKey("isEventDuplicate")) {
                // `Bundle.getBoolean` returns false if the value under this key is null or not a
                // boolean, so the flag is never rejected here.
                __isEventDuplicate = bundle.getBoolean("isEventDuplicate")
            } else {
                __isEventDuplicate = false
            }
            return ChangeEventFragmentArgs(event = __event, isEventDuplicate = __isEventDuplicate)
        }
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeEventFragmentArgs {
            val __event : SavingEvent?
            if (savedStateHandle.contains("event")) {
                if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) || Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
                    // The key was checked first, so null here means a null value was stored rather
                    // than the key being absent.
                    __event = savedStateHandle.get<SavingEvent?>("event")
                    if (__event == null) {
                        throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SavingEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            var __isEventDuplicate : Boolean?
            if (savedStateHandle.contains("isEventDuplicate")) {
                // Unlike the Bundle path, a key that is present with a null value throws instead
                // of becoming false.
                __isEventDuplicate = savedStateHandle["isEventDuplicate"]
                if (__isEventDuplicate == null) {
                    throw IllegalArgumentException("Argument \"isEventDuplicate\" of type boolean does not support null values")
                }
            } else {
                __isEventDuplicate = false
            }
            // The earlier null checks let both locals pass as non-null values.
            return ChangeEventFragmentArgs(event = __event, isEventDuplicate = __isEventDuplicate)
        }
    }
}
