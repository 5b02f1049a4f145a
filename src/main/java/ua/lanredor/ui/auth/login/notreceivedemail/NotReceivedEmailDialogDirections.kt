/*
 * Provides the navigation action from this dialog to the resend-verification destination as
 * argument-free NavDirections, reachable only through the companion.
 */
package ua.lanredor.ui.auth.login.notreceivedemail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class NotReceivedEmailDialogDirections private constructor() {
    companion object {
        fun actionNotReceivedEmailDialogToResendVerificationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_notReceivedEmailDialog_to_resendVerificationFragment)
    }
}
