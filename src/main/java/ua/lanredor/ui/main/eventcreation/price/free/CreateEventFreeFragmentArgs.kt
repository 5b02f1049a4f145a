/*
 * Carries the one "event" argument of the free-price screen between object, Bundle and
 * SavedStateHandle forms. Each writer chooses Parcelable or Serializable storage from the
 * SavingEvent class rather than from the value. Each reader requires the "event" key to be present
 * but accepts a null value stored under it. A Bundle or handle built by toBundle or
 * toSavedStateHandle reads back through the matching companion method.
 */
package ua.lanredor.ui.main.eventcreation.price.free

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.request.events.SavingEvent

/**
 * The event may be null, and a null is written under the key as well, which readers treat
 * differently from a missing key.
 */
data class CreateEventFreeFragmentArgs(
    val event: SavingEvent?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks only at SavingEvent's declared supertypes, so every instance takes the
        // same branch. Parcelable is checked first, so a class implementing both interfaces is
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putParcelable("event", this.event)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            // The cast is needed because putSerializable takes Serializable; a null event passes
            // the cast and is stored as null.
            result.putSerializable("event", this.event as Serializable?)
        } else {
            // Reached only if SavingEvent implements neither interface, and then every call fails
            // the same way.
            throw UnsupportedOperationException(SavingEvent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            // set accepts Any?, so both branches store the same object; the type checks only
            // decide whether writing is allowed at all.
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
        fun fromBundle(bundle: Bundle): CreateEventFreeFragmentArgs {
            // The class loader is set first so that a parcelled SavingEvent can be rebuilt from
            // this app's classes when the bundle came from a parcel.
            bundle.setClassLoader(CreateEventFreeFragmentArgs::class.java.classLoader)
            val __event : SavingEvent?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
                    // The untyped get returns whatever was stored; a value of another type fails
                    // the cast with ClassCastException rather than turning into null.
                    __event = bundle.get("event") as SavingEvent?
                } else {
                    throw UnsupportedOperationException(SavingEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error even though the property is nullable; only a key
                // present with a null value yields a null event.
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            return CreateEventFreeFragmentArgs(__event)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateEventFreeFragmentArgs {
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
            return CreateEventFreeFragmentArgs(__event)
        }
    }
}
