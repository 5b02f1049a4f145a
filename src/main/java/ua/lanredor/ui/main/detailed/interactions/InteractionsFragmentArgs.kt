/*
 * Packs and unpacks the one required "event" argument for the interactions screen, converting a
 * SavingEvent to and from either a Bundle or a SavedStateHandle under the same "event" key.
 * Writing picks the Parcelable path first and the Serializable path second. Reading checks three
 * things in order and throws at the first failure: that the key is present, that the type can be
 * stored, and that the value is non-null.
 */
package ua.lanredor.ui.main.detailed.interactions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.request.events.SavingEvent

data class InteractionsFragmentArgs(
    val event: SavingEvent
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test runs on the declared class, not on the instance, so every call takes the same
        // branch; if SavingEvent implements both interfaces, putParcelable is used.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            result.putSerializable("event", this.event as Serializable)
        } else {
            // Reached only when SavingEvent implements neither Parcelable nor Serializable, so
            // this throws on every call in that case.
            throw UnsupportedOperationException(SavingEvent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
            // This mirrors toBundle branch for branch, so both forms hold the value under the same
            // key.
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
        fun fromBundle(bundle: Bundle): InteractionsFragmentArgs {
            // Make sure the argument class can be resolved when unparcelling
            bundle.setClassLoader(InteractionsFragmentArgs::class.java.classLoader)
            val __event : SavingEvent?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) || Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {

                            // The cast is to a nullable type, so a stored null passes here and is
                            // rejected by the check below instead of failing the cast.
                            __event = bundle.get("event") as SavingEvent?

                    }else {

                        throw UnsupportedOperationException(SavingEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
            } else {
                // A missing key and a key holding null are reported separately: the first throws
                // here, the second throws at the null check.
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            if (__event == null) {
                throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
            }
            return InteractionsFragmentArgs(__event)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InteractionsFragmentArgs {
            val __event : SavingEvent?
            if (savedStateHandle.contains("event")) {
                // The same present, storable, non-null sequence as fromBundle, but no class loader
                // is set before reading.
                if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java) || Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {

                            __event = savedStateHandle["event"]

                    }else {

                        throw UnsupportedOperationException(SavingEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
            } else {
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            if (__event == null) {
                throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
            }
            return InteractionsFragmentArgs(__event)
        }
    }
}
