/*
 * Carries an optional profile id between navigation destinations by writing it under the
 * "profile_id" key into a Bundle or SavedStateHandle and reading it back. An absent key and a
 * stored null both come back as a null profileId.
 */
package ua.lanredor.ui.main.profile.preview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventsPreviewFragmentArgs(
    val profileId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("profile_id", this.profileId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["profile_id"] = this.profileId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventsPreviewFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = EventsPreviewFragmentArgs::class.java.classLoader
            val __profileId : String?
            if (bundle.containsKey("profile_id")) {
                __profileId = bundle.getString("profile_id")
            } else  {
                __profileId = null
            }
            return EventsPreviewFragmentArgs(__profileId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EventsPreviewFragmentArgs {
            val __profileId : String?
            if (savedStateHandle.contains("profile_id")) {
                __profileId = savedStateHandle["profile_id"]
            } else  {
                __profileId = null
            }
            return EventsPreviewFragmentArgs(__profileId)
        }
    }
}
