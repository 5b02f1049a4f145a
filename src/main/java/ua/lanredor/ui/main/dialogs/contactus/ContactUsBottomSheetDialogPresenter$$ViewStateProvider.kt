/*
 * Gives Moxy a new ContactUsBottomSheetDialogView$$State to act as the view state of
 * ContactUsBottomSheetDialogPresenter.
 */
package ua.lanredor.ui.main.dialogs.contactus

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactUsBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ContactUsBottomSheetDialogView$$State`()
}
