/*
 * Converts the one required navigation argument, eventId, between a typed object and either a
 * Bundle or a SavedStateHandle. The two writer methods store it under the key "eventId" and the
 * two companion readers read that same key back, so all four must use the same key string. Both
 * readers reject a missing key or a null value with IllegalArgumentException instead of returning
 * an object.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange.addschedule

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Args Object to interact with Safe Args.
 */
data class AddScheduleItemFragmentArgs(
    val eventId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("eventId", this.eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddScheduleItemFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(AddScheduleItemFragmentArgs::class.java.classLoader)
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
                // A key that is present but holds null is rejected just like a missing key, so
                // eventId is never null.
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key cannot be turned into
                // args.
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return AddScheduleItemFragmentArgs(__eventId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddScheduleItemFragmentArgs {
            val __eventId : String?
            if (savedStateHandle.contains("eventId")) {
                // The value read here is typed as String? by the declaration above, and the null
                // check below narrows it.
                __eventId = savedStateHandle["eventId"]
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return AddScheduleItemFragmentArgs(__eventId)
        }
    }
}
