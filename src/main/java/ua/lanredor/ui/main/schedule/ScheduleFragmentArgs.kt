/*
 * Holds the schedule screen's two optional navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "eventId" and "eventTitle". Both directions use the
 * same keys, so a round trip keeps the values. A missing key and an explicitly stored null both
 * read back as null.
 */
package ua.lanredor.ui.main.schedule

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScheduleFragmentArgs(
    val eventId: String? = null,
    val eventTitle: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString with a null value still stores the key, so a later fromBundle finds
        // containsKey true and reads null.
        result.putString("eventId", this.eventId)
        result.putString("eventTitle", this.eventTitle)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("eventId", this.eventId)
        result.set("eventTitle", this.eventTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleFragmentArgs {
            var __eventId: String? = null
            var __eventTitle: String? = null

            // The class loader is set before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(ScheduleFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
            }

            if (bundle.containsKey("eventTitle")) {
                __eventTitle = bundle.getString("eventTitle")
            }

            return ScheduleFragmentArgs(eventId = __eventId, eventTitle = __eventTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleFragmentArgs {
            var __eventId: String? = null
            var __eventTitle: String? = null
            // A key that is absent leaves the local null, the same result as a stored null value.
            if (savedStateHandle.contains("eventId")) {
                __eventId = savedStateHandle["eventId"]
            }

            if (savedStateHandle.contains("eventTitle")) {
                __eventTitle = savedStateHandle["eventTitle"]
            }

            return ScheduleFragmentArgs(eventId = __eventId, eventTitle = __eventTitle)
        }
    }
}
