/*
 * Supplies a no-argument NavDirections for the action to popularFragment; the private constructor
 * blocks instances.
 */
package ua.lanredor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeNavigationDirections private constructor() {
  public companion object {
    public fun actionToPopularFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_popularFragment)
  }
}
