/*
 * Drives the feed screen through its view state. The today button is hidden on first attach and
 * again after scrolling to the top, and archive clicks open the archive.
 */
package ua.lanredor.ui.main.feed

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class FeedPresenter : BaseMvpPresenter<FeedView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.hideTodayBtn()
    }

    fun todayBtnClicked() {
        viewState.scrollCurrentFragmentToTop()
        viewState.hideTodayBtn()
    }

    fun archiveBtnClicked() {
        viewState.openArchive()
    }

}
