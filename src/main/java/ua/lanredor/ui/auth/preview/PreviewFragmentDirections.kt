/*
 * Supplies the action from the preview screen to the login screen as a NavDirections object with
 * no arguments.
 */
package ua.lanredor.ui.auth.preview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class PreviewFragmentDirections private constructor() {
  companion object {
    fun actionPreviewFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_previewFragment_to_loginFragment)
  }
}
