/*
 * Holds the arguments for the detailed event screen and converts them to and from a Bundle and a
 * SavedStateHandle, using the same snake_case key for each field in both directions. The two
 * writers store all ten fields. The two readers rebuild an instance from those keys. Only event_id
 * is required; any other absent key falls back to the constructor default, a single space for
 * strings or false for booleans. A key that is present but holds null makes the readers throw
 * rather than default, so values written by toBundle or toSavedStateHandle read back into an equal
 * instance.
 */
package ua.lanredor.ui.main.detailed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * eventId is the only parameter without a default, so every other argument may be omitted both by
 * callers and by the stored state the readers parse.
 */
data class DetailedFragmentArgs(
    val eventId: String,
    val eventTitle : String = " ",
    val eventImage : String = " ",
    val organizerId : String = " ",
    val organizerFullName : String = " ",
    val organizerImage : String = " ",
    val organizerUsername: String = " ",
    val isUserInterested : Boolean = false,
    val isSharedElementTransition: Boolean = false,
    val organizerVerified: Boolean = false
) : NavArgs {
    /**
     * Every field is written unconditionally, so fromBundle never needs its defaults for a Bundle
     * built here; each key must stay identical to the one fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("event_id", this.eventId)
        result.putString("event_title", this.eventTitle)
        result.putString("event_image", this.eventImage)
        result.putString("organizer_id", this.organizerId)
        result.putString("organizer_full_name", this.organizerFullName)
        result.putString("organizer_image", this.organizerImage)
        result.putString("organizer_username", this.organizerUsername)
        result.putBoolean("is_user_interested", this.isUserInterested)
        result.putBoolean("is_shared_element_transition", this.isSharedElementTransition)
        result.putBoolean("organizer_verified", this.organizerVerified)
        return result
    }

    /**
     * Mirrors toBundle key for key; booleans are stored boxed and come back through the typed
     * generic get in fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("event_id", this.eventId)
        result.set("event_title", this.eventTitle)
        result.set("event_image", this.eventImage)
        result.set("organizer_id", this.organizerId)
        result.set("organizer_full_name", this.organizerFullName)
        result.set("organizer_image", this.organizerImage)
        result.set("organizer_username", this.organizerUsername)
        result.set("is_user_interested", this.isUserInterested)
        result.set("is_shared_element_transition", this.isSharedElementTransition)
        result.set("organizer_verified", this.organizerVerified)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailedFragmentArgs {
            // Left uninitialised here; each one is given its default just before its key is
            // checked.
            var eventTitle : String
            var eventImage : String
            var organizerId : String
            var organizerFullName : String
            var organizerUsername : String
            var organizerImage : String
            var isUserInterested : Boolean
            var isSharedElementTransition : Boolean
            var organizerVerified : Boolean

            // Set before the first read so that any unparcelling of the Bundle's contents uses
            // this class's class loader.
            bundle.classLoader = DetailedFragmentArgs::class.java.classLoader

            // event_id has no default, so a missing key is an error instead of a fallback.
            if(!bundle.containsKey("event_id"))
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")

            // containsKey is true even for a key stored with a null value; getString then returns
            // null, and that case is rejected here separately.
            val eventId = bundle.getString("event_id") ?: throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")

            // Each optional string starts at the constructor's default and is overwritten only
            // when its key exists. For example, a Bundle holding only event_id yields " " for all
            // six strings and false for all three booleans, while a present key mapped to null
            // throws instead of reverting to " ".
            eventTitle = " "
            if(bundle.containsKey("event_title"))
                eventTitle = bundle.getString("event_title") ?: throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value.")

            eventImage = " "
            if(bundle.containsKey("event_image"))
                eventImage = bundle.getString("event_image") ?: throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value.")

            organizerId = " "
            if(bundle.containsKey("organizer_id")){
                organizerId = bundle.getString("organizer_id") ?: throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value.")
            }

            organizerFullName = " "
            if(bundle.containsKey("organizer_full_name"))
                organizerFullName = bundle.getString("organizer_full_name") ?: throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value.")

            organizerImage = " "
            if(bundle.containsKey("organizer_image"))
                organizerImage = bundle.getString("organizer_image") ?: throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value.")

            organizerUsername = " "
            if(bundle.containsKey("organizer_username"))
                organizerUsername = bundle.getString("organizer_username") ?: throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value.")

            // getBoolean cannot return null, so booleans need no null check; under standard Bundle
            // behaviour, a key holding a non-boolean value also reads as false.
            isUserInterested = if(bundle.containsKey("is_user_interested")) bundle.getBoolean("is_user_interested") else false

            isSharedElementTransition = if(bundle.containsKey("is_shared_element_transition")) bundle.getBoolean("is_shared_element_transition") else false

            organizerVerified = if(bundle.containsKey("organizer_verified")) bundle.getBoolean("organizer_verified") else false

            // Arguments are passed by position, so this order must match the constructor's order,
            // including organizerImage before organizerUsername.
            return DetailedFragmentArgs(
                eventId, eventTitle, eventImage,
                organizerId, organizerFullName,
                organizerImage, organizerUsername,
                isUserInterested, isSharedElementTransition
            ,organizerVerified
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailedFragmentArgs {
            var eventTitle : String?
            var eventImage : String?
            var organizerId : String?
            var organizerFullName : String?
            var organizerImage : String?
            var organizerUsername : String?
            var isUserInterested : Boolean?
            var isSharedElementTransition : Boolean?
            var organizerVerified: Boolean?
            if (!savedStateHandle.contains("event_id")) {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            // contains is also true for a key set to null, so the null check below catches that
            // case; once it passes, eventId is smart-cast to non-null.
            val eventId : String? = savedStateHandle["event_id"]
            if (eventId == null) {
                throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value")
            }

            // Same default-then-overwrite pattern as in fromBundle; the assignment from get may
            // store null, which the check right after turns into an exception.
            eventTitle = " "
            if (savedStateHandle.contains("event_title")) {
                eventTitle = savedStateHandle["event_title"]
                if (eventTitle == null) {
                    throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value")
                }
            }

            eventImage = " "
            if (savedStateHandle.contains("event_image")){
                eventImage = savedStateHandle["event_image"]
                if (eventImage == null) {
                    throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value")
                }
            }

            organizerId = " "
            if (savedStateHandle.contains("organizer_id")){
                organizerId = savedStateHandle["organizer_id"]
                if (organizerId == null) {
                    throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value")
                }
            }

            organizerFullName = " "
            if (savedStateHandle.contains("organizer_full_name")){
                organizerFullName = savedStateHandle["organizer_full_name"]
                if (organizerFullName == null) {
                    throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value")
                }
            }

            organizerImage = " "
            if (savedStateHandle.contains("organizer_image")){
                organizerImage = savedStateHandle["organizer_image"]
                if (organizerImage == null) {
                    throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value")
                }
            }

            organizerUsername = " "
            if (savedStateHandle.contains("organizer_username")){
                organizerUsername = savedStateHandle["organizer_username"]
                if (organizerUsername == null) {
                    throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value")
                }
            }

            // A nullable Boolean is used so that a stored null can be told apart from false; an
            // absent key still gives false.
            isUserInterested = false
            if (savedStateHandle.contains("is_user_interested")){
                isUserInterested = savedStateHandle["is_user_interested"]
                if (isUserInterested == null) {
                    throw IllegalArgumentException("Argument \"is_user_interested\" of type boolean does not support null values")
                }
            }

            isSharedElementTransition = false
            if (savedStateHandle.contains("is_shared_element_transition")){
                isSharedElementTransition = savedStateHandle["is_shared_element_transition"]
                if (isSharedElementTransition == null) {
                    throw IllegalArgumentException("Argument \"is_shared_element_transition\" of type boolean does not support null values")
                }
            }

            organizerVerified = false
            if (savedStateHandle.contains("organizer_verified")){
                organizerVerified = savedStateHandle["organizer_verified"]
                if (organizerVerified == null) {
                    throw IllegalArgumentException("Argument \"organizer_verified\" of type boolean does not support null values")
                }
            }
            // None of these !! can throw: each variable either kept its non-null default or passed
            // a null check above; they only convert the nullable locals to the constructor's
            // non-null types.
            return DetailedFragmentArgs(
                eventId, eventTitle!!, eventImage!!,
                organizerId!!, organizerFullName!!,
                organizerImage!!,organizerUsername!!,
                isUserInterested!!,isSharedElementTransition!!,
                    organizerVerified!!
            )
        }
    }
}
