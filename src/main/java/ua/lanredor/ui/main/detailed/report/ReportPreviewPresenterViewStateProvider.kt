/*
 * Supplies the presenter's view state by returning a new ReportPreviewView$$State each call.
 */
package ua.lanredor.ui.main.detailed.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReportPreviewPresenter$$ViewStateProvider` : ViewStateProvider() {
   override fun getViewState(): MvpViewState<out MvpView?> {
      return `ReportPreviewView$$State`()
   }
}
