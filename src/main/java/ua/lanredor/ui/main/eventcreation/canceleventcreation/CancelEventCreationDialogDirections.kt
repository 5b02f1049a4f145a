/*
 * Builds the navigation action from this dialog to the profile screen. The action carries an
 * optional profile id that the destination reads from its argument bundle.
 */
package ua.lanredor.ui.main.eventcreation.canceleventcreation

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

public class CancelEventCreationDialogDirections private constructor() {
  public companion object {
    public fun actionCancelEventCreationDialogToProfileFragment(profileId: String? = null):
        NavDirections = ActionCancelEventCreationDialogToProfileFragment(profileId)
  }

  public data class ActionCancelEventCreationDialogToProfileFragment(
    public val profileId: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_cancelEventCreationDialog_to_profileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null profileId is still written, so the key is present with a null value.
        result.putString("profile_id", this.profileId)
        return result
      }
  }
}
