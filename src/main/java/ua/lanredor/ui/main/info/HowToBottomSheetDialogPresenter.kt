/*
 * Feeds one how-to item to the bottom sheet view on first attach, then reveals the content. Both
 * buttons only ask the view to close, and every detach reports the closed result.
 */
package ua.lanredor.ui.main.info

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.info.HowToItem

@InjectViewState
class HowToBottomSheetDialogPresenter(private val howTo: HowToItem) :
    BaseMvpPresenter<HowToBottomSheetDialogView>() {

    override fun detachView(view: HowToBottomSheetDialogView?) {
        // Runs on every detach, before the base class detaches the view.
        viewState.setHowToClosedResult()
        super.detachView(view)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setTitle(howTo.title)
        viewState.setHowToItems(howTo.howToList)
        viewState.hideProgress()
    }

    fun closeBtnClicked() = viewState.closeHowTo()

    fun okayBtnClicked() = viewState.closeHowTo()
}
