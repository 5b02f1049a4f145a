/*
 * Builds navigation actions away from the registration screen. Each nested data class pairs a
 * fixed action id with a Bundle holding its one string argument, and the companion factories
 * return these typed as NavDirections.
 */
package ua.lanredor.ui.auth.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class RegistrationFragmentDirections private constructor() {
  public data class ActionRegistrationFragmentToConfirmationFragment(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registrationFragment_to_confirmationFragment

    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on every read, so changing one returned Bundle never
        // affects a later read.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public data class ActionRegistrationFragmentToWebFragment(
    public val linkUrl: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registrationFragment_to_webFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key is "link_url", not the property name linkUrl, so the receiving side must
        // read that exact key.
        result.putString("link_url", this.linkUrl)
        return result
      }
  }

  public companion object {
    public fun actionRegistrationFragmentToConfirmationFragment(email: String): NavDirections =
        ActionRegistrationFragmentToConfirmationFragment(email)

    public fun actionRegistrationFragmentToWebFragment(linkUrl: String): NavDirections =
        ActionRegistrationFragmentToWebFragment(linkUrl)
  }
}
