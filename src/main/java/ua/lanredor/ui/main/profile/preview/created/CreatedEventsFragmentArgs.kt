/*
 * Packs userId and position into a Bundle under their own names and reads them back, failing at
 * once when either one is missing.
 */
package ua.lanredor.ui.main.profile.preview.created

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of a created-events page: whose events, and the page position (a CreatedEventsType
 * value).
 */
data class CreatedEventsFragmentArgs(
    val userId: String,
    val position: Int
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("userId", userId)
        putInt("position", position)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatedEventsFragmentArgs {
            bundle.classLoader = CreatedEventsFragmentArgs::class.java.classLoader
            // A missing or null userId throws IllegalArgumentException with this message.
            val userId = requireNotNull(bundle.getString("userId")) { "Required argument \"userId\" is missing" }
            // getInt returns 0 for an absent key, which looks the same as a real position 0, so
            // the key's presence is checked first.
            require(bundle.containsKey("position")) { "Required argument \"position\" is missing" }
            return CreatedEventsFragmentArgs(userId, bundle.getInt("position"))
        }
    }
}
