/*
 * Gives Moxy a new SettingsView state object whenever a view state for SettingsPresenter is
 * requested.
 */
package ua.lanredor.ui.main.profile.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> =
    `SettingsView$$State`()
}
