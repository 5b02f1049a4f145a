/*
 * Holds the attendees screen's three navigation arguments and converts them to and from a Bundle
 * or SavedStateHandle under the keys event_id, attendees_count and organizer_id. Both writer
 * methods store all three keys, and both factories require every key. The factories reject a null
 * for either string and a null count, throwing IllegalArgumentException instead of building a
 * partial object. These key strings are the only link between the writer and reader paths, so they
 * must stay identical in every method.
 */
package ua.lanredor.ui.main.attendees

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three arguments are required and have no defaults; a missing one fails in the factories
 * below.
 */
data class AttendeesFragmentArgs(
    val eventId: String,
    val attendeesCount: Int,
    val organizerId: String,

    ) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("event_id", this.eventId)
        result.putInt("attendees_count", this.attendeesCount)
        result.putString("organizer_id", this.organizerId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("event_id", this.eventId)
        result.set("attendees_count", this.attendeesCount)
        result.set("organizer_id", this.organizerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendeesFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are unparcelled with
            // this class's loader.
            bundle.setClassLoader(AttendeesFragmentArgs::class.java.classLoader)
            val __eventId: String?
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getString("event_id")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val __attendeesCount: Int
            if (bundle.containsKey("attendees_count")) {
                // getInt returns 0 when the key is absent, which is why presence is checked first;
                // an explicitly stored 0 is accepted as a real count.
                __attendeesCount = bundle.getInt("attendees_count")
            } else {
                throw IllegalArgumentException("Required argument \"attendees_count\" is missing and does not have an android:defaultValue")
            }

            val __organizerId: String?
            if (bundle.containsKey("organizer_id")) {
                __organizerId = bundle.getString("organizer_id")
                if (__organizerId == null) {
                    throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_id\" is missing and does not have an android:defaultValue")
            }
            return AttendeesFragmentArgs(__eventId, __attendeesCount, __organizerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttendeesFragmentArgs {
            val __eventId: String?
            if (savedStateHandle.contains("event_id")) {
                __eventId = savedStateHandle["event_id"]
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val __attendeesCount: Int
            if (savedStateHandle.contains("attendees_count")) {
                // The handle's getter returns a nullable value, and a stored null fails here
                // because the count cannot be null.
                __attendeesCount = savedStateHandle["attendees_count"]
                    ?: throw IllegalArgumentException("Argument \"attendees_count\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"attendees_count\" is missing and does not have an android:defaultValue")
            }

            val __organizerId: String?
            if (savedStateHandle.contains("organizer_id")) {
                __organizerId = savedStateHandle["organizer_id"]
                if (__organizerId == null) {
                    throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_id\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three keys have been found with non-null values.
            return AttendeesFragmentArgs(__eventId, __attendeesCount, __organizerId)
        }
    }
}
