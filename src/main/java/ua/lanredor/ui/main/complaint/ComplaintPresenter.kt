/*
 * Decides what the complaint screen shows and which worker a submitted cause goes to, based on the
 * ReportType and reported id given at construction. All calls go through viewState, so the
 * fragment receives them through Moxy's view state. The keyboard is shown on every attach and
 * hidden on detach, on destroy and on close.
 */
package ua.lanredor.ui.main.complaint

import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.utils.enums.ReportType

@InjectViewState
class ComplaintPresenter(
    private val reportType: ReportType,
    private val reportedId: String
) : BaseMvpPresenter<ComplaintView>() {

    override fun attachView(view: ComplaintView?) {
        super.attachView(view)
        viewState.showKeyboard()
    }

    override fun detachView(view: ComplaintView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    private fun closeDialog() = with(viewState) {
        hideKeyboard()
        navigateUp()
    }

    /**
     * USER_BLOCK gets the block title, and every other type gets the complain title.
     */
    private fun updateTitle() = viewState.updateTitle(
        if(reportType == ReportType.USER_BLOCK)
            R.string.block
        else
            R.string.complain
    )

    fun causeTextChanged(text:String) {
        viewState.hideErrorMessage()
        viewState.updateEditTextCount(text.length)
    }

    override fun onDestroy() {
        viewState.hideKeyboard()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateTitle()
    }

    fun sendComplain(cause:String) {
        // Only EVENT_REPORT uses the event worker. All other types, USER_BLOCK included, go to the
        // user worker, and the screen closes after either one.
        if(reportType == ReportType.EVENT_REPORT) {
            viewState.launchEventComplaintWorker(
                reportedId, cause
            )
        } else {
            viewState.launchUserComplaintWorker(
                reportedId, cause
            )
        }
        closeDialog()
    }
}
