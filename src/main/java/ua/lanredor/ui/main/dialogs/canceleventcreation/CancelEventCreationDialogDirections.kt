/*
 * Builds the navigation action that leaves the dialog for the profile screen, with an arguments
 * bundle that carries an optional profile id.
 */
package ua.lanredor.ui.main.dialogs.canceleventcreation

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class CancelEventCreationDialogDirections private constructor() {
    data class ActionCancelEventCreationDialogToProfileFragment(val profileId: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_cancelEventCreationDialog_to_profileFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // A null profileId is still stored under "profile_id", so the key is always present in
            // the bundle.
            result.putString("profile_id", this.profileId)
            return result
        }
    }

    companion object {
        /**
         * profileId defaults to null, which the dialog's openProfileFragment relies on by passing
         * no argument.
         */
        fun actionCancelEventCreationDialogToProfileFragment(profileId: String? = null):
                NavDirections = ActionCancelEventCreationDialogToProfileFragment(profileId)
    }
}
