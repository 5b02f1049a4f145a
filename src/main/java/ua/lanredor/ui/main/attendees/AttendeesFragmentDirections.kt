/*
 * Builds the navigation action from the attendees screen to the profile screen and puts the
 * optional profile id into its argument bundle.
 */
package ua.lanredor.ui.main.attendees

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class AttendeesFragmentDirections private constructor() {
  data class ActionAttendeesFragmentToProfileFragment(
    val profileId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_attendeesFragment_to_profileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null id is still stored under this key, as a null value.
      result.putString("profile_id", this.profileId)
      return result
    }
  }

  companion object {
    fun actionAttendeesFragmentToProfileFragment(profileId: String? = null): NavDirections =
        ActionAttendeesFragmentToProfileFragment(profileId)
  }
}
