/*
 * Builds the navigation action, which carries no arguments, from this dialog to the
 * resend-verification screen; the private constructor leaves the companion function as the only
 * entry point.
 */
package ua.lanredor.ui.main.dialogs.notreceivedemail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class NotReceivedEmailDialogDirections private constructor() {
  companion object {
    fun actionNotReceivedEmailDialogToResendVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notReceivedEmailDialog_to_resendVerificationFragment)
  }
}
