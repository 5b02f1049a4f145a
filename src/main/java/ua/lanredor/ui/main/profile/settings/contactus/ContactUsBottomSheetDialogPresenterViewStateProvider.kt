/*
 * Returns a new ContactUsBottomSheetDialogView$$State for Moxy, which stores view commands and
 * replays them when a view attaches.
 */
package ua.lanredor.ui.main.profile.settings.contactus

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `ContactUsBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactUsBottomSheetDialogView$$State`()
}
