/*
 * Converts the ten share-dialog arguments between a typed object and either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each property under a fixed snake_case
 * key. The two companion from overloads read the same keys back, so a key renamed on one side must
 * also be renamed on the other, or reading fails. Both readers take the keys in constructor order,
 * first checking that the key is present and then rejecting null, and throw
 * IllegalArgumentException at the first key that fails. Every call builds a fresh container or
 * instance, and no state is shared between calls.
 */
package ua.lanredor.ui.main.dialogs.share

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All ten properties are non-null and have no defaults, so each one must be present in any
 * container that from reads. Because this is a data class, equality covers all ten, so a round
 * trip through toBundle and fromBundle gives back an equal instance.
 */
data class ShareBottomSheetDialogFragmentArgs(
    val eventStartTime : Long,
    val eventEndTime : Long,
    val eventTitle : String,
    val eventImage : String,
    val eventId : String,
    val organizerId : String,
    val organizerFullName : String,
    val organizerImage : String,
    val organizerUsername : String,
    val organizerVerified : Boolean
) : NavArgs {
    /**
     * Uses the typed putters, so the two times stay longs and organizerVerified stays a boolean,
     * which is what getLong and getBoolean in fromBundle expect to find.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("event_start_time", this.eventStartTime)
        result.putLong("event_end_time", this.eventEndTime)
        result.putString("event_title", this.eventTitle)
        result.putString("event_image", this.eventImage)
        result.putString("event_id", this.eventId)
        result.putString("organizer_id", this.organizerId)
        result.putString("organizer_full_name", this.organizerFullName)
        result.putString("organizer_image", this.organizerImage)
        result.putString("organizer_username", this.organizerUsername)
        result.putBoolean("organizer_verified", this.organizerVerified)
        return result
    }

    /**
     * Stores each value boxed under the same keys as toBundle. fromSavedStateHandle reads the
     * times back as Long? and the flag as Boolean?, so the values stored here must stay Long and
     * Boolean.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("event_start_time", this.eventStartTime)
        result.set("event_end_time", this.eventEndTime)
        result.set("event_title", this.eventTitle)
        result.set("event_image", this.eventImage)
        result.set("event_id", this.eventId)
        result.set("organizer_id", this.organizerId)
        result.set("organizer_full_name", this.organizerFullName)
        result.set("organizer_image", this.organizerImage)
        result.set("organizer_username", this.organizerUsername)
        result.set("organizer_verified", this.organizerVerified)
        return result
    }

    companion object {
        /**
         * JvmName gives the two from overloads distinct JVM names, fromBundle and
         * fromSavedStateHandle, and JvmStatic lets Java call them on the class itself rather than
         * through Companion.
         */
        @JvmStatic
        @Suppress("unused")
        @JvmName("fromBundle")
        fun from(bundle: Bundle): ShareBottomSheetDialogFragmentArgs {
            // The class loader is set before any read, so the Bundle has one to use if it must
            // unparcel its contents.
            bundle.classLoader = ShareBottomSheetDialogFragmentArgs::class.java.classLoader
            // The presence check is needed because getLong gives 0 for an absent key, so a missing
            // start time would otherwise pass silently as 0.
            if (!bundle.containsKey("event_start_time")) {
                throw IllegalArgumentException("Required argument \"event_start_time\" is missing and does not have an android:defaultValue")
            }
            val eventStartTime : Long
            // This line is reached only when the key is present, but a stored value of another
            // type still yields 0, because getLong returns its default when the value is not a
            // long.
            eventStartTime = bundle.getLong("event_start_time")
            if (!bundle.containsKey("event_end_time")) {
                throw IllegalArgumentException("Required argument \"event_end_time\" is missing and does not have an android:defaultValue")
            }
            val eventEndTime : Long
            eventEndTime = bundle.getLong("event_end_time")
            if (!bundle.containsKey("event_title")) {
                throw IllegalArgumentException("Required argument \"event_title\" is missing and does not have an android:defaultValue")
            }
            val eventTitle : String?
            eventTitle = bundle.getString("event_title")
            // This second check covers a key that exists with a null value: containsKey is true
            // after putString("event_title", null), so only this check catches it. The same pair
            // of checks repeats for each string argument below.
            if (eventTitle == null) {
                throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("event_image")) {
                throw IllegalArgumentException("Required argument \"event_image\" is missing and does not have an android:defaultValue")
            }
            val eventImage : String?
            eventImage = bundle.getString("event_image")
            if (eventImage == null) {
                throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("event_id")) {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val eventId : String?
            eventId = bundle.getString("event_id")
            if (eventId == null) {
                throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("organizer_id")) {
                throw IllegalArgumentException("Required argument \"organizer_id\" is missing and does not have an android:defaultValue")
            }
            val organizerId : String?
            organizerId = bundle.getString("organizer_id")
            if (organizerId == null) {
                throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("organizer_full_name")) {
                throw IllegalArgumentException("Required argument \"organizer_full_name\" is missing and does not have an android:defaultValue")
            }
            val organizerFullName : String?
            organizerFullName = bundle.getString("organizer_full_name")
            if (organizerFullName == null) {
                throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("organizer_image")) {
                throw IllegalArgumentException("Required argument \"organizer_image\" is missing and does not have an android:defaultValue")
            }
            val organizerImage : String?
            organizerImage = bundle.getString("organizer_image")
            if (organizerImage == null) {
                throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("organizer_username")) {
                throw IllegalArgumentException("Required argument \"organizer_username\" is missing and does not have an android:defaultValue")
            }
            val organizerUsername : String?
            organizerUsername = bundle.getString("organizer_username")
            if (organizerUsername == null) {
                throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value.")
            }
            // As with the times, getBoolean gives false for an absent key, so without this check a
            // missing flag would read as not verified.
            if (!bundle.containsKey("organizer_verified")) {
                throw IllegalArgumentException("Required argument \"organizer_verified\" is missing and does not have an android:defaultValue")
            }
            val organizerVerified : Boolean
            organizerVerified = bundle.getBoolean("organizer_verified")
            // Arguments are passed by position, so their order must follow the constructor's;
            // swapping two of the strings would still compile and would silently swap the values.
            return ShareBottomSheetDialogFragmentArgs(eventStartTime, eventEndTime, eventTitle, eventImage, eventId, organizerId, organizerFullName, organizerImage, organizerUsername, organizerVerified)
        }

        @JvmStatic
        @Suppress("unused")
        @JvmName("fromSavedStateHandle")
        fun from(savedStateHandle: SavedStateHandle):
                ShareBottomSheetDialogFragmentArgs {
            // contains only reports whether the key exists, so a key set to null still passes here
            // and is caught by the null check below.
            if (!savedStateHandle.contains("event_start_time")) {
                throw IllegalArgumentException("Required argument \"event_start_time\" is missing and does not have an android:defaultValue")
            }
            // Unlike getLong, the handle offers no default, so the time is read as Long? and a
            // stored null is rejected below rather than turning into 0.
            val eventStartTime : Long?
            eventStartTime = savedStateHandle["event_start_time"]
            if (eventStartTime == null) {
                throw IllegalArgumentException("Argument \"event_start_time\" of type long does not support null values")
            }
            if (!savedStateHandle.contains("event_end_time")) {
                throw IllegalArgumentException("Required argument \"event_end_time\" is missing and does not have an android:defaultValue")
            }
            val eventEndTime : Long?
            eventEndTime = savedStateHandle["event_end_time"]
            if (eventEndTime == null) {
                throw IllegalArgumentException("Argument \"event_end_time\" of type long does not support null values")
            }
            if (!savedStateHandle.contains("event_title")) {
                throw IllegalArgumentException("Required argument \"event_title\" is missing and does not have an android:defaultValue")
            }
            val eventTitle : String?
            eventTitle = savedStateHandle["event_title"]
            if (eventTitle == null) {
                throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("event_image")) {
                throw IllegalArgumentException("Required argument \"event_image\" is missing and does not have an android:defaultValue")
            }
            val eventImage : String?
            eventImage = savedStateHandle["event_image"]
            if (eventImage == null) {
                throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("event_id")) {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val eventId : String?
            eventId = savedStateHandle["event_id"]
            if (eventId == null) {
                throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("organizer_id")) {
                throw IllegalArgumentException("Required argument \"organizer_id\" is missing and does not have an android:defaultValue")
            }
            val organizerId : String?
            organizerId = savedStateHandle["organizer_id"]
            if (organizerId == null) {
                throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("organizer_full_name")) {
                throw IllegalArgumentException("Required argument \"organizer_full_name\" is missing and does not have an android:defaultValue")
            }
            val organizerFullName : String?
            organizerFullName = savedStateHandle["organizer_full_name"]
            if (organizerFullName == null) {
                throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("organizer_image")) {
                throw IllegalArgumentException("Required argument \"organizer_image\" is missing and does not have an android:defaultValue")
            }
            val organizerImage : String?
            organizerImage = savedStateHandle["organizer_image"]
            if (organizerImage == null) {
                throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("organizer_username")) {
                throw IllegalArgumentException("Required argument \"organizer_username\" is missing and does not have an android:defaultValue")
            }
            val organizerUsername : String?
            organizerUsername = savedStateHandle["organizer_username"]
            if (organizerUsername == null) {
                throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("organizer_verified")) {
                throw IllegalArgumentException("Required argument \"organizer_verified\" is missing and does not have an android:defaultValue")
            }
            val organizerVerified : Boolean?
            organizerVerified = savedStateHandle["organizer_verified"]
            // Only null is rejected here; a stored false passes and yields a not-verified result.
            if (organizerVerified == null) {
                throw IllegalArgumentException("Argument \"organizer_verified\" of type boolean does not support null values")
            }
            // Uses the same positional order as the Bundle reader, so it must also be kept in step
            // with the constructor.
            return ShareBottomSheetDialogFragmentArgs(eventStartTime, eventEndTime, eventTitle, eventImage, eventId, organizerId, organizerFullName, organizerImage, organizerUsername, organizerVerified)
        }
    }
}
