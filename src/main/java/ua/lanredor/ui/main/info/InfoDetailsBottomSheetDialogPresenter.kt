/*
 * Feeds one InfoDetailsItem into the bottom sheet view. On first attach it sends the title,
 * subtitle, icon and sections, and the OK button closes the sheet.
 */
package ua.lanredor.ui.main.info

import moxy.InjectViewState

import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.info.InfoDetailsItem

@InjectViewState
class InfoDetailsBottomSheetDialogPresenter(private val infoDetails: InfoDetailsItem) : BaseMvpPresenter<InfoDetailsBottomSheetDialogView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(infoDetails.title)
        viewState.setSubtitle(infoDetails.subtitle)
        viewState.setIcon(infoDetails.icon, infoDetails.iconBackground)
        viewState.setInfoDetails(infoDetails.infoSections)
        // Called last, so the content becomes visible only after it is filled.
        viewState.hideProgress()
    }

    fun okayBtnClicked() {
        viewState.closeInfoDetails()
    }
}
