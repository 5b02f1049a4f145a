/*
 * Builds the navigation action from the message screen to the web screen, putting the URL into a
 * new Bundle under "link_url" each time arguments is read. The companion factory is the way in,
 * since the private constructor leaves the outer class as only a namespace.
 */
package ua.lanredor.ui.main.detailed.message

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class MessageFragmentDirections private constructor() {
  data class ActionMessageFragmentToWebFragment(
    val linkUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_messageFragment_to_webFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("link_url", this.linkUrl)
        return result
      }
  }

  companion object {
    fun actionMessageFragmentToWebFragment(linkUrl: String): NavDirections =
        ActionMessageFragmentToWebFragment(linkUrl)
  }
}
