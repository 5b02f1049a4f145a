/*
 * Describes the navigation action from this screen to the confirmation screen, carrying the
 * entered email as its single argument.
 */
package ua.lanredor.ui.auth.resendverification

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class ResendVerificationFragmentDirections private constructor() {
  public data class ActionResendVerificationFragmentToConfirmationFragment(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_resendVerificationFragment_to_confirmationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "email" key must match the argument name that the confirmation destination reads.
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionResendVerificationFragmentToConfirmationFragment(email: String): NavDirections =
        ActionResendVerificationFragmentToConfirmationFragment(email)
  }
}
