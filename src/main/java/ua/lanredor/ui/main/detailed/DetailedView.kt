/*
 * Declares every command a presenter can send to the event detail screen through Moxy's view
 * state, from filling in event, organizer, price and location content to showing or hiding
 * buttons, labels and menu items, launching interest workers and opening other screens. It extends
 * BaseMvpView and BaseMainFlowView. Each method's StateStrategyType decides whether its call is
 * stored and replayed to a view that attaches later, or is only delivered to a view that is
 * attached when the call is made.
 */
package ua.lanredor.ui.main.detailed

import android.widget.ImageView
import androidx.paging.PagingData
import com.google.android.gms.maps.model.LatLng
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem

/**
 * SkipStrategy calls reach the view only if it is attached at that moment, and they are never
 * stored. AddToEndSingleStrategy calls are queued, remove any earlier queued call of the same
 * method, and are replayed in queue order when a view attaches. A view therefore receives the
 * latest call of each AddToEndSingle method, not the full history.
 */
interface DetailedView : BaseMvpView, BaseMainFlowView {
    /**
     * Navigation calls use SkipStrategy. A screen change requested while the view is detached is
     * lost rather than replayed, and a recreated view does not navigate a second time.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openScheduleFragment(eventId: String, eventTitle: String)

    @StateStrategyType(SkipStrategy::class)
    fun openEditEventFragment(eventId: String, currentEvent: SavingEvent)

    @StateStrategyType(SkipStrategy::class)
    fun openChangeEventPreviewFragment(currentEvent: SavingEvent)

    @StateStrategyType(SkipStrategy::class)
    fun openAttendeesFragment(eventId: String, attendeesCount: Int, organizerId: String)

    @StateStrategyType(SkipStrategy::class)
    fun onShowComplainDialog(reportedId: String)

    /**
     * registrationFormId and registrationLink are the only nullable arguments, so an
     * implementation must accept either one being null.
     */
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
    fun openProfileFragment(userId: String)

    @StateStrategyType(SkipStrategy::class)
    fun openOrganizerCreatedEventsFragment(userId: String)

    @StateStrategyType(SkipStrategy::class)
    fun openTicketLinkPage(link: String)

    /**
     * Each call replaces the queued one, so a recreated view gets only the most recent category
     * list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEventCategories(categories: List<CategoryItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setOrganizerEvents(events: PagingData<EventItem>)

    /**
     * Listener setup is queued like view content, so a newly attached view gets its listeners
     * again on replay. Each one appears once in the queue because a repeat call replaces it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setInterestClickListener()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAttendeesClickListener()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setChangeEventClickListener()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHostnameProfileClick()

    /**
     * Position updates are skipped while the view is detached, so a change reported in that window
     * never reaches the list and is not replayed later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun similarEventInterestStateChanged(position: Int, afterError: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun organizerEventInterestStateChanged(position: Int, afterError: Boolean)

    /**
     * eventImageView is a live view reference. Because SkipStrategy does not store the command,
     * the view state does not hold on to this ImageView after the call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openEventDetailsFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean,
        eventImageView: ImageView
    )

    @StateStrategyType(SkipStrategy::class)
    fun openCreatedEventFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean
    )

    /**
     * The category name and code are required, while city and cityUniqueCode may be null.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openCategoryEventsSearch(
        category: String,
        categoryUniqueCode: String,
        city: String?,
        cityUniqueCode: String?
    )

    /**
     * Enable and disable are separate methods, so both can sit in the queue, and the later of the
     * two decides the final state on replay. For example, enable, then disable, then enable again
     * leaves the queue as [disable, enable], and a reattached view ends up enabled.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enablePullToRefresh()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun disablePullToRefresh()

    /**
     * Receiver registration is not replayed, so a view that attaches later needs a fresh call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun registerReceivers()

    @StateStrategyType(SkipStrategy::class)
    fun unregisterReceivers()

    /**
     * Not stored, so a map cleared while the view is detached stays uncleared on the next attach.
     */
    @StateStrategyType(SkipStrategy::class)
    fun clearMap()

    @StateStrategyType(SkipStrategy::class)
    fun saveEventToCalendar(event: EventItem)

    @StateStrategyType(SkipStrategy::class)
    fun openEventLocation(latitude: Double, longitude: Double, eventTitle: String)

    @StateStrategyType(SkipStrategy::class)
    fun animateUserInterestedBtn()

    @StateStrategyType(SkipStrategy::class)
    fun animateUserNotInterestedBtn()

    /**
     * Worker launches are skipped rather than queued, so a replay after recreation cannot start
     * the same work again.
     */
    @StateStrategyType(SkipStrategy::class)
    fun launchInterestAddWorker(eventId: String)

    @StateStrategyType(SkipStrategy::class)
    fun launchInterestRemoveWorker(eventId: String)

    /**
     * The adapter setup and setSimilarEvents are replayed in the order of their latest calls. If
     * the adapter is set up before the data is set, that order holds on replay as well.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpSimilarEventsAdapter(userPhoto: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSimilarEvents(events: PagingData<EventItem>)

    @StateStrategyType(SkipStrategy::class)
    fun openEventStatisticsFragment(currentEvent: SavingEvent)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFullDescription(description: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpEventDescriptionWithMoreBtn(description: String)

    /**
     * Unlike showFullDescription, this click is not replayed to a view that attaches later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun descriptionMoreBtnClick(description: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventImage(image: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDates(date: String, time: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTicketPrice(price: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserInterestedPriceBtn(price: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrganizerImage(image: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrganizerName(name: String, isVerified: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrganizerEventsPreview()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideOrganizerEventsPreview()

    /**
     * The add and remove photo methods each keep only their latest call. On replay, only the last
     * photo added and the last user removed are restored, not every earlier change.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserInterestedPhoto(photo: String, userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun removeUserInterestedPhoto(userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun removeUserIdsFromInterestImages()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAttendingCount(count: Int)

    /**
     * Each of the five interested slots has its own show and hide pair, and the later call of each
     * pair decides that slot after replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFirstInterested(image: String, userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideFirstInterested()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSecondInterested(image: String, userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSecondInterested()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showThirdInterested(image: String, userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideThirdInterested()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFourthInterested(image: String, userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideFourthInterested()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFifthInterested(image: String, userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideFifthInterested()

    /**
     * Each menu item show/hide pair follows the same rule: whichever was called more recently is
     * replayed last and wins.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventStatisticsMenuItem()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEventStatisticsMenuItem()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showComplaintMenuItem()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideComplaintMenuItem()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showScheduleBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideScheduleBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBuyTicket()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideBuyTicket()

    /**
     * There is no matching hide method here. Once queued, this call is replayed on every attach
     * until it is called again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTicketRegistration()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategories()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideCategories()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showShareBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserInterestedBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideUnlistedLabel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSimilarEvents()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSimilarEvents()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChangeEventCreationPreviewBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserNotInterestedBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserInterestedRegisterBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showJoinEventBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventLocationWrapper()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegisterBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChangeEventBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEventLocationWrapper()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventLocationAddress(address: String)

    /**
     * Coordinates are skipped, unlike showEventLocationAddress, so a recreated view gets the
     * address text back but not the map position.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showEventLocationCoordinates(latLng: LatLng, eventTitle: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegistrationNotNeeded()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventLocationOnline()

    /**
     * minValue and maxValue are passed through for the error message. The error is shown at most
     * once and is never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showIncorrectCurrencyServicePriceError(minValue: Double, maxValue: Double)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayUnlistedLabel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideHappeningNowLabel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showHappeningNowLabel()

    /**
     * The cancelled and passed labels have no hide methods in this interface. Once called, they
     * are replayed on every later attach of this view state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayCancelledLabel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayPassedLabel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideActionButtonsWrapper()

    /**
     * The action buttons wrapper follows the show/hide rule, so the more recent of
     * hideActionButtonsWrapper and showActionButtonsWrapper sets its visibility after replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showActionButtonsWrapper()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCreateEventBtn()
}
