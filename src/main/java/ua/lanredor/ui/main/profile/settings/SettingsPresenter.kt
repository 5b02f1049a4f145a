/*
 * Drives the settings screen through Moxy's view state. The presenter turns item choices into view
 * commands. Every attach hides the keyboard, and only the first attach binds the version. Items
 * supplied by the caller go straight to the view. Choosing an item maps its type to a screen or an
 * outside action. The FAQ choice logs an analytics event before it opens.
 */
package ua.lanredor.ui.main.profile.settings

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.settings.SettingsItem
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.enums.SettingsType

@InjectViewState
class SettingsPresenter(private val analytics: Analytics) : BaseMvpPresenter<SettingsView>() {

    override fun attachView(view: SettingsView?) {
        super.attachView(view)
        // This runs on every attach, not only the first, so the keyboard is hidden whenever the
        // view returns.
        viewState.hideKeyboard()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.bindCurrentVersion()
    }

    fun setSettingsList(settingsList: List<SettingsItem>) {
        viewState.setSettingsItems(settingsList)
    }

    fun settingsItemChosen(settingsItem: SettingsItem) {
        // Every SettingsType value has its own branch, and a null type does nothing.
        when (settingsItem.type) {
            // The three document types all open the same web screen and differ only in the address
            // passed.
            SettingsType.PRIVACY_POLICY -> viewState.openWebFragment("https://host.example/privacyPolicy")
            SettingsType.TERMS_OF_USE -> viewState.openWebFragment("https://host.example/termsOfUse")
            SettingsType.OFFER -> viewState.openWebFragment("https://host.example/offer")
            SettingsType.FAQ -> {
                // The "source" entry marks this FAQ open as coming from the settings list.
                analytics.logEvent(
                    "FAQ Open",
                    mapOf(
                        "source" to "settings"
                    )
                )
                viewState.openWebFragment("https://host.example/faq")
            }
            SettingsType.CHANGE_PASSWORD -> viewState.openChangePasswordFragment()
            SettingsType.ARCHIVE -> viewState.openArchivedFragment()
            SettingsType.NOTIFICATIONS -> viewState.openNotificationsFragment()
            SettingsType.QR_SCANNER -> viewState.openQRScanner()
            SettingsType.CONTACT_US -> viewState.openFeedbackFragment()
            SettingsType.FOLLOW_INSTAGRAM -> viewState.openInstagramPage()
            SettingsType.RATE_APP -> viewState.openPlayStorePage()
            SettingsType.SHARE_APP -> viewState.shareApp()
            null -> Unit
        }
    }

    fun signOutBtnClicked() {
        // This only opens a confirmation step and does not sign out here.
        viewState.openSignOutConfirmationFragment()
    }
}
