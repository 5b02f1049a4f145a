/*
 * Runs the popular-events screen. On first attach it logs the user name, builds the city, filters
 * and search bar, may start the rate-us flow and asks for location permission. loadEvents first
 * fetches the current user's photo for the list, then collects a Paging 3 Pager whose
 * EventsPagingSource loads pages from EventsInteractor and hands them to the view. Each loaded
 * page is also appended to popularEvents, which reloadEvents clears before asking the adapter to
 * refresh. That keeps the list in step with the adapter, so interest-worker errors can be mapped
 * back to an adapter position.
 */
package ua.lanredor.ui.main.popular

import android.widget.ImageView
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseFiltersPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics

@InjectViewState
class PopularPresenter(
    private val analytics: Analytics,
    private val eventsInteractor: EventsInteractor,
    private val usersInteractor: UsersInteractor,
    private val filtersInteractor: FiltersInteractor,
    private val citiesInteractor: CitiesInteractor,
    private val positionSavingDomainDto: (SavingPosition) -> Position,
    private val eventsDto: (List<Event>) -> List<EventItem>,
    private val userDomainDto: (User) -> UserItem
) : BaseMvpPresenter<PopularView>() ,
    BaseFiltersPresenter {

    /**
     * Events loaded since the last reload, in page order; interestWorkerInfoObserved uses an
     * event's index here as its adapter position, so the list must be cleared whenever the adapter
     * restarts from page 1.
     */
    private val popularEvents = mutableListOf<EventItem>()

    override fun attachView(view: PopularView?) {
        super.attachView(view)
        // Receivers are registered on every attach and unregistered in detachView, so each
        // attached view holds exactly one registration.
        viewState.registerReceivers()
        viewState.hideKeyboard()
    }

    override fun detachView(view: PopularView?) {
        viewState.unregisterReceivers()
        super.detachView(view)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.logUserProperties("username",
            usersInteractor.userName)
        restoreExploreBarState()
        checkIfRateUsDialogShouldBeOpened()
        viewState.askLocationPermission()
    }

    private fun addEventShareCount(eventId: String) {
        launch {
            eventsInteractor.addEventShareCount(eventId).collect()
        }
    }

    /** Falls back to an empty user when the profile could not be loaded*/
    private suspend fun loadCurrentUserProfile(): UserItem {
        // The suspending stateIn starts the flow in the presenter's scope and waits for its first
        // value, so only the first emission of the profile flow is used.
        val profile = usersInteractor.loadUsersProfile().stateIn(this).value
        // Both a Left result and a Right with a null payload end up as a default User().
        val user = (if (profile is Either.Right) profile.b else null) ?: User()
        return userDomainDto(user)
    }

    inner class EventsPagingSource : PagingSource<Int, EventItem>() {
        /**
         * Refresh always restarts at page 1, whatever the scroll position was.
         */
        override fun getRefreshKey(state: PagingState<Int, EventItem>): Int = 1

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventItem> {
            // The initial load has no key, so it becomes page 1; only that page shows the
            // full-screen progress.
            val page = params.key ?: 1
            if (page == 1) {
                viewState.showProgress()
            }
            return eventsInteractor.loadPopularEvents(
                page,
                TimeZone.getDefault().id,
                Locale.getDefault().toLanguageTag()
            ).stateIn(this@PopularPresenter).value.run {
                // Progress is hidden on both success and failure, before the result is inspected.
                viewState.hideProgress()
                when (this) {
                    is Either.Left -> {
                        checkFailure(a)
                        // The failure is first routed to sign-out or a generic error, then its
                        // throwable is returned so Paging marks the load as failed.
                        LoadResult.Error(a.throwable)
                    }
                    is Either.Right -> {
                        viewState.askNotificationsPermission()
                        eventsDto(b.content).run {
                            /** if content is empty and current page is last - either empty
                             * state for filters or city will be shown*/
                            checkEmptyState(this, b.last)
                            restoreExploreBarState()
                            checkLoadedEventsResultState(page == 1)
                            popularEvents.addAll(this)
                            // There is no previous key, so paging only appends forward; whatever
                            // b.nextPage() returns is the next key, and a null key ends appending.
                            LoadResult.Page(this, null, b.nextPage())
                        }
                    }
                }
            }
        }
    }

    private fun checkEmptyState(events: List<EventItem>, isLastPage: Boolean) {
        // The empty state is shown only for an empty last page; an empty page that is not last, or
        // any non-empty page, hides it.
        if (events.isEmpty() && isLastPage) {
            /** We display specific EmptyState according to user interaction
             * with our filters (city + others)*/
            checkEmptyStateType()
        } else {
            viewState.hideEmptyState()
        }
    }

    private fun checkEmptyStateType() {
        // With filters applied the filters empty state is shown, otherwise the city empty state.
        if (eventsInteractor.checkIfFiltersApplied()) {
            viewState.showFiltersEmptyState()
        } else {
            viewState.showCityEmptyState()
        }
    }

    private fun checkFailure(failure: Failure) {
        // NotAuthorizedError signs the user out; any other failure shows the generic error string.
        when(failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    private fun checkIfRateUsDialogShouldBeOpened() {
        if (usersInteractor.shouldDisplayRateUsDialog()) viewState.launchRateUsFlow()
    }

    private fun checkLoadedEventsResultState(isRefreshing: Boolean?) {
        /** When the first page is loaded - we show map, search bar and related stuff*/
        if (isRefreshing == true) showAdditionalExploreViewsManually()
    }

    private fun restoreExploreBarState() {
        // Rebuilds the bar from the interactors' current city and filters; runs after a city or
        // filter change and after each loaded page.
        viewState.setUpCitySearchWidget(eventsInteractor.getCurrentCity())
        viewState.setUpFiltersWidget(filtersInteractor)
        viewState.setUpSearchBtn()
    }

    private fun showAdditionalExploreViewsManually() {
        viewState.scrollToTopAfterContentChange()
        viewState.showMapBtn()
        viewState.showCitySearchTitle()
    }

    fun loadEvents() {
        // Each call launches a new Pager; cachedIn(this) ties the cached paging data to this
        // launched coroutine.
        launch {
            /** Profile photo is used in events recyclerview (that is why we need to have
             * that information before setting up adapter)*/
            viewState.setUpRecyclerView(loadCurrentUserProfile().photo)
            // Ten items per page and for the initial load; the next page is requested when the
            // user is within 3 items of the end.
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 3,
                    initialLoadSize = 10
                   ),
                pagingSourceFactory = {EventsPagingSource()}
            ).flow.cachedIn(scope = this).collect {
                viewState.setEvents(it)
            }
        }
    }

    fun updateUserFCMToken() {
        launch { usersInteractor.uploadUserFCMToken().collect() }
    }

    fun backButtonClick(scrollFirstItemPosition: Int) {
        // At the top of the list (first visible position 0) back leaves the screen; at position 5,
        // for example, it refreshes and reloads instead.
        if (scrollFirstItemPosition == 0) {
            viewState.onBackButtonPressed()
        } else {
            viewState.showRefreshing()
            reloadEvents()
        }
    }

    fun shareClicked(event: EventItem) {
        // The share count is sent in the background and is not waited for before the share screen
        // opens.
        addEventShareCount(event.eventId)
        with(event) {
            viewState.openShareEventFragment(
                eventId = eventId,
                eventTitle = title,
                eventImage = image,
                eventStartTime = startTime,
                eventEndTime = endTime,
                organizerFullName = user.fullName,
                organizerImage = user.photo,
                organizerUsername = user.userName,
                organizerId = user.userId,
                isOrganizerVerified = user.verified,
                registrationFormId = registrationFormId,
                registrationLink = price.ticketLink
            )
        }
    }

    fun complaintClicked(eventId: String) {
        viewState.onShowComplainDialog(eventId)
    }

    fun eventClicked(event: EventItem, eventImageView: ImageView) {
        viewState.openEventDetailsFragment(
            eventId = event.eventId,
            eventTitle = event.title,
            eventImage = event.image,
            organizerFullName = event.user.fullName,
            organizerImage = event.user.photo,
            organizerUsername = event.user.userName,
            organizerId = event.user.userId,
            isUserInterested = event.userInterested,
            isOrganizerVerified = event.user.verified,
            eventImageView = eventImageView
        )
    }

    fun mapBtnClicked() {
        viewState.openMapFragment()
    }

    fun openNotificationsPermissionsDialog() {
        viewState.openNotificationsPermissionDialog()
    }

    fun searchClicked() {
        viewState.openSearchFragment()
    }

    fun citySearchBarClick() {
        viewState.openCitySearchFragment()
    }

    override fun openFiltersClicked() {
        viewState.openFiltersBottomSheetDialogFragment()
    }

    override fun openCategoriesFiltersClicked() {
        viewState.openFiltersCategoriesBottomSheetDialogFragment()
    }

    override fun openTimingFiltersClicked() {
        viewState.openFiltersTimingBottomSheetDialogFragment()
    }

    fun cleanFiltersClicked() {
        launch {
            // Filters are cleaned before the bar is rebuilt, so the bar shows the cleared state.
            eventsInteractor.cleanFilters()
            restoreExploreBarState()
            reloadEvents()
        }
    }

    fun checkNewCityPosition(position: SavingPosition) {
        // Only a city change that cityChosen accepts rebuilds the bar and reloads.
        if (citiesInteractor.cityChosen(positionSavingDomainDto(position))) {
            restoreExploreBarState()
            reloadEvents()
        }
    }

    fun checkIfFiltersInfoChanged() {
        // The reload is launched asynchronously, so the bar is rebuilt before the reload's view
        // calls run.
        reloadEvents()
        restoreExploreBarState()
    }

    fun reloadEvents() {
        // Loads nothing itself: it clears popularEvents and triggers an adapter refresh, which
        // restarts paging at page 1 through getRefreshKey.
        launch {
            popularEvents.clear()
            viewState.showRefreshing()
            showAdditionalExploreViewsManually()
            viewState.notifyFiltersInfoChanged()
            viewState.triggerAdapterRefresh()
        }
    }

    fun rateUsFlowCompleted() {
        usersInteractor.rateUsPlayStoreOpened()
    }

    fun eventInterestAdded(event: EventItem, afterError: Boolean) {
        // With afterError true no worker is launched and there is no vibration.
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

    fun interestWorkerInfoObserved(eventId: String, message: String) {
        // Finds the event by id; its position in popularEvents is reported as the failed adapter
        // item, and an unknown id does nothing.
        fun updateEventInAdapter(eventId: String) {
            popularEvents.find { it.eventId == eventId }?.let {
                viewState.eventInterestStateError(popularEvents.indexOf(it))
            }
        }
        // These two messages are ignored; any other message marks the event's interest change as
        // failed.
        when(message) {
            "Interest is already added" -> {}
            "User already not interested in this event" -> {}
            else -> updateEventInAdapter(eventId)
        }
    }
}
