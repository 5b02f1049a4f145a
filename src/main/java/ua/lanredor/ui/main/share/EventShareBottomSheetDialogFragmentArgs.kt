/*
 * Carries the arguments of the event share bottom sheet and converts them to and from the two
 * containers used to pass them: a Bundle and a SavedStateHandle. Each of the twelve properties is
 * stored under a fixed snake_case key. The two writers and the two readers must spell every key
 * the same way, because a mismatch makes a reader throw or quietly return null. The readers
 * require ten keys and reject null for the non-null ones, while the two registration values are
 * optional and come back as null when absent. Writing with toBundle and reading with fromBundle,
 * or using the SavedStateHandle pair, gives back an equal data-class instance.
 */
package ua.lanredor.ui.main.share

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor validates nothing. The two times are taken as given, with nothing comparing
 * start to end, and empty strings are accepted. Only the two registration values have defaults, so
 * callers may omit them.
 */
data class EventShareBottomSheetDialogFragmentArgs(
    val eventStartTime: Long,
    val eventEndTime: Long,
    val eventTitle: String,
    val eventImage: String,
    val eventId: String,
    val organizerId: String,
    val organizerFullName: String,
    val organizerImage: String,
    val organizerUsername: String,
    val organizerVerified: Boolean,
    val registrationFormId: String? = null,
    val registrationLink: String? = null,
) : NavArgs {
    /**
     * Builds a fresh Bundle and always writes all twelve keys, including the registration keys
     * when their values are null.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The Longs and the Boolean go in as primitives. fromBundle reads them with getLong
            // and getBoolean, which return 0 or false instead of failing if the key holds a value
            // of another type.
            putLong("event_start_time", eventStartTime)
            putLong("event_end_time", eventEndTime)
            putString("event_title", eventTitle)
            putString("event_image", eventImage)
            putString("event_id", eventId)
            putString("organizer_id", organizerId)
            putString("organizer_full_name", organizerFullName)
            putString("organizer_image", organizerImage)
            putString("organizer_username", organizerUsername)
            putBoolean("organizer_verified", organizerVerified)
            // putString accepts null, so a null value stores the key with null rather than leaving
            // it out. fromBundle then finds the key and reads null, which matches the constructor
            // default.
            putString("registration_form_id", registrationFormId)
            putString("registration_link", registrationLink)
        }
    }

    /**
     * Writes the same keys and values as toBundle into a new SavedStateHandle, which
     * fromSavedStateHandle reads back under the same rules.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        // set also stores the nullable registration values, so contains() is true for them
        // afterwards and the reader yields null.
        return SavedStateHandle().apply {
            set("event_start_time", eventStartTime)
            set("event_end_time", eventEndTime)
            set("event_title", eventTitle)
            set("event_image", eventImage)
            set("event_id", eventId)
            set("organizer_id", organizerId)
            set("organizer_full_name", organizerFullName)
            set("organizer_image", organizerImage)
            set("organizer_username", organizerUsername)
            set("organizer_verified", organizerVerified)
            set("registration_form_id", registrationFormId)
            set("registration_link", registrationLink)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventShareBottomSheetDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any get call, so the
            // bundle's contents are unparcelled with it.
            bundle.classLoader = EventShareBottomSheetDialogFragmentArgs::class.java.classLoader
            // Keys are checked top to bottom, so the first missing or invalid key decides which
            // exception message is thrown. For a primitive, presence alone is enough, because
            // getLong cannot return null.
            val __eventStartTime : Long
            if (bundle.containsKey("event_start_time")) {
                __eventStartTime = bundle.getLong("event_start_time")
            } else {
                // A missing required key always throws IllegalArgumentException naming that key.
                // Required values are never replaced with a default.
                throw IllegalArgumentException("Required argument \"event_start_time\" is missing and does not have an android:defaultValue")
            }
            val __eventEndTime : Long
            if (bundle.containsKey("event_end_time")) {
                __eventEndTime = bundle.getLong("event_end_time")
            } else {
                throw IllegalArgumentException("Required argument \"event_end_time\" is missing and does not have an android:defaultValue")
            }
            val __eventTitle : String?
            if (bundle.containsKey("event_title")) {
                // For a required string, presence is not enough. A key stored as null, for example
                // by putString("event_title", null), also throws, so the constructor never
                // receives null here.
                __eventTitle = bundle.getString("event_title")
                    ?: throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"event_title\" is missing and does not have an android:defaultValue")
            }
            val __eventImage : String?
            if (bundle.containsKey("event_image")) {
                __eventImage = bundle.getString("event_image")
                    ?: throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"event_image\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String?
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getString("event_id")
                    ?: throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val __organizerId : String?
            if (bundle.containsKey("organizer_id")) {
                __organizerId = bundle.getString("organizer_id")
                    ?: throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"organizer_id\" is missing and does not have an android:defaultValue")
            }
            val __organizerFullName : String?
            if (bundle.containsKey("organizer_full_name")) {
                __organizerFullName = bundle.getString("organizer_full_name")
                    ?: throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"organizer_full_name\" is missing and does not have an android:defaultValue")
            }
            val __organizerImage : String?
            if (bundle.containsKey("organizer_image")) {
                __organizerImage = bundle.getString("organizer_image")
                    ?: throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"organizer_image\" is missing and does not have an android:defaultValue")
            }
            val __organizerUsername : String?
            if (bundle.containsKey("organizer_username")) {
                __organizerUsername = bundle.getString("organizer_username")
                    ?: throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"organizer_username\" is missing and does not have an android:defaultValue")
            }
            // Follows the same presence-only rule as the two times: once the key exists,
            // getBoolean always yields a Boolean.
            val __organizerVerified : Boolean
            if (bundle.containsKey("organizer_verified")) {
                __organizerVerified = bundle.getBoolean("organizer_verified")
            } else {
                throw IllegalArgumentException("Required argument \"organizer_verified\" is missing and does not have an android:defaultValue")
            }
            // Optional values never throw. A missing key and a key stored as null both give null,
            // so toBundle output with registrationFormId = null reads back as null.
            val __registrationFormId : String?
            if (bundle.containsKey("registration_form_id")) {
                __registrationFormId = bundle.getString("registration_form_id")
            } else {
                __registrationFormId = null
            }
            val __registrationLink : String?
            if (bundle.containsKey("registration_link")) {
                __registrationLink = bundle.getString("registration_link")
            } else {
                __registrationLink = null
            }
            // Arguments are positional and in constructor order. Most are Strings, so swapping two
            // of them would still compile, and this list must match the property order exactly.
            return EventShareBottomSheetDialogFragmentArgs(
                __eventStartTime, __eventEndTime, __eventTitle, __eventImage, __eventId,
                __organizerId, __organizerFullName, __organizerImage, __organizerUsername, __organizerVerified,
                __registrationFormId, __registrationLink
            )
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle. Because the handle's get is nullable for
         * every type, the Long and Boolean values also get an explicit null check.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventShareBottomSheetDialogFragmentArgs {
            val __eventStartTime : Long?
            if (savedStateHandle.contains("event_start_time")) {
                __eventStartTime = savedStateHandle["event_start_time"]
                // A key set to null counts as present but yields null, so it throws here. For
                // example, a handle mapping "event_start_time" to null fails before any other key
                // is read.
                if (__eventStartTime == null) {
                    throw IllegalArgumentException("Argument \"event_start_time\" of type long does not support null values")
                }
            } else {
                // Same missing-key rule as fromBundle, with the identical message text.
                throw IllegalArgumentException("Required argument \"event_start_time\" is missing and does not have an android:defaultValue")
            }
            val __eventEndTime : Long?
            if (savedStateHandle.contains("event_end_time")) {
                __eventEndTime = savedStateHandle["event_end_time"]
                if (__eventEndTime == null) {
                    throw IllegalArgumentException("Argument \"event_end_time\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_end_time\" is missing and does not have an android:defaultValue")
            }
            val __eventTitle : String?
            if (savedStateHandle.contains("event_title")) {
                __eventTitle = savedStateHandle["event_title"]
                // A required string stored as null is rejected just as fromBundle rejects it,
                // which guarantees a non-null value for the constructor.
                if (__eventTitle == null) {
                    throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_title\" is missing and does not have an android:defaultValue")
            }
            val __eventImage : String?
            if (savedStateHandle.contains("event_image")) {
                __eventImage = savedStateHandle["event_image"]
                if (__eventImage == null) {
                    throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_image\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String?
            if (savedStateHandle.contains("event_id")) {
                __eventId = savedStateHandle["event_id"]
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val __organizerId : String?
            if (savedStateHandle.contains("organizer_id")) {
                __organizerId = savedStateHandle["organizer_id"]
                if (__organizerId == null) {
                    throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_id\" is missing and does not have an android:defaultValue")
            }
            val __organizerFullName : String?
            if (savedStateHandle.contains("organizer_full_name")) {
                __organizerFullName = savedStateHandle["organizer_full_name"]
                if (__organizerFullName == null) {
                    throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_full_name\" is missing and does not have an android:defaultValue")
            }
            val __organizerImage : String?
            if (savedStateHandle.contains("organizer_image")) {
                __organizerImage = savedStateHandle["organizer_image"]
                if (__organizerImage == null) {
                    throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_image\" is missing and does not have an android:defaultValue")
            }
            val __organizerUsername : String?
            if (savedStateHandle.contains("organizer_username")) {
                __organizerUsername = savedStateHandle["organizer_username"]
                if (__organizerUsername == null) {
                    throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_username\" is missing and does not have an android:defaultValue")
            }
            val __organizerVerified : Boolean?
            if (savedStateHandle.contains("organizer_verified")) {
                __organizerVerified = savedStateHandle["organizer_verified"]
                // The Boolean gets the same null check as the two times, because a
                // SavedStateHandle can hold null under any key.
                if (__organizerVerified == null) {
                    throw IllegalArgumentException("Argument \"organizer_verified\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_verified\" is missing and does not have an android:defaultValue")
            }
            // Optional as in fromBundle: an absent key or a key set to null both give null, and
            // neither throws.
            val __registrationFormId : String?
            if (savedStateHandle.contains("registration_form_id")) {
                __registrationFormId = savedStateHandle["registration_form_id"]
            } else {
                __registrationFormId = null
            }
            val __registrationLink : String?
            if (savedStateHandle.contains("registration_link")) {
                __registrationLink = savedStateHandle["registration_link"]
            } else {
                __registrationLink = null
            }
            // Built in the same positional order as fromBundle. Adding a property means updating
            // the constructor, both writers and both readers together.
            return EventShareBottomSheetDialogFragmentArgs(
                __eventStartTime, __eventEndTime, __eventTitle, __eventImage, __eventId,
                __organizerId, __organizerFullName, __organizerImage, __organizerUsername, __organizerVerified,
                __registrationFormId, __registrationLink
            )
        }
    }
}
