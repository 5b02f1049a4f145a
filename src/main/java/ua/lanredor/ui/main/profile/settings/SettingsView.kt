/*
 * Declares the calls a presenter can make on the settings screen, on top of BaseMvpView and
 * BaseMainFlowView. Every method except setSettingsItems and bindCurrentVersion uses SkipStrategy,
 * so it reaches only a view attached at call time and is not replayed.
 */
package ua.lanredor.ui.main.profile.settings

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.settings.SettingsItem

interface SettingsView : BaseMvpView, BaseMainFlowView {
    @StateStrategyType(SkipStrategy::class)
    fun openWebFragment(link: String)

    @StateStrategyType(SkipStrategy::class)
    fun openChangePasswordFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openSignOutConfirmationFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openArchivedFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openQRScanner()

    /**
     * Only the newest list stays queued, so a view that reattaches gets the last items set.
     */
    @AddToEndSingle
    fun setSettingsItems(items: List<SettingsItem>)

    @StateStrategyType(SkipStrategy::class)
    fun openNotificationsFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openFeedbackFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openInstagramPage()

    @StateStrategyType(SkipStrategy::class)
    fun openPlayStorePage()

    @StateStrategyType(SkipStrategy::class)
    fun shareApp()

    /**
     * Also queued, so a view that reattaches binds the version again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindCurrentVersion()
}
