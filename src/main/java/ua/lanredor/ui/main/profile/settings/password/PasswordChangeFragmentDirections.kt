/*
 * Builds the navigation action from the password-change screen to the forgot-password screen. It
 * carries one Boolean flag in the argument Bundle, and the fragment passes true for it.
 */
package ua.lanredor.ui.main.profile.settings.password

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor means the action is built only through the companion factory.
 */
class PasswordChangeFragmentDirections private constructor() {
  public data class ActionPasswordChangeFragmentToForgotFragment(
    public val isFromPasswordChangeFragment: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passwordChangeFragment_to_forgotFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the argument name that the destination reads.
        result.putBoolean("isFromPasswordChangeFragment", this.isFromPasswordChangeFragment)
        return result
      }
  }

  public companion object {
    public fun actionPasswordChangeFragmentToForgotFragment(isFromPasswordChangeFragment: Boolean =
        false): NavDirections =
        ActionPasswordChangeFragmentToForgotFragment(isFromPasswordChangeFragment)
  }
}
