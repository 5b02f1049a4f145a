/*
 * Builds the NavDirections for moving from the forgot screen to its confirmation screen. The
 * boolean flag is packed into the arguments Bundle under the key "isFromPasswordChangeFragment".
 */
package ua.lanredor.ui.auth.forgot

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor means the companion factory is the only way callers obtain directions.
 */
class ForgotFragmentDirections private constructor() {
  private data class ActionForgotFragmentToForgotConfirmationFragment(
    val isFromPasswordChangeFragment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_forgotFragment_to_forgotConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPasswordChangeFragment", this.isFromPasswordChangeFragment)
        return result
      }
  }

  companion object {
    fun actionForgotFragmentToForgotConfirmationFragment(isFromPasswordChangeFragment: Boolean =
        false): NavDirections = ActionForgotFragmentToForgotConfirmationFragment(isFromPasswordChangeFragment)
  }
}
