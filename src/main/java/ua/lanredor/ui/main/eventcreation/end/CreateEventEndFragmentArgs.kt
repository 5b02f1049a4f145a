/*
 * Holds the arguments for the final step of event creation and converts them to and from the two
 * containers Android navigation uses: a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write the same twelve snake_case keys that fromBundle and
 * fromSavedStateHandle read back, so a key renamed in one method must be renamed in all four. Ten
 * values are required, and the readers throw IllegalArgumentException when any of them is missing,
 * or is null where that can be stored. The registration form id and link are optional and come
 * back as null when their keys are absent.
 */
package ua.lanredor.ui.main.eventcreation.end

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with equal values for all twelve properties are equal, and copy
 * can change one value while keeping the others. No relation between eventStartTime and
 * eventEndTime is checked anywhere in this class, and no string is checked for emptiness, so an
 * empty title passes every reader.
 */
data class CreateEventEndFragmentArgs(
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
    val registrationLink: String? = null
) : NavArgs {
    /**
     * Writes each property under its key with the putter that matches its type. The optional
     * strings are written even when null, so the key is present with a null value; fromBundle then
     * finds the key and reads back null, which gives the same result as an absent key.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("event_start_time", this.eventStartTime)
        __result.putLong("event_end_time", this.eventEndTime)
        __result.putString("event_title", this.eventTitle)
        __result.putString("event_image", this.eventImage)
        __result.putString("event_id", this.eventId)
        __result.putString("organizer_id", this.organizerId)
        __result.putString("organizer_full_name", this.organizerFullName)
        __result.putString("organizer_image", this.organizerImage)
        __result.putString("organizer_username", this.organizerUsername)
        __result.putBoolean("organizer_verified", this.organizerVerified)
        __result.putString("registration_form_id", this.registrationFormId)
        __result.putString("registration_link", this.registrationLink)
        return __result
    }

    /**
     * Mirrors toBundle with the same keys, storing values through set instead of typed putters. A
     * null optional string is still stored, so contains reports the key as present and
     * fromSavedStateHandle reads back null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("event_start_time", this.eventStartTime)
        __result.set("event_end_time", this.eventEndTime)
        __result.set("event_title", this.eventTitle)
        __result.set("event_image", this.eventImage)
        __result.set("event_id", this.eventId)
        __result.set("organizer_id", this.organizerId)
        __result.set("organizer_full_name", this.organizerFullName)
        __result.set("organizer_image", this.organizerImage)
        __result.set("organizer_username", this.organizerUsername)
        __result.set("organizer_verified", this.organizerVerified)
        __result.set("registration_form_id", this.registrationFormId)
        __result.set("registration_link", this.registrationLink)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateEventEndFragmentArgs {
            // Sets the loader the Bundle uses when it unparcels its contents, before the first
            // read touches the Bundle. The values read below are only longs, strings and a
            // boolean.
            bundle.setClassLoader(CreateEventEndFragmentArgs::class.java.classLoader)
            val __eventStartTime : Long
            // The containsKey check is needed because getLong returns 0 for a missing key. Without
            // it, a Bundle that lacks the start time would quietly produce an event starting at 0
            // instead of failing.
            if (bundle.containsKey("event_start_time")) {
                __eventStartTime = bundle.getLong("event_start_time")
            } else {
                throw IllegalArgumentException("Required argument \"event_start_time\" is missing and does not have an android:defaultValue")
            }
            val __eventEndTime : Long
            if (bundle.containsKey("event_end_time")) {
                __eventEndTime = bundle.getLong("event_end_time")
            } else {
                throw IllegalArgumentException("Required argument \"event_end_time\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because getString returns null both for a missing key and for a
            // key stored with a null value. The inner check catches the second case, for example a
            // Bundle built with putString("event_title", null), which has the key but no usable
            // title.
            val __eventTitle : String?
            if (bundle.containsKey("event_title")) {
                __eventTitle = bundle.getString("event_title")
                if (__eventTitle == null) {
                    throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_title\" is missing and does not have an android:defaultValue")
            }
            val __eventImage : String?
            if (bundle.containsKey("event_image")) {
                __eventImage = bundle.getString("event_image")
                if (__eventImage == null) {
                    throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_image\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String?
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getString("event_id")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val __organizerId : String?
            if (bundle.containsKey("organizer_id")) {
                __organizerId = bundle.getString("organizer_id")
                if (__organizerId == null) {
                    throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_id\" is missing and does not have an android:defaultValue")
            }
            val __organizerFullName : String?
            if (bundle.containsKey("organizer_full_name")) {
                __organizerFullName = bundle.getString("organizer_full_name")
                if (__organizerFullName == null) {
                    throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_full_name\" is missing and does not have an android:defaultValue")
            }
            val __organizerImage : String?
            if (bundle.containsKey("organizer_image")) {
                __organizerImage = bundle.getString("organizer_image")
                if (__organizerImage == null) {
                    throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_image\" is missing and does not have an android:defaultValue")
            }
            val __organizerUsername : String?
            if (bundle.containsKey("organizer_username")) {
                __organizerUsername = bundle.getString("organizer_username")
                if (__organizerUsername == null) {
                    throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_username\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for a missing key, so without containsKey a Bundle lacking
            // this key would read as an unverified organizer instead of throwing.
            val __organizerVerified : Boolean
            if (bundle.containsKey("organizer_verified")) {
                __organizerVerified = bundle.getBoolean("organizer_verified")
            } else {
                throw IllegalArgumentException("Required argument \"organizer_verified\" is missing and does not have an android:defaultValue")
            }
            // Optional value: an absent key yields null, and a present key yields whatever
            // getString returns, null included. An empty string is kept as an empty string, not
            // turned into null.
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
            // Arguments are positional and eight of them are Strings, so swapping two of them
            // would still compile but would silently mix up fields such as eventId and
            // organizerId. This order must follow the constructor's parameter order.
            return CreateEventEndFragmentArgs(__eventStartTime, __eventEndTime, __eventTitle,
                    __eventImage, __eventId, __organizerId, __organizerFullName, __organizerImage,
                    __organizerUsername, __organizerVerified, __registrationFormId, __registrationLink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateEventEndFragmentArgs {
            // The SavedStateHandle lookup returns a nullable value, so the local is Long?. A key
            // that is present but holds null gets its own error message, separate from the
            // missing-key error below, which tells the two failures apart.
            val __eventStartTime : Long?
            if (savedStateHandle.contains("event_start_time")) {
                // The indexed get takes its type from the declared local and does no conversion,
                // so the stored value is returned as it is, without being turned into a Long.
                __eventStartTime = savedStateHandle["event_start_time"]
                if (__eventStartTime == null) {
                    throw IllegalArgumentException("Argument \"event_start_time\" of type long does not support null values")
                }
            } else {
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
            // Same pattern as the times: a Boolean? local, one error for a stored null and another
            // for a missing key, so an absent flag never defaults to false here.
            val __organizerVerified : Boolean?
            if (savedStateHandle.contains("organizer_verified")) {
                __organizerVerified = savedStateHandle["organizer_verified"]
                if (__organizerVerified == null) {
                    throw IllegalArgumentException("Argument \"organizer_verified\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizer_verified\" is missing and does not have an android:defaultValue")
            }
            // Same rule as in fromBundle: an absent key and a stored null both give null, and
            // neither one throws.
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
            // Each !! only restates what the checks above guarantee. Every required local has
            // either been assigned a non-null value by this point or the method has already
            // thrown, so none of these can throw. The two optional values pass through unchanged
            // and may be null.
            return CreateEventEndFragmentArgs(__eventStartTime!!, __eventEndTime!!, __eventTitle!!,
                    __eventImage!!, __eventId!!, __organizerId!!, __organizerFullName!!,
                    __organizerImage!!, __organizerUsername!!, __organizerVerified!!,
                    __registrationFormId, __registrationLink)
        }
    }
}
