/*
 * Supplies the view-state object that Moxy attaches to the currencies presenter: a fresh
 * CurrenciesBottomSheetDialogView$$State on each call.
 */
package ua.lanredor.ui.main.dialogs.currencies

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CurrenciesBottomSheetDialogPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CurrenciesBottomSheetDialogView$$State`()
}
