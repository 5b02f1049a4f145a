/*
 * Turns the onboarding screen's events into analytics events, view commands and a stored flag that
 * marks onboarding as seen. Both exits, skipping and finishing, set that flag before opening
 * authentication, while the page button only moves forward one page.
 */
package ua.lanredor.ui.auth.preview

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.ui.auth.preview.PreviewViewPagerAdapter.Companion.PreviewItemType
import ua.lanredor.utils.Analytics

@InjectViewState
class PreviewPresenter(
    private val analytics: Analytics,
    private val storageInteractor: StorageInteractor,
) : BaseMvpPresenter<PreviewView>() {

    /**
     * Runs once when the first view attaches, so the start event is logged once per presenter
     * rather than on each re-attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.logEvent("Onboarding Start")
    }

    fun skipBtnClicked() {
        analytics.logEvent("Onboarding Skipped")
        storageInteractor.wasPreviewSeen = true

        viewState.vibrate()
        viewState.openAuth()
    }

    fun pageBtnClicked(currentPage: Int) {
        analytics.logEvent("Onboarding Scrolled")

        viewState.vibrate()
        // Moves to the following index, for example from 1 to 2; the view's page callback then
        // reports the new page through pageSelected.
        viewState.openNextPage(currentPage + 1)
    }

    fun nextBtnClicked() {
        analytics.logEvent("Onboarding Finished")
        storageInteractor.wasPreviewSeen = true

        viewState.vibrate()
        viewState.openAuth()
    }

    fun pageSelected(page: Int) {
        // Positions that match no page type fall into the else branch and leave the view
        // unchanged.
        when (PreviewItemType.fromPositionValue(page)) {
            PreviewItemType.FIRST_PAGE -> viewState.bindFirstPage()
            PreviewItemType.SECOND_PAGE -> viewState.bindSecondPage()
            PreviewItemType.THIRD_PAGE -> viewState.bindThirdPage()
            PreviewItemType.FOURTH_PAGE -> viewState.bindFourthPage()
            else -> {}
        }
    }
}
