/*
 * Exposes one argument-free navigation action from this confirmation screen to the login
 * destination. The private constructor leaves only the companion factory usable.
 */
package ua.lanredor.ui.auth.confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class ForgotConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionForgotConfirmationFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotConfirmationFragment_to_loginFragment)
  }
}
