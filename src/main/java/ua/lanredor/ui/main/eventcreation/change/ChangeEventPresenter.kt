/*
 * Drives a screen that edits an existing event, or prepares a duplicate of it, by keeping one
 * mutable draft in savingEvent that every handler writes to and reads from. On first attach it
 * sets the toolbar title and time hints, then loads categories. Only when categories arrive is
 * eventToChange mapped into the draft and pushed into the view. Each later edit updates the draft
 * and re-runs validation to dim or brighten the save button. Saving takes two steps: saveClicked
 * validates and opens the notify sheet, and that sheet's answer comes back through
 * saveNotifyEvent, which uploads the image, saves, stores the position, logs analytics and
 * navigates up.
 */
package ua.lanredor.ui.main.eventcreation.change

import android.content.Context
import android.net.Uri
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseDateChoosingHelper
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.enums.UserType
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.response.events.Category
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
import ua.lanredor.shared.exception.UpdatingModelNotChangedError
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationPresenter
import ua.lanredor.ui.main.eventcreation.notify.SaveNotifyBottomSheetDialogPresenter
import ua.lanredor.ui.main.eventcreation.price.CreateEventPriceAdapter
import ua.lanredor.ui.main.eventcreation.visibility.CreateEventVisibilityPresenter
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.DateFormats
import ua.lanredor.utils.extensions.loadImageFileFromPath

/**
 * isEventCreationDuplicate picks the toolbar title and the analytics event name, and decides
 * whether the original event is sent along with the save. The four function parameters map
 * categories and events between domain, request and presentation types.
 */
@InjectViewState
class ChangeEventPresenter(
    private val context: Context,
    private val isEventCreationDuplicate: Boolean,
    private val analytics: Analytics,
    private val eventsInteractor: EventsInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val locationInteractor: LocationInteractor,
    private val filesInteractor: FilesInteractor,
    private val storageInteractor: StorageInteractor,
    private val eventToChange: SavingEvent,
    private val categoriesDomainDto: (List<Category>) -> List<CategoryItem>,
    private val savingEventPresentationDto: (SavingEvent) -> SavingEvent,
    private val eventDomainDto: (SavingEvent) -> EventCreation,
    private val eventPresentationDto: (Event) -> EventItem,
) : BaseMvpPresenter<ChangeEventView>(), BaseDateChoosingHelper.BaseIntervalPickingPresenter {

    companion object {
        /**
         * When more categories exist than this and the list isn't expanded, only the first 9 are
         * shown.
         */
        private const val VISIBLE_CATEGORIES = 9
    }

    /**
     * The categories currently displayed: either all of fullCategories or its first
     * VISIBLE_CATEGORIES entries.
     */
    private var categories: List<CategoryItem> = listOf()
    /**
     * The complete mapped category list from the latest successful load.
     */
    private var fullCategories: List<CategoryItem> = listOf()
    /**
     * Set to true on the first successful category load and never reset; checkSaveMenuItemState
     * uses it to choose between showing and hiding progress.
     */
    private var categoriesLoaded = false
    private var chosenImage: String? = null

    private var locationPickingState = CreateEventLocationPresenter.Companion.LocationPickingState.PICK_LOCATION
    /**
     * Remembers the picked position while online mode has cleared savingEvent.position, so
     * switching back to location mode can restore it.
     */
    private var lastPickedPosition: SavingPosition? = null

    private var visibilityPickingState = CreateEventVisibilityPresenter.Companion.VisibilityPickingState.PUBLIC

    /**
     * Once set to true it stays true for the rest of the presenter's life.
     */
    private var showFullCategories = false

    /**
     * Starts empty and is replaced with a mapped copy of eventToChange in bindEventToChangeData.
     * eventToChange itself stays unmodified and is used again at save time.
     */
    private var savingEvent = SavingEvent()

    override fun attachView(view: ChangeEventView?) {
        super.attachView(view)
        // Runs on every attach, not only the first, so a recreated view gets its listeners back.
        viewState.setFragmentResultListeners()
    }

    private fun bindCategories() {
        // Collapsed case example: with 12 categories, chunked(9) gives [9, 3], so the first 9 are
        // shown along with the more button. With 9 or fewer, every category is shown and the
        // button is hidden.
        categories = if (!showFullCategories && fullCategories.size > VISIBLE_CATEGORIES) {
            viewState.showCategoriesMoreBtn()
            fullCategories.chunked(VISIBLE_CATEGORIES).getOrNull(0) ?: fullCategories
        } else {
            viewState.hideCategoriesMoreBtn()
            fullCategories
        }
        // Selected category codes go in as the second argument; a null selection becomes an empty
        // list.
        viewState.setCategories(categories, savingEvent.categories ?: listOf())
    }

    /**
     * Copies every field of the draft into the view. Categories are bound here only when some are
     * selected; bindEventToChangeData binds them again afterwards in any case.
     */
    private fun bindEventData() {
        if (savingEvent.categories?.isNotEmpty() == true) {
            bindCategories()
        }
        if (savingEvent.image?.isNotEmpty() == true) {
            viewState.imageChosen(Uri.parse(savingEvent.image))
        }
        viewState.showMainInfo(savingEvent.title ?: String.EMPTY, savingEvent.description ?: String.EMPTY)
        if (savingEvent.startTime != null) {
            // The elvis only satisfies the nullable type; the enclosing check already rules out
            // null. Each time is formatted twice, once as a hint and once as the field value.
            val formattedHintTime = DateFormats.timeHintDateFormat.format(Date(savingEvent.startTime ?: 0L))
            val formattedTime = DateFormats.timeDateFormat.format(Date(savingEvent.startTime ?: 0L))
            viewState.setStartTimeEditText(formattedHintTime, formattedTime)
        }
        if (savingEvent.endTime != null) {
            val formattedHintTime = DateFormats.timeHintDateFormat.format(Date(savingEvent.endTime ?: 0L))
            val formattedTime = DateFormats.timeDateFormat.format(Date(savingEvent.endTime ?: 0L))
            viewState.setEndTimeEditText(formattedHintTime, formattedTime)
        }
        if (savingEvent.position?.address?.isNotEmpty() == true) {
            viewState.displayChosenPosition(savingEvent.position?.displayablePosition ?: String.EMPTY)
        }
        // Only online == true selects ONLINE. A false or null value selects location mode and
        // seeds lastPickedPosition from the loaded position.
        locationPickingState = if (savingEvent.online == true) {
            CreateEventLocationPresenter.Companion.LocationPickingState.ONLINE
        } else {
            lastPickedPosition = savingEvent.position
            CreateEventLocationPresenter.Companion.LocationPickingState.PICK_LOCATION
        }
        bindLocationPickingState()

        // Only private == true selects UNLISTED; null is treated as PUBLIC.
        visibilityPickingState = if (savingEvent.`private` == true) {
            CreateEventVisibilityPresenter.Companion.VisibilityPickingState.UNLISTED
        } else {
            CreateEventVisibilityPresenter.Companion.VisibilityPickingState.PUBLIC
        }
        bindVisibilityPickingState()

        viewState.setUpEditDescriptionListener()
        viewState.setUpEditTitleListener()
    }

    private fun bindEventLocation() {
        viewState.hideLocationError()
        // With no position set, an empty string is displayed.
        viewState.displayChosenPosition(
            savingEvent.position?.displayablePosition ?: String.EMPTY
        )
        requestSaveTextAlphaCheck()
    }

    /**
     * The order matters. The draft is mapped first, then bound. If any categories are chosen, the
     * list is then expanded and bound again, so a selected category sitting beyond the first 9 is
     * visible. For example, a selection that is the 12th of 14 categories would otherwise be
     * hidden.
     */
    private fun bindEventToChangeData() {
        savingEvent = savingEventPresentationDto(eventToChange)
        bindEventData()
        checkIfChosenCategoriesRestored()
        bindCategories()
    }

    /**
     * Any other state of the enum binds nothing here, but the save check is still requested.
     */
    private fun bindLocationPickingState() {
        when (locationPickingState) {
            CreateEventLocationPresenter.Companion.LocationPickingState.PICK_LOCATION -> {
                bindEventLocation()
                viewState.bindLocationChoosingState()
            }
            CreateEventLocationPresenter.Companion.LocationPickingState.ONLINE -> {
                viewState.hideLocationError()
                viewState.bindOnlineState()
            }
            else -> { }
        }
        requestSaveTextAlphaCheck()
    }

    private fun bindVisibilityPickingState() {
        when (visibilityPickingState) {
            CreateEventVisibilityPresenter.Companion.VisibilityPickingState.UNLISTED -> {
                viewState.bindUnlistedState()
            }
            CreateEventVisibilityPresenter.Companion.VisibilityPickingState.PUBLIC -> {
                viewState.bindPublicState()
            }
            else -> { }
        }
        requestSaveTextAlphaCheck()
    }

    /**
     * The user is first marked as an organizer in storage and in analytics. A duplicate logs
     * "Event Published" with isDuplicated; an edit logs "Event Edited". The event id is set as the
     * screen result before navigating up.
     */
    private fun checkEventSavedResult(shouldSendNotification: Boolean, event: EventItem) {
        storageInteractor.userType = UserType.ORGANIZER.type
        analytics.logUserProperties("user_type", UserType.ORGANIZER.type)
        if (isEventCreationDuplicate) {
            analytics.logEvent("Event Published",
                mapOf(
                    "eventId" to event.eventId,
                    "eventTitle" to event.title,
                    "private" to event.`private`.toString(),
                    "servicePaymentsEnabled" to event.price.servicePaymentsEnabled.toString(),
                    "serviceCommissionAmount" to event.price.serviceCommissionAmount.toString(),
                    "tickets" to event.prices.toString(),
                    "notifyAttendees" to shouldSendNotification.toString(),
                    "isDuplicated" to "true",
                )
            )
        } else {
            analytics.logEvent("Event Edited",
                mapOf(
                    "eventId" to event.eventId,
                    "eventTitle" to event.title,
                    "private" to event.`private`.toString(),
                    "servicePaymentsEnabled" to event.price.servicePaymentsEnabled.toString(),
                    "serviceCommissionAmount" to event.price.serviceCommissionAmount.toString(),
                    "tickets" to event.prices.toString(),
                    "notifyAttendees" to shouldSendNotification.toString(),
                )
            )
        }
        viewState.setEventChangeResult(event.eventId)
        viewState.hideKeyboard()
        viewState.navigateUp()
    }

    /**
     * Expands the list only when the draft already has a selection; otherwise the collapsed state
     * is left as it is.
     */
    private fun checkIfChosenCategoriesRestored() {
        if (savingEvent.categories?.isNotEmpty() == true) {
            showFullCategories = true
        }
    }

    /**
     * Every successful emission replaces the full list and rebuilds savingEvent from
     * eventToChange.
     */
    private fun checkLoadedCategories(result: List<CategoryItem>) {
        fullCategories = result
        bindEventToChangeData()
    }

    private fun checkSaveBtnState() {
        // Runs the same domain validation as saving, but shows no field errors. Any failure dims
        // the button to 0.3, and a valid draft sets it to 1.
        when (eventsInteractor.validateEvent(eventDomainDto(savingEvent))) {
            is Either.Left -> viewState.changeSaveBtnAlpha(0.3f)
            is Either.Right -> viewState.changeSaveBtnAlpha(1f)
        }
    }

    private fun loadCategories() {
        // Content stays hidden behind progress until the first successful load. A Left result only
        // goes through checkFailure, so progress is not hidden by this method on failure.
        viewState.hideEditContent()
        viewState.showProgress()
        launch {
            // The language tag comes from the default locale, for example "en-US". With
            // collectLatest, a newer emission cancels the handling of an older one.
            categoriesInteractor.loadCategories(Locale.getDefault().toLanguageTag()).collectLatest { result ->
                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> {
                        categoriesLoaded = true
                        viewState.showEditContent()
                        viewState.hideProgress()
                        checkLoadedCategories(categoriesDomainDto(result.b))
                    }
                }
            }
        }
    }

    /**
     * Runs the whole save in one coroutine. A local image is uploaded first and the returned path
     * replaces savingEvent.image before saving. If the file can't be loaded, the event is saved
     * with the path it already had. If the upload fails or returns no path, an error is shown and
     * nothing is saved.
     */
    private fun saveEvent(shouldSendNotification: Boolean) {
        launch {
            viewState.showProgress()
            savingEvent.image?.let {
                context.loadImageFileFromPath(it)?.let { imageFile ->
                    filesInteractor.uploadImageFile(imageFile.readBytes())
                        .stateIn(this)
                        .value
                        .let { result ->
                            val newImagePath = if (result is Either.Right) result.b else null
                            if (newImagePath == null) {
                                viewState.hideProgress()
                                if (result is Either.Left) {
                                    checkFailure(result.a)
                                } else {
                                    viewState.showError(R.string.something_went_wrong)
                                }
                                // Ends the whole coroutine, so the save below never runs.
                                return@launch
                            }
                            // The uploaded path replaces the local one in the draft before the
                            // draft is mapped for saving.
                            savingEvent.image = newImagePath
                        }
                }
            }
            val result = eventsInteractor.saveEvent(
                shouldSendNotification,
                eventDomainDto(savingEvent), if (!isEventCreationDuplicate) {
                    eventDomainDto(eventToChange)
                } else {
                    null
                }).stateIn(this).value
            viewState.hideProgress()
            when (result) {
                is Either.Left -> checkFailure(result.a)
                is Either.Right -> {
                    // collect() waits for the local position save to finish, so the result and
                    // navigation happen only after the position is stored.
                    locationInteractor.saveChosenEventPositionLocally(result.b.position).collect()
                    checkEventSavedResult(shouldSendNotification, eventPresentationDto(result.b))
                }
            }
        }
    }

    private fun setHintToEndTimeEditText() {
        // Both hints use the current moment, so the time fields show today's formatted time before
        // any event data is bound.
        val currentDate = Calendar.getInstance()
        val formattedHintTime = DateFormats.timeHintDateFormat.format(currentDate.time)
        val formattedTime = DateFormats.timeDateFormat.format(currentDate.time)
        viewState.setHintToEndTimeEditText(formattedHintTime, formattedTime)
    }

    private fun setHintToStartTimeEditText() {
        val currentDate = Calendar.getInstance()
        val formattedHintTime = DateFormats.timeHintDateFormat.format(currentDate.time)
        val formattedTime = DateFormats.timeDateFormat.format(currentDate.time)
        viewState.setHintToStartTimeEditText(formattedHintTime, formattedTime)
    }

    /**
     * Toggles the clicked code in the selection. For example, with [a, b], clicking b gives [a]
     * and clicking c gives [a, b, c]. A mutable copy is built and then assigned back to the draft.
     */
    fun categoryClicked(category: CategoryItem) {
        val myCategories = savingEvent.categories?.toMutableList() ?: mutableListOf()
        if (myCategories.firstOrNull{ it == category.categoryUniqueCode} == null) {
            myCategories.add(category.categoryUniqueCode)
        } else {
            myCategories.remove(category.categoryUniqueCode)
        }
        savingEvent.categories = myCategories
        bindCategories()
        requestSaveTextAlphaCheck()
    }

    fun checkCurrentPricingState() {
        viewState.checkCurrentPricingState()
    }

    /**
     * Maps each failure type to the field or general error that displays it.
     * UpdatingModelNotChangedError shows nothing and just leaves the screen. A start time after
     * the end time marks both time fields. Any unlisted failure shows the generic message.
     */
    fun checkFailure(failure: Failure) {
        when (failure) {
            is UpdatingModelNotChangedError -> viewState.navigateUp()
            is NotAuthorizedError -> viewState.signOutUser()
            is ImageRetrievingError -> viewState.showError(R.string.image_not_specified)
            is EventTitleNotSpecifiedError -> viewState.showTitleError(R.string.title_not_specified)
            is EventDescriptionNotSpecifiedError -> viewState.showDescriptionError(R.string.description_not_specified)
            is EventTimeZoneNotSpecifiedError -> viewState.showError(R.string.timezone_not_specified)
            is EventPriceNotSpecifiedCorrectlyError -> viewState.showError(R.string.price_not_specified)
            is PhotoNotSpecifiedError -> viewState.showError(R.string.image_not_specified)
            is EventPositionNotSpecifiedError -> viewState.showLocationError(R.string.position_not_specified)
            is EventCategoriesNotSpecifiedError -> viewState.showError(R.string.categories_not_specified)
            is EventStartTimeNotSpecifiedError -> viewState.showStartTimeError(R.string.start_time_not_specified)
            is EventEndTimeNotSpecifiedError -> viewState.showEndTimeError(R.string.end_time_not_specified)
            is EventStartTimeBiggerThenEndTimeError -> {
                viewState.showStartTimeError(R.string.start_time_bigger_than_end_time_error)
                viewState.showEndTimeError(R.string.start_time_bigger_than_end_time_error)
            }
            is ServicePaymentsNotAvailableError -> viewState.showError(R.string.service_payments_registration_form_error)
            is IncorrectSeatLimitError -> viewState.showError(R.string.incorrect_seat_limit_error)
            is ServicePaymentsPriceUpdateNotAvailableError -> viewState.showError(R.string.price_update_not_available)
            is EventNotBelongingToCurrentUser -> viewState.showError(R.string.no_permission_to_change_other_person_event)
            is EventTitleLengthLimitError -> viewState.showTitleError(R.string.event_title_length_limit_error)
            is EventDescriptionLengthLimitError -> viewState.showDescriptionError(R.string.event_description_length_limit_error)
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    /**
     * Paid info wins when both lists are given and is stored as the draft's prices. When neither
     * is given, the PAID page is selected and the prices are left unchanged.
     */
    fun checkPricingViewPagerPosition(paidPriceInfo: List<SavingPrice>?, freePriceInfo: List<SavingPrice>?) {
        val pricingViewPagerPosition = when {
            paidPriceInfo != null -> {
                priceInfoChanged(paidPriceInfo)
                CreateEventPriceAdapter.Companion.PriceType.PAID
            }
            freePriceInfo != null -> {
                priceInfoChanged(freePriceInfo)
                CreateEventPriceAdapter.Companion.PriceType.FREE
            }
            else -> CreateEventPriceAdapter.Companion.PriceType.PAID
        }
        viewState.setViewPagerPosition(pricingViewPagerPosition.position)
    }

    fun checkSaveMenuItemState() {
        // Keeps progress visible until categories have loaded at least once.
        if (categoriesLoaded) {
            viewState.hideProgress()
        } else {
            viewState.showProgress()
        }
    }

    fun chooseLocationBtnClicked() {
        viewState.hideLocationError()
        locationPickingState = CreateEventLocationPresenter.Companion.LocationPickingState.PICK_LOCATION
        savingEvent.online = false
        // Restores the last picked position, which is null if none has been picked or loaded.
        savingEvent.position = lastPickedPosition
        bindLocationPickingState()
    }

    fun choosePhotoClicked() {
        openImageExplorer()
    }

    fun descriptionChanged(description: String) {
        // Each edit clears the field's error and re-checks the save button.
        savingEvent.description = description
        viewState.hideDescriptionError()
        checkSaveBtnState()
    }

    /**
     * Setting null clears the stored time but leaves the field text as it was; the save check is
     * requested either way.
     */
    override var endTime: Long?
        get() = savingEvent.endTime
        set(value) {
            savingEvent.endTime = value
            value?.let {
                val date = Date(it)
                val formattedHintTime = DateFormats.timeHintDateFormat.format(date)
                val formattedTime = DateFormats.timeDateFormat.format(date)
                viewState.setEndTimeEditText(formattedHintTime, formattedTime)
            }
            requestSaveTextAlphaCheck()
        }

    override var startTime: Long?
        get() = savingEvent.startTime
        set(value) {
            savingEvent.startTime = value
            value?.let {
                val date = Date(it)
                val formattedHintTime = DateFormats.timeHintDateFormat.format(date)
                val formattedTime = DateFormats.timeDateFormat.format(date)
                viewState.setStartTimeEditText(formattedHintTime, formattedTime)
            }
            requestSaveTextAlphaCheck()
        }

    fun handleChosenPosition(position: SavingPosition) {
        savingEvent.position = position
        // Also remembered as the last picked position, so toggling to online and back restores it.
        lastPickedPosition = position
        viewState.displayChosenPosition(position.displayablePosition)
        requestSaveTextAlphaCheck()
    }

    fun imageCropped(uri: Uri) {
        // The cropped URI string becomes the draft's image, which saveEvent later loads and
        // uploads.
        savingEvent.image = uri.toString()
        chosenImage = uri.toString()
        viewState.imageChosen(uri)
        requestSaveTextAlphaCheck()
    }

    fun imagePicked(context: Context, file: File) {
        launch {
            // The limit is in mebibytes: bytes / 1,048,576. A file of 16,777,216 bytes gives 16.0
            // and passes, while one of 20,971,520 bytes gives 20.0 and shows the size error. The
            // passed context shadows the field.
            if (file.length() / (1024.0 * 1024.0) <= 16.00) {
                viewState.openImageCropper(Compressor.compress(context, file))
            } else {
                viewState.showError(R.string.image_size_error)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Title and hints are set before the load starts. The event itself is bound only once
        // categories arrive.
        setToolbarTitle()
        setHintToStartTimeEditText()
        setHintToEndTimeEditText()
        loadCategories()
    }

    fun onlineBtnClicked() {
        viewState.hideLocationError()
        locationPickingState = CreateEventLocationPresenter.Companion.LocationPickingState.ONLINE
        savingEvent.online = true
        // The position is cleared from the draft, but lastPickedPosition is kept so
        // chooseLocationBtnClicked can restore it.
        savingEvent.position = null
        bindLocationPickingState()
    }

    fun openEndTimePicker() {
        viewState.hideEndTimeError()
        viewState.showEndTimePicker()
    }

    fun openImageExplorer() {
        viewState.openImageExplorer()
    }

    fun openLocationPickerClicked() {
        viewState.hideLocationError()
        launch {
            // The result of the saved-positions flow decides which screen opens: the map picker
            // when none are saved, or the recent-positions list otherwise. In both cases the
            // current coordinates are passed, or null when there is no position.
            locationInteractor.chosenEventPositionsSaved().stateIn(this).value.let { hasSavedPositions ->
                val lat = savingEvent.position?.latitude
                val lng = savingEvent.position?.longitude
                if (!hasSavedPositions) {
                    viewState.openLocationPickerFragment(lat, lng)
                } else {
                    viewState.openLastPositionsFragment(lat, lng)
                }
            }
        }
    }

    fun openStartTimePicker() {
        viewState.hideStartTimeError()
        viewState.showStartTimePicker()
    }

    fun priceInfoChanged(prices: List<SavingPrice>?) {
        // Also used by checkPricingViewPagerPosition and saveClicked; null prices are stored as
        // they are.
        savingEvent.prices = prices
        checkSaveBtnState()
    }

    fun pricePageSelected(page: Int) {
        // Asks the view directly for the alpha check, then logs analytics for the PAID or FREE
        // page. Any other page number logs nothing.
        viewState.requestSaveTextAlphaCheck()
        if (page == CreateEventPriceAdapter.Companion.PriceType.PAID.position) {
            analytics.logEvent(
                "Paid Entrance Clicked",
                mapOf("provider" to "change")
            )
        } else if (page == CreateEventPriceAdapter.Companion.PriceType.FREE.position) {
            analytics.logEvent(
                "Free Event Clicked",
                mapOf("provider" to "change")
            )
        }
    }

    fun publicBtnClicked() {
        visibilityPickingState = CreateEventVisibilityPresenter.Companion.VisibilityPickingState.PUBLIC
        savingEvent.`private` = false
        bindVisibilityPickingState()
    }

    fun requestSaveTextAlphaCheck() {
        viewState.requestSaveTextAlphaCheck()
    }

    fun saveClicked(title: String, description: String, prices: List<SavingPrice>?) {
        // The final field values are written into the draft first, so validation runs on what is
        // currently in the fields. The actual save only happens after the notify sheet answers
        // through saveNotifyEvent.
        titleChanged(title)
        descriptionChanged(description)
        priceInfoChanged(prices)

        when (val result = eventsInteractor.validateEvent(eventDomainDto(savingEvent))) {
            is Either.Left -> {
                checkFailure(result.a)
            }
            is Either.Right -> {
                viewState.openSaveNotifyFragment(
                    eventToChange.eventId ?: String.EMPTY,
                    isEventCreationDuplicate
                )
            }
        }
    }

    fun saveNotifyEvent(
        eventId: String?,
        notifyState: SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState
    ) {
        // Results for any other event id are ignored. Only the NOTIFY choice turns notifications
        // on.
        if (eventId == eventToChange.eventId) {
            saveEvent(
                notifyState == SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState.NOTIFY
            )
        }
    }

    fun setToolbarTitle() {
        viewState.setToolbarTitle(if (isEventCreationDuplicate) R.string.duplicate_event else R.string.edit_event_title)
    }

    fun showMoreCategoriesClicked() {
        // Expansion is permanent; no shown method collapses the list again.
        showFullCategories = true
        bindCategories()
    }

    fun titleChanged(title: String) {
        savingEvent.title = title
        viewState.hideTitleError()
        checkSaveBtnState()
    }

    fun unlistedBtnClicked() {
        visibilityPickingState = CreateEventVisibilityPresenter.Companion.VisibilityPickingState.UNLISTED
        // Only the private flag changes here; the save check runs through
        // bindVisibilityPickingState.
        savingEvent.`private` = true
        bindVisibilityPickingState()
    }
}
