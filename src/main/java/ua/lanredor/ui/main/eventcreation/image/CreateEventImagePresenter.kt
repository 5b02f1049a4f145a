/*
 * Runs the image step of event creation. On attach it restores the draft event from the
 * interactor, shows its image, and dims or brightens the next button based on image validation. A
 * picked file is size-checked and compressed before the view crops it. The cropped URI is stored
 * in the draft and saved back through the interactor. The two mapping functions convert between
 * the interactor's EventCreation and the presenter's SavingEvent.
 */
package ua.lanredor.ui.main.eventcreation.image

import android.content.Context
import android.net.Uri

import java.io.File

import id.zelory.compressor.Compressor

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseEventCreationCancellingPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.ImageRetrievingError
import ua.lanredor.shared.exception.PhotoNotSpecifiedError
import ua.lanredor.shared.interactor.EventsInteractor

@InjectViewState
class CreateEventImagePresenter(
    private val eventsInteractor: EventsInteractor,
    private val eventCreationDomainDto: (EventCreation) -> SavingEvent,
    private val eventCreationPresentationDto: (SavingEvent) -> EventCreation
) :
    BaseMvpPresenter<CreateEventImageView>(), BaseEventCreationCancellingPresenter {

    /**
     * Draft kept across attaches; it is replaced by restored state only while it has no image, so
     * an image set here is not overwritten by a later restore.
     */
    private var savingEvent = SavingEvent()

    override fun attachView(view: CreateEventImageView?) {
        super.attachView(view)
        viewState.hideKeyboard()
        restoreEventCreationState()
    }

    private fun bindEventImage() {
        // A null image is passed to the view as an empty string.
        viewState.displayEventImage(savingEvent.image ?: String.EMPTY)
        checkImageChoosingState()
    }

    private fun checkImageChoosingState() {
        when (eventsInteractor.validateImage(savingEvent.image)) {
            is Either.Left -> viewState.changeNextBtnAlpha(0.3f)
            is Either.Right -> viewState.changeNextBtnAlpha(1f)
        }
    }

    private fun restoreEventCreationState() {
        launch {
            val dto = eventsInteractor.restoreEventCreationState()
            // stateIn in this coroutine's scope suspends until the flow emits its first value, so
            // value holds the restored state.
            val state = dto.stateIn(this).value
            if (savingEvent.image == null) {
                savingEvent = eventCreationDomainDto(state)
            }
            bindEventImage()
        }
    }

    private fun saveEventCreationState() {
        launch {
            eventsInteractor
                .saveEventCreationState(eventCreationPresentationDto(savingEvent))
                .collect()
        }
    }

    //region BaseEventCreationCancellingPresenter
    override fun cancelEventCreationClicked() {
        viewState.hideKeyboard()
        viewState.openEventCreationCancellingConfirmationFragment()
    }
    //endregion

    fun checkFailure(failure: Failure) {
        // Both image-related failures share one message; any other failure gets the generic one.
        val errorResId = when (failure) {
            is PhotoNotSpecifiedError,
            is ImageRetrievingError -> R.string.image_not_specified
            else -> R.string.something_went_wrong
        }
        viewState.showError(errorResId)
    }

    fun choosePhotoClicked() {
        openImageExplorer()
    }

    fun imageCropped(uri: Uri) {
        // The draft is changed before binding and saving, so both use the new image.
        savingEvent.image = uri.toString()

        bindEventImage()

        saveEventCreationState()
    }

    fun imagePicked(context: Context, file: File) {
        launch {
            // Divides bytes by 1024 * 1024 as a Double; for example, 20,971,520 bytes gives 20.0
            // MB, which is above the 16.0 limit, so an error is shown and the file is not
            // compressed.
            val fileSizeInMB = file.length() / (FILE_SIZE_TO_MB_VALUE * FILE_SIZE_TO_MB_VALUE)

            if (fileSizeInMB > FILE_SIZE_LIMIT_MB) {
                viewState.showError(R.string.image_size_error)
            } else {

                val compressedImageFile = Compressor.compress(context, file)

                viewState.openImageCropper(compressedImageFile)
            }
        }
    }

    fun nextBtnClicked() {
        // Uses the same validation as checkImageChoosingState, but a failure also shows its error
        // and pricing opens only on success.
        when (val state = eventsInteractor.validateImage(savingEvent.image)) {
            is Either.Left -> {
                viewState.changeNextBtnAlpha(0.3f)
                checkFailure(state.a)
            }
            is Either.Right -> {
                viewState.changeNextBtnAlpha(1f)
                viewState.openPricingFragment()
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs only on the first attach and sets the progress bar to this step's fixed value.
        viewState.updateHorizontalProgressBar(EVENT_CREATION_IMAGE_STEP_PROGRESS)
    }

    fun openImageExplorer() {
        viewState.openImageExplorer()
    }

    companion object {
        private const val EVENT_CREATION_IMAGE_STEP_PROGRESS = 91
        const val FILE_SIZE_LIMIT_MB = 16.0
        const val FILE_SIZE_TO_MB_VALUE = 1024.0
    }
}
