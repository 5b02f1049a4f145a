/*
 * The constructor's preview becomes currentEvent and is bound at once. After that,
 * onFirstViewAttach loads the signed-in user and then the event. eventDetailsLoaded replaces
 * currentEvent, sets isEventLoaded, rebinds everything, and loads categories, organizer events and
 * similar events one after another. Interest taps change currentEvent in place. similarEvents and
 * organizerEvents keep the submitted lists so an event id can be turned into an adapter position.
 * Actions that need full server data (share, calendar, statistics, edit) do nothing until
 * isEventLoaded is true.
 */
package ua.lanredor.ui.main.detailed

import android.widget.ImageView
import androidx.paging.PagingData
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.DateFormats
import ua.lanredor.utils.binding.bindEventInterestAdd
import ua.lanredor.utils.binding.bindEventInterestRemove

/**
 * Event detail: shows the preview built from the navigation arguments at once, then the event the
 * server holds, the organizer's other upcoming events and similar events. Interest changes are
 * shown first and sent by InterestChangeWorker; a failure broadcast rolls them back.
 */
@InjectViewState
class DetailedPresenter(
    private val analytics: Analytics,
    private val eventsInteractor: EventsInteractor,
    private val usersInteractor: UsersInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    eventPreview: EventItem,
    private val categoriesDomainDto: (List<Category>) -> List<CategoryItem>,
    private val savingEventPresentationDto: (EventItem) -> SavingEvent,
    private val eventsDomainDto: (List<Event>) -> List<EventItem>,
    private val eventDomainDto: (Event) -> EventItem,
    private val userDomainDto: (User) -> UserItem
) : BaseMvpPresenter<DetailedView>() {

    /**
     * Starts as the preview from the arguments, and every server load replaces it with a new
     * object. Interest taps then change that object in place.
     */
    private var currentEvent: EventItem = eventPreview
    /**
     * False until the first server load. It ensures the interaction is only counted once, and
     * gates the map marker and the actions that need full data.
     */
    private var isEventLoaded = false
    private var isMapReady = false
    /**
     * The image the view reports as shown (eventImageSet). bindEvent only reloads the image when
     * the event's image differs from it.
     */
    private var eventImage = String.EMPTY
    /**
     * Default UserItem until loadCurrentUser returns. Its photo goes to the similar-events adapter
     * and into the interest avatars.
     */
    private var currentUser = UserItem()

    /**
     * Same order as the data given to the adapters, so an index here is also an adapter position.
     */
    private val similarEvents = mutableListOf<EventItem>()
    private val organizerEvents = mutableListOf<EventItem>()

    /** Once the description was expanded, later binds show it whole. */
    var isDescriptionMoreBtnClicked = false
        private set

    /**
     * Getters read currentEvent on each use, so after a reload they follow the new event.
     */
    private val eventId get() = currentEvent.eventId
    /**
     * Compares the event's organizer id with the signed-in user's id.
     */
    private val isOrganizer get() = currentEvent.user.userId == usersInteractor.userId

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Logged with the preview's id, because it runs before any load.
        analytics.logEvent("Event Details Open", mapOf("eventId" to eventId))
        bindEventPreview()
        viewState.setHostnameProfileClick()
        viewState.setInterestClickListener()
        viewState.setAttendeesClickListener()
        viewState.setChangeEventClickListener()
        viewState.enablePullToRefresh()
        viewState.showShareBtn()
        // The user is loaded first because the similar-events adapter is set up with their photo.
        // loadEventDetails then suspends until its flow completes.
        launch {
            currentUser = loadCurrentUser()
            viewState.setUpSimilarEventsAdapter(currentUser.photo)
            viewState.showProgress()
            loadEventDetails()
        }
    }

    /**
     * Receivers are registered on every attach and unregistered on every detach, so they are
     * active only while a view is attached.
     */
    override fun attachView(view: DetailedView?) {
        super.attachView(view)
        viewState.registerReceivers()
    }

    override fun detachView(view: DetailedView?) {
        viewState.unregisterReceivers()
        super.detachView(view)
    }

    /**
     * Collects the whole flow, and the last successful emission wins. Failures are ignored,
     * leaving a default UserItem.
     */
    private suspend fun loadCurrentUser(): UserItem {
        var user = UserItem()
        usersInteractor.loadUsersProfile().collect { if (it is Either.Right) user = userDomainDto(it.b) }
        return user
    }

    /**
     * Sends only the language code, e.g. "en", not the full tag. Each emission goes to
     * handleLoadEventDetails.
     */
    private suspend fun loadEventDetails() {
        eventsInteractor.loadEventDetails(usersInteractor.userName, eventId, Locale.getDefault().language)
            .collect { handleLoadEventDetails(it) }
    }

    /**
     * NotAuthorizedError signs the user out; every other failure only shows the generic message.
     */
    fun checkFailure(failure: Failure) {
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    /** What the navigation arguments tell is shown before the server answers. */
    private fun bindEventPreview() {
        viewState.showEventTitle(currentEvent.title)
        // A preview with a blank image leaves the image view untouched.
        if (currentEvent.image.isNotBlank()) viewState.showEventImage(currentEvent.image)
        viewState.showOrganizerImage(currentEvent.user.photo)
        viewState.showOrganizerName(currentEvent.user.userFullName, currentEvent.user.verified)
        bindActionButtons()
    }

    /**
     * The interaction call runs in its own coroutine so binding does not wait for it. The check
     * comes before isEventLoaded is set, so reloads skip it. The three loads then run one after
     * another, each waiting for its flow to finish.
     */
    suspend fun eventDetailsLoaded(event: Event) {
        // The first load of an event counts as one interaction with it.
        if (!isEventLoaded) launch { eventsInteractor.addEventInteraction(event.eventId).collect() }
        currentEvent = eventDomainDto(event)
        isEventLoaded = true
        bindEvent()
        loadCategories()
        loadOrganizerEvents()
        loadSimilarEvents()
    }

    private fun bindEvent() = with(currentEvent) {
        viewState.showEventTitle(title)
        if (image != eventImage) viewState.showEventImage(image)
        val start = Date(startTime)
        val end = Date(endTime)
        // If start and end fall on the same date (as formatted by dateFormat), only the end time
        // follows the dash. Otherwise the end's date and month come before its time.
        val time = DateFormats.timeDateFormat.format(start) + " - " +
            if (DateFormats.dateFormat.format(start) == DateFormats.dateFormat.format(end)) DateFormats.timeDateFormat.format(end)
            else DateFormats.dateMonthFormat.format(end) + ", " + DateFormats.timeDateFormat.format(end)
        viewState.showDates("${DateFormats.weekDateFormat.format(start)}, ${DateFormats.dateMonthFormat.format(start)}", time)
        // Once the description has been expanded, a reload keeps it expanded.
        if (isDescriptionMoreBtnClicked) viewState.showFullDescription(description)
        else viewState.setUpEventDescriptionWithMoreBtn(description)
        viewState.showOrganizerImage(user.photo)
        viewState.showOrganizerName(user.userFullName, user.verified)
        bindInterested()
        bindLocation()
        bindPrice()
        bindLabels()
        if (hasSchedule) viewState.showScheduleBtn() else viewState.hideScheduleBtn()
        if (private) viewState.displayUnlistedLabel() else viewState.hideUnlistedLabel()
        bindActionButtons()
        checkIfCurrentUserIsEventOrganizer()
    }

    /**
     * Stored user ids are cleared first, then up to five slots are filled. For example, with 3
     * interested users slots one to three show them and four and five are hidden. The count comes
     * from interestsCount, not from the list size.
     */
    private fun bindInterested() {
        viewState.showAttendingCount(currentEvent.interestsCount)
        viewState.removeUserIdsFromInterestImages()
        val shown = currentEvent.interested.take(5)
        // Index i of slots and of hides is the same avatar position.
        val slots = listOf<(String, String) -> Unit>(
            viewState::showFirstInterested, viewState::showSecondInterested, viewState::showThirdInterested,
            viewState::showFourthInterested, viewState::showFifthInterested
        )
        val hides = listOf(
            viewState::hideFirstInterested, viewState::hideSecondInterested, viewState::hideThirdInterested,
            viewState::hideFourthInterested, viewState::hideFifthInterested
        )
        for (i in 0 until 5) {
            // let returns Unit, which is non-null, so the hide call runs only when there is no
            // i-th user.
            shown.getOrNull(i)?.let { slots[i](it.photo, it.userId) } ?: hides[i]()
        }
    }

    /**
     * Online events hide the address block. Offline events show the address and try to place the
     * map marker.
     */
    private fun bindLocation() {
        if (currentEvent.online) {
            viewState.showEventLocationOnline()
            viewState.hideEventLocationWrapper()
        } else {
            viewState.showEventLocationWrapper()
            viewState.showEventLocationAddress(currentEvent.position.displayablePosition)
            bindEventLocation()
        }
    }

    /**
     * Pricing wins over registration. For example, a paid event that also has a form shows the
     * price and the buy button.
     */
    private fun bindPrice() {
        val price = currentEvent.price
        when {
            price.hasPricingSet() -> {
                viewState.showTicketPrice(price.getPriceInfo())
                viewState.showBuyTicket()
            }
            hasRegistration() -> {
                viewState.showTicketRegistration()
                viewState.showRegisterBtn()
            }
            else -> {
                viewState.showRegistrationNotNeeded()
                viewState.hideBuyTicket()
            }
        }
    }

    /**
     * An event counts as needing registration if it has a form id or its price has registration
     * set.
     */
    private fun hasRegistration() =
        currentEvent.registrationFormId.isNotEmpty() || currentEvent.price.hasRegistrationSet()

    /**
     * Checks run in order: cancelled, then already ended, then upcoming. "Happening now" includes
     * both the start and end millisecond.
     */
    private fun bindLabels() {
        val now = System.currentTimeMillis()
        when {
            currentEvent.cancelled -> {
                viewState.displayCancelledLabel()
                viewState.hideActionButtonsWrapper()
            }
            isEventLoaded && currentEvent.endTime < now -> {
                viewState.displayPassedLabel()
                viewState.hideActionButtonsWrapper()
            }
            else -> {
                if (currentEvent.startTime <= now && now <= currentEvent.endTime) viewState.showHappeningNowLabel()
                else viewState.hideHappeningNowLabel()
                viewState.showActionButtonsWrapper()
            }
        }
    }

    /** The organizer changes the event; anyone else joins it. */
    private fun bindActionButtons() {
        // This also runs for the preview, where the organizer check uses the preview's user id.
        if (isOrganizer) {
            viewState.showChangeEventBtn()
        } else {
            viewState.showJoinEventBtn()
            showInterestState()
        }
    }

    private fun showInterestState() {
        if (currentEvent.userInterested) showUserInterestedBtn() else showUserNotInterestedBtn()
    }

    /** Menu items: statistics for the organizer, a complaint for anyone else. */
    fun checkIfCurrentUserIsEventOrganizer() {
        if (isOrganizer) {
            viewState.showEventStatisticsMenuItem()
            viewState.hideComplaintMenuItem()
        } else {
            viewState.hideEventStatisticsMenuItem()
            viewState.showComplaintMenuItem()
        }
    }

    /**
     * With no categories on the event, the block is hidden and nothing is requested.
     */
    private suspend fun loadCategories() {
        val eventCategories = currentEvent.categories
        if (eventCategories.isEmpty()) {
            viewState.hideCategories()
            return
        }
        // The names are taken from the catalogue of the device's language where it has them.
        var categories = eventCategories
        // For example, if the event has codes A and B and the local catalogue has only A, then A
        // takes the local entry and B stays as the event sent it. A failure keeps all the event's
        // own entries.
        categoriesInteractor.loadCategories(Locale.getDefault().language).collect { result ->
            if (result is Either.Right) {
                val local = categoriesDomainDto(result.b).associateBy { it.categoryUniqueCode }
                categories = eventCategories.map { local[it.categoryUniqueCode] ?: it }
            }
        }
        viewState.showCategories()
        viewState.setEventCategories(categories)
    }

    /**
     * Excludes the event on screen and keeps at most ORGANIZER_EVENTS_PREVIEW_MAXIMUM_COUNT. A
     * failed emission leaves the previous list in place.
     */
    private suspend fun loadOrganizerEvents() {
        eventsInteractor.loadUserCreatedUpcomingEventsPreview(currentEvent.user.userId).collect { result ->
            if (result is Either.Right) {
                organizerEvents.clear()
                organizerEvents.addAll(
                    eventsDomainDto(result.b).filter { it.eventId != eventId }.take(ORGANIZER_EVENTS_PREVIEW_MAXIMUM_COUNT)
                )
            }
        }
        if (organizerEvents.isEmpty()) {
            viewState.hideOrganizerEventsPreview()
        } else {
            viewState.showOrganizerEventsPreview()
            // The list is passed as a copy, so clearing this list on a later load does not touch
            // the data already given to the adapter.
            viewState.setOrganizerEvents(PagingData.from(organizerEvents.toList()))
        }
    }

    private suspend fun loadSimilarEvents() {
        val codes = currentEvent.categories.map { it.categoryUniqueCode }
        // Matched by the codes of all the event's categories and by its position code.
        eventsInteractor.loadSimilarEvents(codes, currentEvent.position.positionUniqueCode).collect { result ->
            similarEvents.clear()
            if (result is Either.Right) similarEvents.addAll(eventsDomainDto(result.b).filter { it.eventId != eventId })
        }
        if (similarEvents.isEmpty()) {
            viewState.hideSimilarEvents()
        } else {
            viewState.showSimilarEvents()
            viewState.setSimilarEvents(PagingData.from(similarEvents.toList()))
        }
    }

    /**
     * Starts a new load without the progress view. The result rebinds the screen through the same
     * path as the first load.
     */
    private fun reload() {
        launch { loadEventDetails() }
    }

    fun refreshActionTriggered() {
        viewState.showRefreshing()
        reload()
    }

    /** An edit screen reports the id of the event it changed. */
    fun checkIfEventInfoChanged(changedEventId: String) {
        // Edits to other events do not trigger a reload.
        if (changedEventId == eventId) reload()
    }

    fun currentEventImage() = eventImage

    fun eventImageSet(image: String) {
        eventImage = image
    }

    /**
     * The marker is placed only for a loaded offline event. clearMap runs first, so reloads do not
     * stack markers.
     */
    fun bindEventLocation() {
        isMapReady = true
        if (isEventLoaded && !currentEvent.online) {
            viewState.clearMap()
            viewState.showEventLocationCoordinates(
                LatLng(currentEvent.position.latitude, currentEvent.position.longitude), currentEvent.title
            )
        }
    }

    /**
     * Both expand paths set the flag, so later binds show the whole text.
     */
    fun descriptionMoreBtnClick() {
        isDescriptionMoreBtnClicked = true
        viewState.descriptionMoreBtnClick(currentEvent.description)
    }

    fun showFullDescription() {
        isDescriptionMoreBtnClicked = true
        viewState.showFullDescription(currentEvent.description)
    }

    // ---- interest ----

    /** Once interested, a paid or registration event's button leads to its ticket page. */
    fun interestBtnClick() {
        // Example: an interested user on a paid event opens the ticket page and keeps their
        // interest. On a free event, a second tap removes the interest. A user who is not
        // interested adds it.
        when {
            currentEvent.userInterested && (currentEvent.price.hasPricingSet() || hasRegistration()) -> ticketClick()
            currentEvent.userInterested -> removeInterest(launchWorker = true)
            else -> addInterest(launchWorker = true)
        }
    }

    /**
     * Updates currentEvent and the UI before the server knows about it. With launchWorker false (a
     * rollback), no worker is started and there is no vibration.
     */
    private fun addInterest(launchWorker: Boolean) {
        currentEvent.bindEventInterestAdd(userPhoto = currentUser.photo, userId = usersInteractor.userId, userName = usersInteractor.userName)
        viewState.animateUserInterestedBtn()
        viewState.showUserInterestedPhoto(currentUser.photo, usersInteractor.userId)
        viewState.showAttendingCount(currentEvent.interestsCount)
        if (launchWorker) {
            viewState.launchInterestAddWorker(eventId)
            viewState.vibrate()
        }
    }

    private fun removeInterest(launchWorker: Boolean) {
        // Mirror of addInterest: the same optimistic update and the same launchWorker rule.
        currentEvent.bindEventInterestRemove(userId = usersInteractor.userId)
        viewState.animateUserNotInterestedBtn()
        viewState.removeUserInterestedPhoto(usersInteractor.userId)
        viewState.showAttendingCount(currentEvent.interestsCount)
        if (launchWorker) {
            viewState.launchInterestRemoveWorker(eventId)
            viewState.vibrate()
        }
    }

    /** Called when the button's press animation reaches its bottom. */
    fun showUserInterestedBtn() {
        // Uses the same precedence as bindPrice, so the interested button shows the price, the
        // register label or the plain label.
        when {
            currentEvent.price.hasPricingSet() -> viewState.showUserInterestedPriceBtn(currentEvent.price.getPriceInfo())
            hasRegistration() -> viewState.showUserInterestedRegisterBtn()
            else -> viewState.showUserInterestedBtn()
        }
    }

    fun showUserNotInterestedBtn() {
        viewState.showUserNotInterestedBtn()
    }

    /**
     * After an error nothing is sent. Otherwise the worker is started for the given event, which
     * may be one of the listed events rather than the one on screen.
     */
    fun eventInterestAdded(event: EventItem, afterError: Boolean) {
        if (!afterError) {
            viewState.launchInterestAddWorker(event.eventId)
            viewState.vibrate()
        }
    }

    fun eventInterestRemoved(event: EventItem, afterError: Boolean) {
        if (!afterError) {
            viewState.launchInterestRemoveWorker(event.eventId)
            viewState.vibrate()
        }
    }

    /** Turns the same event over in the other list, so both lists show one state. */
    fun updateSimilarEventsAttendingState(eventId: String, isAttending: Boolean) {
        // An index of -1 means the event is not in this list, and nothing is changed.
        similarEvents.indexOfFirst { it.eventId == eventId }.takeIf { it >= 0 }?.let {
            viewState.similarEventInterestStateChanged(it, isAttending)
        }
    }

    fun updateOrganizerEventsAttendingState(eventId: String, isAttending: Boolean) {
        organizerEvents.indexOfFirst { it.eventId == eventId }.takeIf { it >= 0 }?.let {
            viewState.organizerEventInterestStateChanged(it, isAttending)
        }
    }

    /** The worker failed: the change shown for that event is taken back. */
    fun interestWorkerInfoObserved(eventId: String, message: String) {
        // These two messages say the server already has the state that was asked for, so nothing
        // is rolled back.
        when (message) {
            "Interest is already added", "User already not interested in this event" -> return
        }
        if (eventId == this.eventId) {
            // Flips the shown state back without starting a worker, then reports the error.
            if (currentEvent.userInterested) removeInterest(launchWorker = false) else addInterest(launchWorker = false)
            viewState.showError(R.string.something_went_wrong)
        }
        val listed = (similarEvents + organizerEvents).firstOrNull { it.eventId == eventId }
        // Sends the opposite of the listed item's stored state. For example, a stored true sends
        // false. An event in neither list sends false.
        val isAttending = listed?.userInterested?.not() ?: false
        updateSimilarEventsAttendingState(eventId, isAttending)
        updateOrganizerEventsAttendingState(eventId, isAttending)
    }

    // ---- navigation ----

    fun ticketClick() {
        // The ticket count is sent in its own coroutine. The link opens without waiting for it.
        launch { eventsInteractor.addEventTicketCount(eventId).collect() }
        viewState.openTicketLinkPage(currentEvent.price.ticketLink)
    }

    fun openAttendeesFragment() {
        viewState.openAttendeesFragment(eventId, currentEvent.interestsCount, currentEvent.user.userId)
    }

    fun hostProfileClick() {
        viewState.openProfileFragment(currentEvent.user.userId)
    }

    fun moreOrganizerEventsClicked() {
        viewState.openOrganizerCreatedEventsFragment(currentEvent.user.userId)
    }

    fun scheduleClick() {
        viewState.openScheduleFragment(eventId, currentEvent.title)
    }

    fun saveEventToCalendarClick() {
        // Only full server data goes to the calendar.
        if (isEventLoaded) viewState.saveEventToCalendar(currentEvent)
    }

    fun addressClick() {
        with(currentEvent) { viewState.openEventLocation(position.latitude, position.longitude, title) }
    }

    fun eventCategoryClicked(category: CategoryItem) {
        // Online events send no city or position, so the category search is not limited by place.
        val position = currentEvent.position.takeUnless { currentEvent.online }
        viewState.openCategoryEventsSearch(
            category.category, category.categoryUniqueCode, position?.city, position?.positionUniqueCode
        )
    }

    fun similarEventClick(event: EventItem, eventImageView: ImageView) {
        with(event) {
            viewState.openEventDetailsFragment(
                eventId, title, image, user.fullName, user.photo, user.userName, user.userId,
                userInterested, user.verified, eventImageView
            )
        }
    }

    fun shareClicked() {
        // The overload takes any event, such as a listed one, and counts the share for that
        // event's id.
        if (isEventLoaded) shareClicked(currentEvent)
    }

    fun shareClicked(event: EventItem) {
        launch { eventsInteractor.addEventShareCount(event.eventId).collect() }
        with(event) {
            viewState.openShareEventFragment(
                eventId, title, image, startTime, endTime, user.fullName, user.photo, user.userName,
                user.userId, user.verified, registrationFormId, price.ticketLink
            )
        }
    }

    /**
     * Uses the given id, unlike showComplainDialog, which always uses the event on screen.
     */
    fun complaintClicked(eventId: String) {
        viewState.onShowComplainDialog(eventId)
    }

    fun showComplainDialog() {
        viewState.onShowComplainDialog(eventId)
    }

    fun statisticsClick() {
        // Both statistics and editing need the loaded event. Changing the preview works from
        // preview data too.
        if (isEventLoaded) viewState.openEventStatisticsFragment(savingEventPresentationDto(currentEvent))
    }

    fun editEventBtnClicked() {
        if (isEventLoaded) viewState.openEditEventFragment(eventId, savingEventPresentationDto(currentEvent))
    }

    fun changeEventPreviewBtnClicked() {
        viewState.openChangeEventPreviewFragment(savingEventPresentationDto(currentEvent))
    }

    private companion object {
        /**
         * Most organizer events shown in the preview block.
         */
        const val ORGANIZER_EVENTS_PREVIEW_MAXIMUM_COUNT = 3
    }
}
