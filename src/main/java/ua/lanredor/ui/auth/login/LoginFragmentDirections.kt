/*
 * Builds the navigation actions that lead away from the login screen. Each companion function
 * returns a NavDirections that carries an R.id action id. Only the forgot-password route also
 * carries an argument, a boolean flag that defaults to false.
 */
package ua.lanredor.ui.auth.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor means the class is never instantiated; callers use only its companion
 * functions and its nested data class.
 */
class LoginFragmentDirections private constructor() {
  data class ActionLoginFragmentToForgotFragment(
    val isFromPasswordChangeFragment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_forgotFragment

    /**
     * Builds a new Bundle on every read and stores the flag under the key
     * isFromPasswordChangeFragment, so the default call puts false there.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPasswordChangeFragment", this.isFromPasswordChangeFragment)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToResendVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_resendVerificationFragment)

    fun actionLoginFragmentToManyErrorsConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_manyErrorsConfirmationFragment)

    fun actionLoginFragmentToRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registrationFragment)

    fun actionLoginFragmentToForgotFragment(isFromPasswordChangeFragment: Boolean = false): NavDirections =
        ActionLoginFragmentToForgotFragment(isFromPasswordChangeFragment)

    fun actionLoginFragmentToNotReceivedEmailDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_notReceivedEmailDialog)
  }
}
