/*
 * Builds a new FiltersTimingBottomSheetDialogView$$State on each getViewState call, so the timing
 * filter dialog keeps its commands apart from other dialogs.
 */
package ua.lanredor.ui.main.filters.timing

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `FiltersTimingBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FiltersTimingBottomSheetDialogView$$State`()
}
