/*
 * Runs the free-price step of creating or editing an event. On first attach it loads either the
 * event being edited or the saved draft, works out from the free price's ticket link whether
 * registration is required, and binds that state to the view. Each edit to the link or seat limits
 * rewrites the single free SavingPrice, revalidates it to set the create button's alpha, and, for
 * new events only, persists the draft. Create validates the price, then the whole event, then
 * uploads a local image if needed before saving. Success logs analytics, clears the draft and
 * opens the end screen.
 */
package ua.lanredor.ui.main.eventcreation.price.free

import android.content.Context

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.Patterns
import ua.lanredor.shared.data.utils.enums.UserType
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.exception.EventCategoriesNotSpecifiedError
import ua.lanredor.shared.exception.EventDescriptionLengthLimitError
import ua.lanredor.shared.exception.EventDescriptionNotSpecifiedError
import ua.lanredor.shared.exception.EventEndTimeNotSpecifiedError
import ua.lanredor.shared.exception.EventNotBelongingToCurrentUser
import ua.lanredor.shared.exception.EventPositionNotSpecifiedError
import ua.lanredor.shared.exception.EventPriceNotSpecifiedCorrectlyError
import ua.lanredor.shared.exception.EventStartTimeBiggerThenEndTimeError
import ua.lanredor.shared.exception.EventStartTimeNotSpecifiedError
import ua.lanredor.shared.exception.EventTimeZoneNotSpecifiedError
import ua.lanredor.shared.exception.EventTitleLengthLimitError
import ua.lanredor.shared.exception.EventTitleNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.ImageRetrievingError
import ua.lanredor.shared.exception.IncorrectSeatLimitError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.PhotoNotSpecifiedError
import ua.lanredor.shared.exception.ServicePaymentsNotAvailableError
import ua.lanredor.shared.exception.ServicePaymentsPriceUpdateNotAvailableError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.loadImageFileFromPath

/**
 * Moxy presenter whose viewState commands go to the attached view. A non-null eventToChange means
 * an existing event is being edited: the save button is hidden and the draft is never persisted.
 * The function-typed parameters convert between the SavingEvent, EventCreation, PriceCreation and
 * EventItem forms.
 */
@InjectViewState
class CreateEventFreePresenter constructor(
    private val context: Context,
    private val analytics: Analytics,
    private val eventsInteractor: EventsInteractor,
    private val locationInteractor: LocationInteractor,
    private val usersInteractor: UsersInteractor,
    private val filesInteractor: FilesInteractor,
    private val storageInteractor: StorageInteractor,
    private val eventCreationDomainDto: (EventCreation) -> SavingEvent,
    private val eventCreationPresentationDto: (SavingEvent) -> EventCreation,
    private val pricesDto: (List<SavingPrice>) -> List<PriceCreation>,
    private val savingEventPresentationDto: (SavingEvent) -> SavingEvent,
    private val eventPresentationDto: (Event) -> EventItem,
    private val eventToChange: SavingEvent?
) : BaseMvpPresenter<CreateEventFreeView>() {

    /**
     * Working copy of the event. restoreEventCreationState replaces it, and every edit replaces
     * its prices with a list holding only savingPrice.
     */
    private var savingEvent: SavingEvent = SavingEvent()
    /**
     * The one free price being edited. It is mutated in place and is the same object stored in
     * savingEvent.prices, so edits show in both.
     */
    private var savingPrice: SavingPrice = SavingPrice()
    /**
     * Stays REGISTRATION_REQUIRED until the restore coroutine derives the real mode.
     */
    private var pricePickingState: PricePickingState = PricePickingState.REGISTRATION_REQUIRED

    /**
     * Hides the keyboard on every attach, re-attaches included, not only the first.
     */
    override fun attachView(view: CreateEventFreeView?) {
        super.attachView(view)
        viewState.hideKeyboard()
    }

    /**
     * Reads both savingPrice and pricePickingState, so it must run only after both are set.
     */
    private fun bindEventPricingState() {
        if (eventToChange != null) {
            viewState.hideSaveButton()
        } else {
            viewState.showSaveButton()
        }
        when(pricePickingState) {
            PricePickingState.REGISTRATION_REQUIRED -> viewState.bindRegistrationRequiredState()
            PricePickingState.FREE_ENTRY -> viewState.bindFreeEntryState()
        }
        showEventTicketInfo()
    }

    /**
     * Runs only after a successful save: it records the user as an organizer in storage and
     * analytics, then logs the publish with isDuplicated fixed at false.
     */
    internal fun checkEventSavedResult(item: EventItem) {
        launch {
            val userType = UserType.ORGANIZER
            storageInteractor.userType = userType.type
            analytics.logUserProperties("user_type", userType.type)
            analytics.logEvent("Event Published", mutableMapOf<String, String>().apply {
                this["eventId"] = item.eventId
                this["eventTitle"] = item.title
                this["private"] = item.private.toString()
                this["servicePaymentsEnabled"] = item.price.servicePaymentsEnabled.toString()
                this["serviceCommissionAmount"] = item.price.serviceCommissionAmount.toString()
                this["tickets"] = item.prices.toString()
                this["isDuplicated"] = false.toString()
            })
            // collect() suspends until the flow completes, so the draft is reset to an empty
            // EventCreation before the view navigates away.
            eventsInteractor.saveEventCreationState(EventCreation()).collect()
            viewState.hideKeyboard()
            viewState.hideProgress()
            viewState.openCreateEventEndFragment(
                item.eventId,
                item.title,
                item.image,
                item.startTime,
                item.endTime,
                item.user.fullName,
                item.user.photo,
                item.user.userName,
                item.user.userId,
                item.user.verified,
                item.registrationFormId,
                item.price.ticketLink)
        }
    }

    /**
     * A NotAuthorizedError signs the user out and shows no message. Any other failure maps to a
     * string resource, and unlisted types fall back to something_went_wrong.
     */
    internal fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError) {
            viewState.signOutUser()
        } else {
            viewState.showError(
                when (failure) {
                    is ImageRetrievingError -> R.string.image_not_specified
                    is EventTitleNotSpecifiedError -> R.string.title_not_specified
                    is EventDescriptionNotSpecifiedError -> R.string.description_not_specified
                    is EventTimeZoneNotSpecifiedError -> R.string.timezone_not_specified
                    is EventPriceNotSpecifiedCorrectlyError -> R.string.price_not_specified
                    is PhotoNotSpecifiedError -> R.string.image_not_specified
                    is EventPositionNotSpecifiedError -> R.string.position_not_specified
                    is EventCategoriesNotSpecifiedError -> R.string.categories_not_specified
                    is EventStartTimeNotSpecifiedError -> R.string.start_time_not_specified
                    is EventEndTimeNotSpecifiedError -> R.string.end_time_not_specified
                    is EventStartTimeBiggerThenEndTimeError -> R.string.start_time_bigger_than_end_time_error
                    is EventNotBelongingToCurrentUser -> R.string.no_permission_to_change_other_person_event
                    is EventTitleLengthLimitError -> R.string.event_title_length_limit_error
                    is EventDescriptionLengthLimitError -> R.string.event_description_length_limit_error
                    is ServicePaymentsNotAvailableError -> R.string.service_payments_registration_form_error
                    is IncorrectSeatLimitError -> R.string.incorrect_seat_limit_error
                    is ServicePaymentsPriceUpdateNotAvailableError -> R.string.price_update_not_available
                    else -> R.string.something_went_wrong
                }
            )
        }
    }

    /**
     * The edited event takes precedence. Otherwise the stored draft is restored, and
     * stateIn(this).value suspends until its first emission and uses that value.
     */
    private fun restoreEventCreationState() {
        launch {
            savingEvent = eventToChange?.let {
                savingEventPresentationDto.invoke(it)
            } ?: eventCreationDomainDto.invoke(eventsInteractor.restoreEventCreationState().stateIn(this).value)
            // copy() detaches savingPrice from the price object in the restored list. If no price
            // has free == true, a new SavingPrice is used.
            savingPrice = savingEvent.prices?.find {
                it.free == true
            }?.copy()?: SavingPrice()
            // For example, a free price with a non-empty ticket link gives REGISTRATION_REQUIRED,
            // while a null or empty link, or a price whose free is not true, gives FREE_ENTRY.
            pricePickingState = if (savingPrice.free == true) {
                if (savingPrice.ticketLink.isNullOrEmpty()) {
                    PricePickingState.FREE_ENTRY
                } else {
                    PricePickingState.REGISTRATION_REQUIRED
                }
            } else {
                PricePickingState.FREE_ENTRY
            }
            // Binding waits until the event, price and mode are all restored.
            bindEventPricingState()
            viewState.checkPricingCurrentState()
        }
    }

    /**
     * The upload is skipped when the image already matches a web URL. Otherwise the image is
     * treated as a local path and its bytes are uploaded.
     */
    private fun saveEvent() {
        launch {
            viewState.showProgress()
            val imageUrl = if (Patterns.WEB_URL.matches(savingEvent.image.orEmpty())) {
                savingEvent.image.orEmpty()
            } else {
                // A null image, a file that fails to load, a Left result or a null URL each show
                // ImageRetrievingError, hide progress and abort with return@launch, so the event
                // is never saved.
                savingEvent.image?.let { context.loadImageFileFromPath(it) }?.let {
                    val imageResult = filesInteractor.uploadImageFile(it.readBytes())
                        .stateIn(this)
                        .value
                    when (imageResult) {
                        is Either.Right -> {
                            val uploadedImageUrl = imageResult.b
                            // When it is non-null, the uploaded URL is the value of this branch
                            // and becomes imageUrl.
                            uploadedImageUrl ?: run {
                                checkFailure(ImageRetrievingError)
                                viewState.hideProgress()
                                return@launch
                            }
                        }
                        else -> {
                            checkFailure(ImageRetrievingError)
                            viewState.hideProgress()
                            return@launch
                        }
                    }
                } ?: run {
                    checkFailure(ImageRetrievingError)
                    viewState.hideProgress()
                    return@launch
                }
            }
            // Storing the remote URL means a retry after a later failure passes the web-URL check
            // and skips the upload.
            savingEvent.image = imageUrl
            // A Left result shows the error and hides progress. On a Right result the progress
            // stays shown until checkEventSavedResult hides it.
            eventsInteractor.saveEvent(
                true,
                eventCreationPresentationDto.invoke(savingEvent)
            ).collectLatest { result ->
                when (result) {
                    is Either.Left -> {
                        checkFailure(result.a)
                        viewState.hideProgress()
                    }
                    is Either.Right -> {
                        // The saved event's position is stored locally before the success flow
                        // starts.
                        locationInteractor.saveChosenEventPositionLocally(result.b.position).collect()
                        checkEventSavedResult(eventPresentationDto.invoke(result.b))
                    }
                }
            }
        }
    }

    /**
     * Null values become empty strings for the view. For example, a seatLimit of 50 is shown as
     * "50", and null is shown as "".
     */
    private fun showEventTicketInfo() {
        val formId = savingPrice.ticketLink.orEmpty()
        val seatLimit = savingPrice.seatLimit?.toString().orEmpty()
        val seatPerPeople = savingPrice.seatPerAttendeeLimit?.toString().orEmpty()
        viewState.displayLinkInfo(formId, seatLimit, seatPerPeople)
        viewState.saveEventCreationStateInfo()
    }

    /**
     * Validation is synchronous. Only a Right result starts saveEvent, so an invalid event never
     * triggers an image upload.
     */
    private fun validateCreatedEvent() {
        when(
            val validatedEvent = eventsInteractor.validateEvent(eventCreationPresentationDto.invoke(savingEvent))) {
            is Either.Left -> {
                checkFailure(validatedEvent.a)
            }
            is Either.Right -> {
                saveEvent()
            }
        }
    }

    /**
     * Logs whether the click came from editing or creating, then opens a six-step guide under the
     * how_it_works heading.
     */
    fun blinkRegistrationHowToClicked() {
        analytics.logEvent("Blink Tickets How To Clicked", mapOf(
            "provider" to if (eventToChange != null) "change" else "creation"
        ))
        val howToItems = listOf(
            HowToItem(R.string.how_it_works_1),
            HowToItem(R.string.how_it_works_2),
            HowToItem(R.string.how_it_works_3),
            HowToItem(R.string.how_it_works_4),
            HowToItem(R.string.how_it_works_5),
            HowToItem(R.string.how_it_works_6),
        )
        viewState.openBlinkRegistrationHowTo(HowToItem(R.string.how_it_works, howToItems))
    }

    /**
     * Two stages: the price is checked first, and the whole event is validated only if the price
     * passes.
     */
    fun createEventBtnClicked() {
        when(val currentState = getCurrentPriceInfo()) {
            is Either.Left -> {
                checkFailure(currentState.a)
            }
            is Either.Right -> {
                validateCreatedEvent()
            }
        }
    }

    /**
     * Both validations always run, but a link failure counts only in REGISTRATION_REQUIRED mode
     * and is reported before any price failure. The button alpha is set as a side effect: 0.3 on
     * failure, 1 on success. For example, FREE_ENTRY with an empty link and a valid price returns
     * Right with alpha 1.
     */
    fun getCurrentPriceInfo(): Either<Failure, List<SavingPrice>> {
        val priceCreations = pricesDto.invoke(listOf(savingPrice))
        val validatedPrice = eventsInteractor.validatePrice(false, priceCreations)
        val validatedTicketInfo = eventsInteractor.validatePriceLink(
            priceCreations
        )
        return if (pricePickingState == PricePickingState.REGISTRATION_REQUIRED && validatedTicketInfo is Either.Left) {
            viewState.changeCreateEventBtnAlpha(.3f)
            Either.Left(validatedTicketInfo.a)
        } else if (validatedPrice is Either.Left) {
            viewState.changeCreateEventBtnAlpha(.3f)
            Either.Left(validatedPrice.a)
        } else {
            viewState.changeCreateEventBtnAlpha(1f)
            Either.Right(listOf(savingPrice))
        }
    }

    /**
     * Runs once per presenter. Progress is hidden first so that no stale spinner stays shown while
     * restore runs asynchronously.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideProgress()
        restoreEventCreationState()
    }

    fun registrationFormBtnClicked() {
        viewState.openRegistrationFormCreation()
    }

    /**
     * Switching mode clears the link and both seat limits, so entries from the previous mode are
     * discarded, and the draft is persisted before rebinding.
     */
    fun registrationRequiredStateChanged(isRequired: Boolean) {
        analytics.logEvent("Registration Required Clicked", mapOf(
            "provider" to if (eventToChange != null) "change" else "creation",
            "required" to isRequired.toString()
        ))
        pricePickingState = if (isRequired) PricePickingState.REGISTRATION_REQUIRED else PricePickingState.FREE_ENTRY
        saveEventCreationStateInfo(String.EMPTY, null, null)
        bindEventPricingState()
    }

    /**
     * Each call rewrites every field, forcing a free price: empty amount, free set to true, and no
     * currency, fee inclusion or service fee.
     */
    fun saveEventCreationStateInfo(link: String, seatLimit: String?, seatPerAttendeeLimit: String?) {
        // toLongOrNull turns non-numeric or out-of-range text into null. For example, "12" becomes
        // 12 and "12a" becomes null.
        savingPrice.seatLimit = seatLimit?.toLongOrNull()
        savingPrice.seatPerAttendeeLimit = seatPerAttendeeLimit?.toLongOrNull()
        savingPrice.setLink(link)
        savingPrice.setTicketAmount(String.EMPTY)
        savingPrice.free = true
        savingPrice.includeFeeInPrice = null
        savingPrice.priceCurrency = null
        savingPrice.removeServiceFeeInfo()
        // prices is replaced by a single-element list, dropping any other prices the event had.
        savingEvent.prices = mutableListOf(savingPrice)
        // Called only for its effect on the button alpha; the result is discarded.
        getCurrentPriceInfo()
        // Only a new event persists its draft, so an edited event's changes live only in memory
        // until saved.
        if (eventToChange == null) {
            launch {
                eventsInteractor.saveEventCreationState(
                    eventCreationPresentationDto.invoke(savingEvent)
                ).collect()
            }
        }
    }

    /**
     * All three change handlers delegate identically, passing every current field value so that no
     * field is lost.
     */
    fun seatLimitChanged(link: String, seatLimit: String?, seatPerAttendeeLimit: String?) {
        saveEventCreationStateInfo(link, seatLimit, seatPerAttendeeLimit)
    }

    fun seatPerAttendeeLimitChanged(
        link: String, seatLimit: String?, seatPerAttendeeLimit: String?
    ) {
        saveEventCreationStateInfo(link, seatLimit, seatPerAttendeeLimit)
    }

    fun ticketLinkChanged(link: String, seatLimit: String?, seatPerAttendeeLimit: String?) {
        saveEventCreationStateInfo(link, seatLimit, seatPerAttendeeLimit)
    }

    private companion object {
        /**
         * REGISTRATION_REQUIRED makes a failed link validation block creation, while FREE_ENTRY
         * ignores the link check.
         */
        enum class PricePickingState {
            REGISTRATION_REQUIRED,
            FREE_ENTRY,
        }
    }
}
