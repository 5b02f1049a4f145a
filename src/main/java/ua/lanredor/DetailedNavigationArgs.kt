/*
 * Carries the arguments of one navigation destination as typed, immutable values and converts them
 * to and from a Bundle and a SavedStateHandle. Every writer and reader uses the same ten
 * snake_case keys. Renaming a key in one method alone would make the matching reader fall back to
 * its default, or throw for event_id. Only event_id is required: each other string defaults to a
 * single space and each flag to false when its key is absent. Values written by toBundle or
 * toSavedStateHandle read back through the matching from method into an equal instance.
 */
package ua.lanredor

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailedNavigationArgs(
    @get:JvmName("getEventId")
    val eventId: String,

    @get:JvmName("getEventTitle")
    val eventTitle: String = " ",

    @get:JvmName("getEventImage")
    val eventImage: String = " ",

    @get:JvmName("getOrganizerId")
    val organizerId: String = " ",

    @get:JvmName("getOrganizerFullName")
    val organizerFullName: String = " ",

    @get:JvmName("getOrganizerImage")
    val organizerImage: String = " ",

    @get:JvmName("getOrganizerUsername")
    val organizerUsername: String = " ",

    @get:JvmName("isUserInterested")
    val isUserInterested: Boolean = false,

    @get:JvmName("isSharedElementTransition")
    val isSharedElementTransition: Boolean = false,

    @get:JvmName("getOrganizerVerified")
    val organizerVerified: Boolean = false,
): NavArgs {
    /**
     * Writes all ten fields, defaults included, so a Bundle built here always contains every key
     * and fromBundle never takes its fallback branches for it.
     */
    fun toBundle() = bundleOf(
        "event_id" to eventId,
        "event_title" to eventTitle,
        "event_image" to eventImage,
        "organizer_id" to organizerId,
        "organizer_full_name" to organizerFullName,
        "organizer_image" to organizerImage,
        "organizer_username" to organizerUsername,
        "is_user_interested" to isUserInterested,
        "is_shared_element_transition" to isSharedElementTransition,
        "organizer_verified" to organizerVerified,
    )
    /**
     * Builds a fresh SavedStateHandle holding the same keys and values as toBundle, for code that
     * reads arguments through fromSavedStateHandle rather than a Bundle.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        this["event_id"] = eventId
        this["event_title"] = eventTitle
        this["event_image"] = eventImage
        this["organizer_id"] = organizerId
        this["organizer_full_name"] = organizerFullName
        this["organizer_image"] = organizerImage
        this["organizer_username"] = organizerUsername
        this["is_user_interested"] = isUserInterested
        this["is_shared_element_transition"] = isSharedElementTransition
        this["organizer_verified"] = organizerVerified
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailedNavigationArgs {
            // Sets the Bundle's class loader to this class's own loader before any value is read
            // from it.
            bundle.classLoader = DetailedNavigationArgs::class.java.classLoader
            // A missing event_id key fails here, before construction. A key that is present but
            // mapped to null fails on the next read instead, so both cases throw
            // IllegalArgumentException with different messages.
            if (!bundle.containsKey("event_id")) {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            // Strings are checked with containsKey first, so an absent key yields the one-space
            // default while a present null throws. Booleans go through getBoolean with no null
            // check. For example, a Bundle holding only event_id "42" yields eventId "42", every
            // other string " " and every flag false.
            return DetailedNavigationArgs(
                bundle.getString("event_id") ?: throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value."),
                if (bundle.containsKey("event_title")) (bundle.getString("event_title") ?: throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value.")) else " ",
                if (bundle.containsKey("event_image")) (bundle.getString("event_image") ?: throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value.")) else " ",
                if (bundle.containsKey("organizer_id")) (bundle.getString("organizer_id") ?: throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value.")) else " ",
                if (bundle.containsKey("organizer_full_name")) (bundle.getString("organizer_full_name") ?: throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value.")) else " ",
                if (bundle.containsKey("organizer_image")) (bundle.getString("organizer_image") ?: throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value.")) else " ",
                if (bundle.containsKey("organizer_username")) (bundle.getString("organizer_username") ?: throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value.")) else " ",
                if (bundle.containsKey("is_user_interested")) bundle.getBoolean("is_user_interested") else false,
                if (bundle.containsKey("is_shared_element_transition")) bundle.getBoolean("is_shared_element_transition") else false,
                if (bundle.containsKey("organizer_verified")) bundle.getBoolean("organizer_verified") else false,
            )
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailedNavigationArgs {
            // Same required-key rule as fromBundle, tested with contains on the handle.
            if (!savedStateHandle.contains("event_id")) {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, booleans are read as nullable Boolean, so a key stored with a
            // null value throws instead of becoming false. An absent key still falls back to
            // false, and an absent string to " ".
            return DetailedNavigationArgs(
                savedStateHandle.get<String>("event_id") ?: throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value"),
                if (savedStateHandle.contains("event_title")) (savedStateHandle.get<String>("event_title") ?: throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value")) else " ",
                if (savedStateHandle.contains("event_image")) (savedStateHandle.get<String>("event_image") ?: throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value")) else " ",
                if (savedStateHandle.contains("organizer_id")) (savedStateHandle.get<String>("organizer_id") ?: throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value")) else " ",
                if (savedStateHandle.contains("organizer_full_name")) (savedStateHandle.get<String>("organizer_full_name") ?: throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value")) else " ",
                if (savedStateHandle.contains("organizer_image")) (savedStateHandle.get<String>("organizer_image") ?: throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value")) else " ",
                if (savedStateHandle.contains("organizer_username")) (savedStateHandle.get<String>("organizer_username") ?: throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value")) else " ",
                if (savedStateHandle.contains("is_user_interested")) (savedStateHandle.get<Boolean>("is_user_interested") ?: throw IllegalArgumentException("Argument \"is_user_interested\" of type boolean does not support null values")) else false,
                if (savedStateHandle.contains("is_shared_element_transition")) (savedStateHandle.get<Boolean>("is_shared_element_transition") ?: throw IllegalArgumentException("Argument \"is_shared_element_transition\" of type boolean does not support null values")) else false,
                if (savedStateHandle.contains("organizer_verified")) (savedStateHandle.get<Boolean>("organizer_verified") ?: throw IllegalArgumentException("Argument \"organizer_verified\" of type boolean does not support null values")) else false,
            )
        }
    }
}
