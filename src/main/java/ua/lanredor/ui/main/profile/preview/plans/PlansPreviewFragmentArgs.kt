/*
 * Moves the plans page's arguments into and out of a Bundle. toBundle and fromBundle use the same
 * keys, "userId" and "position", so renaming one key means changing both.
 */
package ua.lanredor.ui.main.profile.preview.plans

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of a plans page: whose events, and the page position (a PlanEventsType
 * value).
 */
data class PlansPreviewFragmentArgs(
    val userId: String,
    val position: Int
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("userId", userId)
        putInt("position", position)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlansPreviewFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = PlansPreviewFragmentArgs::class.java.classLoader
            val userId = requireNotNull(bundle.getString("userId")) { "Required argument \"userId\" is missing" }
            // getInt returns 0 for an absent key, so the key's presence is checked first; without
            // the check a missing position would quietly open page 0.
            require(bundle.containsKey("position")) { "Required argument \"position\" is missing" }
            return PlansPreviewFragmentArgs(userId, bundle.getInt("position"))
        }
    }
}
