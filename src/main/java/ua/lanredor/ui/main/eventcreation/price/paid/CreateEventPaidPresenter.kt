/*
 * Drives the paid-ticket step of creating or editing an event. It keeps a working SavingEvent, the
 * current ticket link and the chosen ticketing mode (BLINK_SERVICE or OTHER_SERVICE) as shared
 * mutable state. On first attach that state is loaded from the event being edited or from the
 * stored creation draft, and the view is bound to the mode and the non-free prices. Each user
 * action changes the prices or the link and then calls getCurrentPriceInfo, which validates them,
 * sets button alphas and, when creating, stores the draft. Creating runs getCurrentPriceInfo, then
 * full event validation, then image upload and saving; after that the draft is reset and the end
 * screen opens.
 */
package ua.lanredor.ui.main.eventcreation.price.paid

import android.content.Context

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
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
import ua.lanredor.shared.exception.PriceIncorrectError
import ua.lanredor.shared.exception.ServicePaymentsNotAvailableError
import ua.lanredor.shared.exception.ServicePaymentsPriceUpdateNotAvailableError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.enums.PricePickingState
import ua.lanredor.utils.enums.PricePickingState.BLINK_SERVICE
import ua.lanredor.utils.enums.PricePickingState.OTHER_SERVICE
import ua.lanredor.utils.extensions.loadImageFileFromPath

/**
 * A non-null eventToChange puts the presenter in edit mode: the save button is hidden, the draft
 * is never written, and analytics report "change" instead of "creation". The function-typed
 * parameters convert between SavingEvent, EventCreation, Event and EventItem, and map SavingPrice
 * lists to PriceCreation lists for the interactor's validators.
 */
@InjectViewState
class CreateEventPaidPresenter(
    private val context: Context,
    private val analytics: Analytics,
    private val eventsInteractor: EventsInteractor,
    private val locationInteractor: LocationInteractor,
    private val filesInteractor: FilesInteractor,
    private val storageInteractor: StorageInteractor,
    private val eventCreationDomainDto: EventCreation.() -> SavingEvent,
    private val eventCreationPresentationDto: SavingEvent.() -> EventCreation,
    private val pricesDto: List<SavingPrice>.() -> List<PriceCreation>,
    private val savingEventPresentationDto: SavingEvent.() -> SavingEvent,
    private val eventPresentationDto: Event.() -> EventItem,
    private val eventToChange: SavingEvent?
) : BaseMvpPresenter<CreateEventPaidView>() {

    /**
     * Working copy of the event, replaced once by restoreEventCreationState; its prices list is
     * then reassigned or mutated in place by the price handlers.
     */
    private var savingEvent = SavingEvent()
    /**
     * Link shared by every price; getCurrentPriceInfo copies it into each price before validating
     * and persisting.
     */
    private var ticketLink = String.EMPTY
    /**
     * Starts as BLINK_SERVICE until restoreEventCreationState derives the real mode from the
     * loaded prices.
     */
    private var pricePickingState = BLINK_SERVICE

    /**
     * Runs on every attach, including reattaches, unlike onFirstViewAttach, so the keyboard is
     * hidden each time the screen returns.
     */
    override fun attachView(view: CreateEventPaidView?) {
        super.attachView(view)

        viewState.hideKeyboard()
    }

    /**
     * Redraws the whole pricing section from the current state; it is called after restoring and
     * after each mode switch.
     */
    private fun bindEventPricingState() {
        // In edit mode no save button is shown on this step.
        if (eventToChange != null) {
            viewState.hideSaveButton()
        } else {
            viewState.showSaveButton()
        }

        when (pricePickingState) {
            PricePickingState.BLINK_SERVICE -> {
                viewState.bindBlinkServiceState()
            }

            PricePickingState.OTHER_SERVICE -> {
                viewState.bindOtherServiceState()
            }

            else -> {}
        }

        // Ends by pushing the link and the visible price list, so the view matches the fields
        // after a mode change.
        showEventTicketInfo()
    }

    /**
     * Runs only after the server accepted the event. It marks the user as an organizer both in
     * storage and in analytics, then logs the publication with the ticket data.
     */
    private fun checkEventSavedResult(event: EventItem) = launch {
        storageInteractor.userType = UserType.ORGANIZER.type
        analytics.logUserProperties(
            key = "user_type",
            value = UserType.ORGANIZER.type
        )

        val params = mapOf(
            "eventId" to event.eventId,
            "eventTitle" to event.title,
            "private" to event.private.toString(),
            "servicePaymentsEnabled" to event.price.servicePaymentsEnabled.toString(),
            "serviceCommissionAmount" to event.price.serviceCommissionAmount.toString(),
            "tickets" to event.prices.toString(),
            "isDuplicated" to "false"
        )

        analytics.logEvent(
            eventName = "Event Published",
            values = params
        )

        // Overwrites the stored draft with an empty EventCreation, so the next creation starts
        // from blank fields rather than this event.
        eventsInteractor.saveEventCreationState(EventCreation()).collect()

        // Progress is hidden here instead of in saveEvent, because the success path ends in this
        // coroutine.
        viewState.hideKeyboard()
        viewState.hideProgress()
        viewState.openCreateEventEndFragment(
            event.eventId,
            event.title,
            event.image,
            event.startTime,
            event.endTime,
            event.user.fullName,
            event.user.photo,
            event.user.userName,
            event.user.userId,
            event.user.verified,
            event.registrationFormId,
            event.price.ticketLink
        )
    }

    /**
     * Turns each known validation or server failure into a message on the view. An unauthorized
     * failure signs the user out, and any failure type not listed falls through to a generic
     * error.
     */
    private fun checkFailure(failure: Failure) {
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            is ImageRetrievingError -> viewState.showError(R.string.image_not_specified)
            is EventTitleNotSpecifiedError -> viewState.showError(R.string.title_not_specified)
            is EventDescriptionNotSpecifiedError -> viewState.showError(R.string.description_not_specified)
            is EventTimeZoneNotSpecifiedError -> viewState.showError(R.string.timezone_not_specified)
            is EventPriceNotSpecifiedCorrectlyError -> viewState.showTicketLinkError(R.string.price_not_specified)
            is PhotoNotSpecifiedError -> viewState.showError(R.string.image_not_specified)
            is EventPositionNotSpecifiedError -> viewState.showError(R.string.position_not_specified)
            is EventCategoriesNotSpecifiedError -> viewState.showError(R.string.categories_not_specified)
            is EventStartTimeNotSpecifiedError -> viewState.showError(R.string.start_time_not_specified)
            is EventEndTimeNotSpecifiedError -> viewState.showError(R.string.end_time_not_specified)
            is EventStartTimeBiggerThenEndTimeError -> viewState.showError(R.string.start_time_bigger_than_end_time_error)
            is EventNotBelongingToCurrentUser -> viewState.showError(R.string.no_permission_to_change_other_person_event)
            is EventTitleLengthLimitError -> viewState.showError(R.string.event_title_length_limit_error)
            is EventDescriptionLengthLimitError -> viewState.showError(R.string.event_description_length_limit_error)
            is ServicePaymentsNotAvailableError -> viewState.showError(R.string.service_payments_registration_form_error)
            is IncorrectSeatLimitError -> viewState.showError(R.string.incorrect_seat_limit_error)
            is ServicePaymentsPriceUpdateNotAvailableError -> viewState.showError(R.string.price_update_not_available)
            is PriceIncorrectError -> viewState.showIncorrectCurrencyServicePriceError(
                failure.minValue,
                failure.maxValue
            )

            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    /**
     * Called once from onFirstViewAttach; all later handlers assume savingEvent has been loaded by
     * this coroutine.
     */
    private fun restoreEventCreationState() = launch {
        savingEvent = if (eventToChange != null) {
            eventToChange.savingEventPresentationDto()
        } else {
            // stateIn(this) suspends until the stored draft flow emits once, then .value takes
            // that first snapshot.
            eventsInteractor.restoreEventCreationState()
                .stateIn(this)
                .value
                .eventCreationDomainDto()
        }

        // The link is read from the first price only, because getCurrentPriceInfo keeps the same
        // link on every price.
        ticketLink = savingEvent.prices?.firstOrNull()?.ticketLink ?: String.EMPTY
        pricePickingState =
            if (savingEvent.prices?.all { it.servicePaymentsEnabled == true } == true) {
                BLINK_SERVICE
            } else {
                OTHER_SERVICE
            }

        bindEventPricingState()
        // Asks the view to check its pricing controls only after the state above has been bound.
        viewState.checkPricingCurrentState()
    }

    /**
     * Saves the event. A local image path is uploaded first so that the saved event carries a
     * server-side image value.
     */
    private fun saveEvent() = launch {
        viewState.showProgress()

        // A value already matching Patterns.WEB_URL is kept as is. Anything else is treated as a
        // local file path to load and upload.
        savingEvent.image =
            if (Patterns.WEB_URL.matches(savingEvent.image ?: String.EMPTY)) {
                savingEvent.image ?: String.EMPTY
            } else {
                // Yields null when the path is null, when the file cannot be loaded, or when the
                // upload flow's first value is not Either.Right.
                val imageResult = savingEvent.image
                    ?.let { path ->
                        context.loadImageFileFromPath(path)
                            ?.let { imageFile ->
                                (filesInteractor.uploadImageFile(file = imageFile.readBytes())
                                    .stateIn(this)
                                    .value as? Either.Right<*>)
                                    ?.b
                            }
                    }

                // A non-String result aborts the save before any event request is sent, showing
                // the image error and clearing progress.
                if (imageResult is String) {
                    imageResult
                } else {
                    checkFailure(ImageRetrievingError)
                    viewState.hideProgress()
                    return@launch
                }
            }

        // The notification flag is always true on this path. Each emitted result either reports
        // its failure or finishes the save.
        eventsInteractor.saveEvent(
            shouldSendNotification = true,
            event = savingEvent.eventCreationPresentationDto()
        ).collectLatest { result ->
            when (result) {
                is Either.Left -> {
                    checkFailure(result.a)
                    viewState.hideProgress()
                }

                is Either.Right -> {
                    // The saved position is stored locally before checkEventSavedResult navigates
                    // away.
                    locationInteractor.saveChosenEventPositionLocally(result.b.position).collect()

                    checkEventSavedResult(eventPresentationDto(result.b))
                }
            }
        }
    }

    /**
     * Keeps the creation draft in step with the screen. In edit mode it does nothing, so editing
     * an event never overwrites a draft of a new one.
     */
    private fun saveEventCreationStateInfo() = launch {
        if (eventToChange == null) {
            eventsInteractor
                .saveEventCreationState(savingEvent.eventCreationPresentationDto())
                .collect()
        } else {
            return@launch
        }
    }

    /**
     * Prices whose free flag is null count as paid and are shown; only those marked free are
     * hidden.
     */
    private fun showEventTicketInfo() {
        viewState.displayLinkInfo(ticketLink)
        viewState.setPrices(savingEvent.prices?.filter { !(it.free ?: false) } ?: emptyList())
    }

    /**
     * Full event validation runs only after the price checks in createEventBtnClicked have passed,
     * and saveEvent is reached only when both succeed.
     */
    private fun validateCreatedEvent() {
        when (val result = eventsInteractor.validateEvent(savingEvent.eventCreationPresentationDto())) {
            is Either.Left -> checkFailure(result.a)
            is Either.Right -> saveEvent()
        }
    }

    /**
     * Checks only the link before opening the add-price screen. With no prices, the link is
     * wrapped in a single SavingPrice so the validator still has something to check.
     */
    fun addPriceBtnClicked(link: String) {
        ticketLink = link

        getCurrentPriceInfo()

        viewState.run {
            eventsInteractor.run {
                val result = validatePriceLink(
                    savingEvent.prices?.pricesDto()
                        .takeIf { it?.isNotEmpty() == true } ?: listOf(SavingPrice(ticketLink))
                        .pricesDto()
                )

                // An invalid link dims the add-price button to 0.3 and shows the error instead of
                // opening the screen.
                if (result is Either.Left) {
                    changeAddPriceBtnAlpha(.3f)
                    checkFailure(result.a)
                } else {
                    changeAddPriceBtnAlpha(1f)
                    // A new price is opened with neither a price to change nor one to duplicate.
                    openAddPriceFragment(
                        registrationFormLink = ticketLink,
                        pricePickingState = this@CreateEventPaidPresenter.pricePickingState,
                        priceToChange = null,
                        priceToDuplicate = null
                    )
                }
            }
        }
    }

    /**
     * Builds the how-to content from fixed string resources; nothing in the event state is read or
     * changed.
     */
    fun blinkRegistrationHowToClicked() {
        analytics.logEvent(
            eventName = "Blink Tickets How To Clicked",
            values = mapOf("provider" to if (eventToChange != null) "change" else "creation")
        )

        viewState.openBlinkRegistrationHowTo(
            howTo = HowToItem(
                R.string.how_it_works,
                listOf(
                    HowToItem(R.string.how_it_works_1),
                    HowToItem(R.string.how_it_works_2),
                    HowToItem(R.string.how_it_works_3),
                    HowToItem(R.string.how_it_works_4),
                    HowToItem(R.string.how_it_works_5),
                    HowToItem(R.string.how_it_works_6),
                )
            )
        )
    }

    /**
     * Switching to BLINK_SERVICE drops every existing price, so tickets made for the other mode
     * are never mixed with these.
     */
    fun blinkServiceClicked(link: String) {
        ticketLink = link
        savingEvent.prices = emptyList()

        analytics.logEvent(
            eventName = "Blink Tickets Clicked",
            values = mapOf("provider" to if (eventToChange != null) "change" else "creation")
        )

        pricePickingState = BLINK_SERVICE

        // Rebinding comes first so the view shows the new mode before validation dims or restores
        // the buttons.
        bindEventPricingState()
        getCurrentPriceInfo()
    }

    /**
     * Shows a fixed info screen with three sections; only analytics depends on whether the event
     * is being edited.
     */
    fun blinkTicketsInfoClicked() {
        analytics.logEvent(
            eventName = "Blink Tickets Info Clicked",
            values = mapOf("provider" to if (eventToChange != null) "change" else "creation")
        )

        viewState.openBlinkTicketingInfo(
            infoDetailsItem = InfoDetailsItem(
                icon = R.drawable.ic_ticket_blink_big,
                iconBackground = R.drawable.image_btn_purple_white_bg,
                title = R.string.blink_tickets_sale,
                subtitle = R.string.blink_tickets_sale_description,
                infoSections = listOf(
                    InfoDetailsItem(
                        icon = R.drawable.ic_community,
                        iconBackground = R.drawable.image_btn_orange_bg,
                        title = R.string.community_tickets_title,
                        subtitle = R.string.community_tickets_subtitle
                    ),
                    InfoDetailsItem(
                        icon = R.drawable.ic_earn,
                        iconBackground = R.drawable.image_btn_purple_bg,
                        title = R.string.earn_tickets_title,
                        subtitle = R.string.earn_tickets_subtitle
                    ),
                    InfoDetailsItem(
                        icon = R.drawable.ic_secure,
                        iconBackground = R.drawable.image_btn_pink_bg,
                        title = R.string.secure_tickets_title,
                        subtitle = R.string.secure_tickets_subtitle
                    ),
                )
            )
        )
    }

    /**
     * The prices and link must pass before the whole event is validated and saved; any failure is
     * shown and stops the flow.
     */
    fun createEventBtnClicked() {
        when (val result = getCurrentPriceInfo()) {
            is Either.Left -> checkFailure(result.a)
            is Either.Right -> validateCreatedEvent()
        }
    }

    /**
     * Removes the first price with the same priceId. When prices is null it stays null, and
     * afterwards the buttons and visible list are refreshed.
     */
    fun deletePriceBtnClicked(price: SavingPrice) {
        launch {
            savingEvent.prices = savingEvent.prices
                ?.toMutableList()
                ?.apply { find { it.priceId == price.priceId }?.let { remove(it) } }

            getCurrentPriceInfo()
            showEventTicketInfo()
        }
    }

    /**
     * Opens the price editor prefilled from an existing price, to be added as a new one.
     */
    fun duplicatePriceBtnClicked(price: SavingPrice) {
        viewState.openAddPriceFragment(
            registrationFormLink = ticketLink,
            pricePickingState = pricePickingState,
            priceToChange = null,
            priceToDuplicate = price
        )
    }

    /**
     * The edited price comes back through ticketAdded, which replaces the entry with the same
     * priceId in BLINK_SERVICE mode.
     */
    fun editPriceBtnClicked(price: SavingPrice) {
        viewState.openAddPriceFragment(
            registrationFormLink = ticketLink,
            pricePickingState = pricePickingState,
            priceToChange = price,
            priceToDuplicate = null
        )
    }

    /**
     * Central check after every change. It copies the link into all prices, stores the draft,
     * validates, sets both button alphas, and returns the prices or the first failure.
     */
    fun getCurrentPriceInfo(): Either<Failure, List<SavingPrice>> {
        viewState.hideTicketLinkError()
        // The link is written into the price objects themselves before the draft is stored, so the
        // saved draft holds the current link.
        savingEvent.prices?.forEach { price -> price.ticketLink = ticketLink }

        // The draft write is launched, not awaited, so this method returns without waiting for it.
        saveEventCreationStateInfo()

        val prices = savingEvent.prices?.pricesDto()

        // Price checks here skip the link, because the link is validated separately just below.
        val priceState = eventsInteractor.validatePrice(
            validateTicketLink = false,
            prices = prices
        )

        // Without any prices the link is checked through a price built from the link alone
        val linkState = eventsInteractor.validatePriceLink(
            prices.takeIf { it?.isNotEmpty() == true } ?: listOf(
                SavingPrice(ticketLink)
            ).pricesDto()
        )

        // A link failure takes precedence and dims both buttons; a price failure dims only the
        // create button, and adding prices stays possible.
        return when (val result = linkState) {
            is Either.Left -> {
                viewState.changeCreateEventBtnAlpha(.3f)
                viewState.changeAddPriceBtnAlpha(.3f)

                Either.Left(result.a)
            }

            else -> {
                when (priceState) {
                    is Either.Left -> {
                        viewState.changeCreateEventBtnAlpha(.3f)
                        viewState.changeAddPriceBtnAlpha(1f)

                        Either.Left(priceState.a)
                    }

                    else -> {
                        // An empty list passes all() and fails here, while null prices skip both
                        // extra checks. For example, prices of 0.0 and null fail, but one price of
                        // 5.0 passes.
                        if (savingEvent.prices?.all { it.priceAmount == null || it.priceAmount == 0.0 } == true) {
                            return Either.Left(EventPriceNotSpecifiedCorrectlyError)
                                .also {
                                    viewState.changeCreateEventBtnAlpha(.3f)
                                    viewState.changeAddPriceBtnAlpha(1f)
                                }
                        }

                        // In BLINK_SERVICE mode, at least one price must carry a service
                        // commission amount.
                        if (pricePickingState == BLINK_SERVICE &&
                            savingEvent.prices?.all { it.serviceCommissionAmount == null } == true) {
                            return Either.Left(EventPriceNotSpecifiedCorrectlyError)
                                .also {
                                    viewState.changeCreateEventBtnAlpha(.3f)
                                    viewState.changeAddPriceBtnAlpha(1f)
                                }
                        }

                        viewState.changeCreateEventBtnAlpha(1f)
                        viewState.changeAddPriceBtnAlpha(1f)

                        Either.Right(
                        savingEvent.prices ?: emptyList())
                    }
                }
            }
        }
    }

    /**
     * Clears any leftover error and progress before restoring state, which then binds the pricing
     * view.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.hideTicketLinkError()
        viewState.hideProgress()

        restoreEventCreationState()
    }

    fun openOffer() {
        viewState.openWebFragment("https://app-site.example/offer")
    }

    /**
     * Mirror of blinkServiceClicked: it clears all prices and switches to OTHER_SERVICE.
     */
    fun otherServiceClicked(link: String) {
        ticketLink = link
        savingEvent.prices = emptyList()

        analytics.logEvent(
            eventName = "Other Tickets Clicked",
            values = mapOf("provider" to if (eventToChange != null) "change" else "creation")
        )

        pricePickingState = OTHER_SERVICE

        bindEventPricingState()
        getCurrentPriceInfo()
    }

    fun registrationFormBtnClicked() {
        viewState.openRegistrationFormCreation()
    }

    /**
     * Receives a price from the add-price screen. BLINK_SERVICE keeps a list, replacing the entry
     * with the same priceId or appending, while OTHER_SERVICE keeps only this one price.
     */
    fun ticketAdded(price: SavingPrice) {
        launch {
            if (pricePickingState == BLINK_SERVICE) {
                savingEvent.prices = savingEvent.prices?.toMutableList()
                    ?.apply {
                        find { it.priceId == price.priceId }?.let { remove(it) }
                        add(price)
                    }
            } else {
                savingEvent.prices = listOf(price)
            }

            getCurrentPriceInfo()
            showEventTicketInfo()
        }
    }

    /**
     * Every link change is validated again and, when creating, written to the draft.
     */
    fun ticketLinkChanged(link: String) {
        ticketLink = link

        getCurrentPriceInfo()
    }
}
