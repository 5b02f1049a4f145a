/*
 * Declares the calls a presenter can make on the popular-events screen, each marked with a Moxy
 * state strategy that decides whether the call is remembered. Calls marked AddToEndSingleStrategy
 * set up or describe screen state. They are kept and replayed to a view that attaches later, with
 * only the newest call of each method retained. Calls marked SkipStrategy are one-off actions that
 * reach only the views attached at that moment. The interface also extends BaseMvpView and
 * BaseMainFlowView, so any class implementing it must provide their methods as well.
 */
package ua.lanredor.ui.main.popular

import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.FiltersInteractor

/**
 * Every method returns Unit, so results travel back to the presenter only through separate calls
 * and never as return values.
 */
interface PopularView : BaseMvpView, BaseMainFlowView {
    /**
     * This call is replayed when a view attaches, so the list setup survives the view being
     * recreated. A second call replaces the first instead of stacking with it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpRecyclerView(userPhoto: String)

    /**
     * Skipped: if no view is attached when the presenter calls this, the notification is dropped
     * and never delivered later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun notifyFiltersInfoChanged()

    @StateStrategyType(SkipStrategy::class)
    fun openFiltersBottomSheetDialogFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openMapFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openFiltersTimingBottomSheetDialogFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openFiltersCategoriesBottomSheetDialogFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openSearchFragment()

    @StateStrategyType(SkipStrategy::class)
    fun launchRateUsFlow()

    @StateStrategyType(SkipStrategy::class)
    fun triggerAdapterRefresh()

    @StateStrategyType(SkipStrategy::class)
    fun openShareEventFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        eventStartTime: Long,
        eventEndTime: Long,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isOrganizerVerified: Boolean,
        registrationFormId: String?,
        registrationLink: String?
    )

    @StateStrategyType(SkipStrategy::class)
    fun openCitySearchFragment()

    /**
     * Each of the three empty-state calls is kept separately. Replay follows the order of their
     * latest calls, so after showCityEmptyState and then hideEmptyState, a recreated view replays
     * show then hide and ends with no empty state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFiltersEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCityEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyState()

    @StateStrategyType(SkipStrategy::class)
    fun onBackButtonPressed()

    /**
     * Takes a live ImageView. As a skipped call it goes straight to the attached views and is not
     * kept for replay.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openEventDetailsFragment(
        eventId: String, eventTitle: String, eventImage: String, organizerFullName: String,
        organizerImage: String, organizerUsername: String, organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean,
        eventImageView: ImageView
    )

    @StateStrategyType(SkipStrategy::class)
    fun scrollToTopAfterContentChange()

    @StateStrategyType(SkipStrategy::class)
    fun showMapBtn()

    @StateStrategyType(SkipStrategy::class)
    fun showCitySearchTitle()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpCitySearchWidget(currentCity: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpSearchBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpFiltersWidget(filtersInteractor: FiltersInteractor)

    @StateStrategyType(SkipStrategy::class)
    fun eventInterestStateError(position: Int)

    /**
     * Both receiver calls are skipped, so a registration requested while no view is attached never
     * happens and is not matched by a later unregisterReceivers.
     */
    @StateStrategyType(SkipStrategy::class)
    fun registerReceivers()

    @StateStrategyType(SkipStrategy::class)
    fun unregisterReceivers()

    /**
     * Only the most recent PagingData is kept for replay, so a recreated view receives the current
     * event stream and not every stream ever set.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEvents(events: PagingData<EventItem>)

    /**
     * Not replayed, so a view that attaches later does not get these interest states through this
     * call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun eventsInterestStatesUpdated(events: HashMap<Int, EventItem>)

    @StateStrategyType(SkipStrategy::class)
    fun onShowComplainDialog(reportedId: String)

    @StateStrategyType(SkipStrategy::class)
    fun launchInterestAddWorker(eventId: String)

    @StateStrategyType(SkipStrategy::class)
    fun launchInterestRemoveWorker(eventId: String)

    @StateStrategyType(SkipStrategy::class)
    fun openNotificationsPermissionDialog()

    @StateStrategyType(SkipStrategy::class)
    fun askNotificationsPermission()

    @StateStrategyType(SkipStrategy::class)
    fun askLocationPermission()
}
