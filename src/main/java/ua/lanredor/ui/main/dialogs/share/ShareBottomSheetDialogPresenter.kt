/*
 * Drives the share bottom sheet for one event: on first attach it shows the event's title, image
 * and date, and after that it answers button clicks. The Instagram and Facebook buttons show
 * progress and then fetch a value from filesInteractor in a coroutine. That progress is hidden
 * again by checkFailure on failure, or when eventStickerPreviewShared is called.
 */
package ua.lanredor.ui.main.dialogs.share

import kotlinx.coroutines.launch
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.interactor.FilesInteractor
import ua.lanredor.domain.utils.Either
import ua.lanredor.entity.response.events.EventItem

class ShareBottomSheetDialogPresenter(
    private val event: EventItem,
    private val filesInteractor: FilesInteractor
) : BaseMvpPresenter<ShareBottomSheetDialogView>() {
    companion object {
        enum class StickerType {INSTAGRAM, FACEBOOK}
    }

    /**
     * A Left goes to checkFailure, which also hides the progress shown by the click handler. A
     * Right goes to the view together with the event and the chosen sticker type.
     */
    private fun formStickerPreview(type: StickerType){
        launch {
            when (val result = filesInteractor.formImageOutputStream()) {
                is Either.Left -> checkFailure(result.a)
                is Either.Right -> viewState.shareEventStickerToStory(event, result.b, type)
            }
        }
    }

    /**
     * Hides progress for every failure, but shows the generic error message only for GeneralError
     * and ImageRetrievingError; any other failure ends the progress with no message.
     */
    fun checkFailure(failure: Failure){
        viewState.hideProgress()
        when (failure) {
            is Failure.GeneralError, is Failure.ImageRetrievingError -> {
                viewState.showError(R.string.something_went_wrong)
            } else -> {}
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showEventTitle(event)
        viewState.showEventImage(event)
        viewState.showEventDate(event)
        viewState.hideProgress()
    }

    fun closeBtnClicked() {
        viewState.dismiss()
    }

    fun copyBtnClicked() {
        viewState.copyEventToClipboard(ua.lanredor.domain.utils.getEventsShareLink(event.eventId, event.title))
    }

    fun eventStickerPreviewShared() {
        viewState.hideProgress()
    }

    fun facebookBtnClicked() {
        viewState.showProgress()
        formStickerPreview(StickerType.FACEBOOK)
    }

    fun instagramBtnClicked() {
        viewState.showProgress()
        formStickerPreview(StickerType.INSTAGRAM)
    }

    fun moreBtnClicked() {
        viewState.shareEventAction(ua.lanredor.domain.utils.getEventsShareLink(event.eventId, event.title))
    }
}
