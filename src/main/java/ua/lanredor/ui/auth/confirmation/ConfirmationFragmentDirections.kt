/*
 * Offers one navigation action from the confirmation screen to login, carrying no arguments.
 */
package ua.lanredor.ui.auth.confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class ConfirmationFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections passes only the action id, with empty arguments.
         */
        fun actionConfirmationFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_confirmationFragment_to_loginFragment)
    }
}
