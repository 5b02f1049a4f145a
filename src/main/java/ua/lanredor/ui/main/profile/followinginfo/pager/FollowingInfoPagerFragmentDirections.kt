/*
 * Builds the navigation action from the following-info screen to the profile screen, passing an
 * optional profile id.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * Never instantiated; only the companion factory is used.
 */
class FollowingInfoPagerFragmentDirections private constructor() {
  public companion object {
    public
        fun actionFollowingInfoFragmentToProfileFragment(profileId: String? = null): NavDirections =
        ActionFollowingInfoFragmentToProfileFragment(profileId)
  }

  data class ActionFollowingInfoFragmentToProfileFragment(
    val profileId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_followingInfoFragment_to_profileFragment

    /**
     * A new Bundle is built on each read. A null id is stored as an explicit null under
     * "profile_id".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("profile_id", this.profileId)
        return result
      }
  }
}
