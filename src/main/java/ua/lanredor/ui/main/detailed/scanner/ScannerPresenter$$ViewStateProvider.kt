/*
 * Pairs the scanner presenter with ScannerView$$State and builds a new instance on each
 * getViewState call.
 */
package ua.lanredor.ui.main.detailed.scanner

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `ScannerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScannerView$$State`()
}
