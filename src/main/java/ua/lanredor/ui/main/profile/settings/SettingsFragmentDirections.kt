/*
 * Builds the navigation directions used to leave the settings screen. Callers use the companion's
 * factory functions. Actions without arguments come back as plain action-only directions. The two
 * data classes also pass values, putting them into a new Bundle under "link_url" or "profile_id"
 * each time arguments is read. The outer class has a private constructor and is never
 * instantiated.
 */
package ua.lanredor.ui.main.profile.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class SettingsFragmentDirections private constructor() {
  data class ActionSettingsFragmentToWebFragment(
    val linkUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_webFragment
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing a returned Bundle has no effect on
        // later reads.
        val result = Bundle()
        result.putString("link_url", this.linkUrl)
        return result
      }
  }

  data class ActionSettingsFragmentToArchivedFragment(
    val profileId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_archivedFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null profileId is still written, so the key is present with a null value.
        result.putString("profile_id", this.profileId)
        return result
      }
  }

  companion object {
    /**
     * Action-only directions carry an empty argument Bundle.
     */
    fun actionSettingsFragmentToScannerNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_scanner_navigation)

    fun actionSettingsFragmentToWebFragment(linkUrl: String): NavDirections =
        ActionSettingsFragmentToWebFragment(linkUrl)

    fun actionSettingsFragmentToSignOutDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_signOutDialog)

    fun actionSettingsFragmentToContactUsBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_contactUsBottomSheetDialogFragment)

    fun actionSettingsFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationsFragment)

    fun actionSettingsFragmentToPasswordChangeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_passwordChangeFragment)

    /**
     * If profileId is left out, the archived screen receives a null "profile_id".
     */
    fun actionSettingsFragmentToArchivedFragment(profileId: String? = null): NavDirections =
        ActionSettingsFragmentToArchivedFragment(profileId)
  }
}
