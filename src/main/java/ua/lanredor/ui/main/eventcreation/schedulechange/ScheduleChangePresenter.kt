/*
 * Loads an event's full schedule, groups its items by rounded start date, lets the user add items
 * and swipe them away per date, and saves the whole schedule back. Loaded domain `Schedule`
 * objects are grouped into `ScheduleDate` keys, then mapped into the shared `schedules` map of
 * presentation items, which every edit changes in place. On save that map is mapped back to domain
 * types. `chosenDate` records which date the view shows, and saving goes through `saveClicked`,
 * the notify dialog and then `saveNotifyEvent`.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange

import java.util.Date
import java.util.TreeMap
import java.util.TreeSet

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingSchedule
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.schedule.Schedule
import ua.lanredor.shared.entity.response.schedule.ScheduleDate
import ua.lanredor.shared.exception.EventNotFoundError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.ScheduleNotForCurrentUser
import ua.lanredor.shared.exception.ScheduleNotValid
import ua.lanredor.shared.interactor.ScheduleInteractor
import ua.lanredor.ui.main.eventcreation.notify.SaveNotifyBottomSheetDialogPresenter
import ua.lanredor.utils.DateRoundingUtil

/**
 * The five function parameters convert schedules and dates between domain and presentation models,
 * one way each, so the presenter never builds those models itself.
 */
@InjectViewState
class ScheduleChangePresenter constructor(private val scheduleInteractor: ScheduleInteractor,
                                          private val eventId: String,
                                          private val eventTitle: String,
                                          private val scheduleDateDomainDto: (ScheduleDate) -> ScheduleDateItem,
                                          private val scheduleSavingPresentationDto: (SavingSchedule) -> ScheduleItem,
                                          private val scheduleDomainDto: (Schedule) -> ScheduleItem,
                                          private val scheduleDatePresentationDto: (ScheduleDateItem) -> ScheduleDate,
                                          private val schedulePresentationDto: (ScheduleItem) -> Schedule) : BaseMvpPresenter<ScheduleChangeView>() {

    /**
     * Ordering uses startTime, then endTime, title and description, so a TreeSet built with this
     * comparator keeps items that share a start time.
     */
    private val scheduleComparable = compareBy<Schedule>({ it.startTime }, { it.endTime }, { it.title }, { it.description })
    /**
     * Only `date` is compared, so when a map is sorted with this comparator, entries with equal
     * dates share one key and the later value replaces the earlier one.
     */
    private val scheduleDateComparable = Comparator<ScheduleDate> { o1: ScheduleDate, o2: ScheduleDate -> o1.date.compareTo(o2.date) }
    /**
     * A `TreeSet` built with this comparator counts two items equal in all four fields as one item
     * and keeps only one of them.
     */
    private val scheduleItemComparable = compareBy<ScheduleItem>({ it.startTime }, { it.endTime }, { it.title }, { it.description })
    private val scheduleDateItemComparable = Comparator<ScheduleDateItem> {o1: ScheduleDateItem, o2: ScheduleDateItem -> o1.date.compareTo(o2.date)}
    /**
     * Millis of the selected date key, matched against keys with `it.date == chosenDate`. It is
     * set to 0 when the last date is removed and no neighbour is left.
     */
    private var chosenDate: Long = 0

    /**
     * Dates are kept in ascending order and items in comparator order. A successful load replaces
     * the whole map, and add or delete change it in place.
     */
    private var schedules = TreeMap<ScheduleDateItem, TreeSet<ScheduleItem>>(scheduleDateItemComparable)
    /**
     * Set to true on the first successful load and never reset. `checkSaveMenuItemState` reads it
     * to decide whether saving is offered.
     */
    private var scheduleLoaded = false


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showEventTitle(eventTitle)
        loadSchedule()
    }

    /**
     * The save text appears only once a schedule has loaded, and the progress bar is hidden in
     * both cases.
     */
    fun checkSaveMenuItemState() {
        if (scheduleLoaded) {
            viewState.showSaveText()
        } else {
            viewState.hideSaveText()
        }
        viewState.hideSaveProgressBar()
    }

    fun saveClicked() {
        viewState.openSaveNotifyFragment(eventId)
    }

    /**
     * Results for any other event id are ignored. Only the NOTIFY choice turns into `notify =
     * true`.
     */
    fun saveNotifyEvent(eventId: String?, notifyState: SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState) {
        if (eventId == this.eventId) {
            saveFullSchedule(notifyState == SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState.NOTIFY)
        }
    }

    private fun saveFullSchedule(notify: Boolean) {
        viewState.hideSaveText()
        viewState.showSaveProgressBar()
        // Each date's items are re-sorted with the domain comparator, and the dates are re-sorted
        // with the date comparator before the request.
        launch {
            // Convert the presentation models back to domain models for the request
            val scheduleToSaving = schedules
                .map { Pair(scheduleDatePresentationDto(it.key), TreeSet(it.value.map(schedulePresentationDto).toSortedSet(scheduleComparable))) }
                .toMap()
                .toSortedMap(scheduleDateComparable)
                .let { TreeMap(it) }

            // Each emission first restores the save text, then either reports the failure or
            // returns the event id to the caller and leaves the screen.
            scheduleInteractor.saveFullSchedule(eventId, notify, scheduleToSaving).collectLatest { result ->
                viewState.hideSaveProgressBar()
                viewState.showSaveText()
                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> {
                        viewState.setEventChangeResult(eventId)
                        viewState.navigateUp()
                    }
                }
            }
        }
    }

    private fun loadSchedule() {
        viewState.showProgress()
        viewState.hideSaveProgressBar()
        viewState.hideSaveText()
        launch {
            // A failure leaves `scheduleLoaded` false, so the save text stays hidden.
            scheduleInteractor.loadFullSchedule(eventId).collectLatest { result ->
                viewState.hideProgress()
                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> {
                        scheduleLoaded = true
                        viewState.hideSaveProgressBar()
                        viewState.showSaveText()
                        checkScheduleLoadingResult(calculateFullScheduleWithDatesResponse(result.b))
                    }
                }
            }
        }
    }

    /**
     * Groups items by their rounded start time. The first item that produces a rounded value
     * creates the key and sets its time zone, and later items with the same rounded value join
     * that key. A `HashMap` is used because ordering is applied afterwards in
     * `checkScheduleLoadingResult`.
     */
    private fun calculateFullScheduleWithDatesResponse(scheduleList: List<Schedule>): Map<ScheduleDate, Set<Schedule>> {
        val result = HashMap<ScheduleDate, MutableSet<Schedule>>()
        scheduleList.forEach { schedule ->
            val scheduleDate = createScheduleDate(schedule.startTime, schedule.serverTimeZone)
            val foundedDate = findExistingDate(scheduleDate, result)

            if (foundedDate != null) {
                result[foundedDate]?.add(schedule)
            } else {
                result[scheduleDate] = mutableSetOf(schedule)
            }
        }
        return result
    }

    /**
     * The start time is rounded through `DateRoundingUtil` with argument 5, and the item's server
     * time zone is kept on the key.
     */
    private fun createScheduleDate(date: Long, serverTimeZone: String) = ScheduleDate(DateRoundingUtil.round(Date(date), 5).time, serverTimeZone)

    /**
     * Rounds both sides again before comparing, so a match depends only on the rounded millis, not
     * on the time zone or other fields.
     */
    private fun findExistingDate(scheduleDate: ScheduleDate, existingDates: Map<ScheduleDate, Set<Schedule>>) =
        existingDates.keys.firstOrNull { DateRoundingUtil.round(Date(it.date), 5).time == DateRoundingUtil.round(Date(scheduleDate.date), 5).time }

    /**
     * An authorization failure signs the user out, and every other failure shows a message.
     * Unknown failures fall through to the generic text.
     */
    private fun checkFailure(failure: Failure) {
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            is ScheduleNotForCurrentUser -> viewState.showError(R.string.no_permission_to_change_other_person_schedule)
            is ScheduleNotValid -> viewState.showError(R.string.schedule_not_valid)
            is EventNotFoundError -> viewState.showError(R.string.event_not_found)
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    /**
     * Replaces `schedules` with sorted presentation copies. If the map is not empty, it then
     * selects the earliest date, which updates the view. With no dates, the view is not updated
     * here.
     */
    private fun checkScheduleLoadingResult(scheduleWithDates: Map<ScheduleDate, Set<Schedule>>) {
        schedules = scheduleWithDates
                .map { Pair(scheduleDateDomainDto(it.key), it.value.map { schedule -> scheduleDomainDto(schedule)}.toSortedSet(scheduleItemComparable).let { set -> TreeSet(set) }) }
                .toMap()
                .toSortedMap(scheduleDateItemComparable)
                .let { TreeMap(it) }
        schedules.keys.toList().firstOrNull()?.let {
            dateClicked(it)
        }
    }

    fun addScheduleItemClick() {
        viewState.openAddScheduleItemFragment(eventId)
    }

    /**
     * Builds the date key the same way loading does, so a new item lands on a loaded date when the
     * rounded start times match.
     */
    fun checkNewScheduleItem(eventId: String, schedule: SavingSchedule) {
        if (eventId == this.eventId) {
            val scheduleDate = createScheduleDate(schedule.startTime, schedule.serverTimeZone)
            newScheduleItemAdded(Pair(scheduleDateDomainDto(scheduleDate), scheduleSavingPresentationDto(schedule)))
        }
    }

    private fun newScheduleItemAdded(schedulePair: Pair<ScheduleDateItem, ScheduleItem>) {
        // Matches by raw date millis rather than by the comparator. This works because both sides
        // come from `createScheduleDate`.
        val existingScheduleDate = schedules.keys.firstOrNull { it.date == schedulePair.first.date }

        if (existingScheduleDate != null) {
            newScheduleItemAddedToExistingDate(existingScheduleDate, schedulePair.second)
        } else {
            newScheduleItemAddedToNotExistingDate(schedulePair.first, schedulePair.second)
        }
        showcaseDeletionFunctionality()
    }

    private fun newScheduleItemAddedToExistingDate(existingScheduleDate: ScheduleDateItem, newScheduleItem: ScheduleItem) {
        // If an equal item already exists by the comparator, the set is unchanged.
        schedules[existingScheduleDate]?.add(newScheduleItem)

        // When the item's date is already shown, only the item list is refreshed and scrolled.
        // Otherwise the selection moves to that date and both lists are refreshed.
        if (existingScheduleDate.date == chosenDate) {
            viewState.setSchedules(schedules.keys.firstOrNull { it.date == chosenDate }?.let { schedules[it] }?.toMutableList() ?: mutableListOf())
            // The position is counted by walking the set in sorted order, which is the same order
            // `setSchedules` received.
            viewState.scrollSchedulesToSchedulePosition(schedules[existingScheduleDate]?.indexOf(newScheduleItem) ?: 0)
        } else {
            chosenDate = existingScheduleDate.date
            updateScheduleDataWithScrolling(existingScheduleDate, newScheduleItem)
        }
    }

    private fun newScheduleItemAddedToNotExistingDate(scheduleDate: ScheduleDateItem, newScheduleItem: ScheduleItem) {
        // A new date gets a fresh sorted set that uses the item comparator, and it becomes the
        // selected date.
        schedules[scheduleDate] = sortedSetOf(scheduleItemComparable, newScheduleItem).let { TreeSet(it) }
        chosenDate = scheduleDate.date
        updateScheduleDataWithScrolling(scheduleDate, newScheduleItem)
    }

    /**
     * Sends the selection, the full date list and that date's items in sorted order. This is also
     * called after a load to select the first date.
     */
    fun dateClicked(date: ScheduleDateItem) {
        chosenDate = date.date
        viewState.setChosenDate(chosenDate)
        viewState.setScheduleDates(schedules.keys.toList())
        viewState.setSchedules(schedules[date]?.toMutableList() ?: mutableListOf())
    }


    /**
     * Both positions are looked up in the same lists that are sent to the view, so the scroll
     * targets match what is shown.
     */
    private fun updateScheduleDataWithScrolling(scheduleDate: ScheduleDateItem, newScheduleItem: ScheduleItem) {
        val chosenDateSchedules = schedules[scheduleDate]?.toMutableList() ?: mutableListOf()
        val scheduleDates = schedules.keys.toList()
        viewState.setChosenDate(chosenDate)
        viewState.setScheduleDates(scheduleDates)
        viewState.scrollScheduleDatesToDatePosition(scheduleDates.indexOf(scheduleDate))
        viewState.setSchedules(chosenDateSchedules)
        viewState.scrollSchedulesToSchedulePosition(chosenDateSchedules.indexOf(newScheduleItem))
    }

    /**
     * `position` indexes the chosen date's items in sorted order, the order the view last
     * received. Inside `let`, the name `schedules` refers to that date's set, not to the map.
     */
    fun scheduleItemSwipedToDelete(position: Int) {
        (schedules.keys.toList().firstOrNull { it.date == chosenDate } ?: ScheduleDateItem()).apply {
            schedules[this]?.let { schedules ->
                schedules.apply { remove(toList()[position]) }
                if (schedules.isEmpty()) {
                    // `this` is the date key from `apply`, so the emptied date is removed from the
                    // map.
                    schedulesForChosenDateCleared(this)
                } else {
                    viewState.setSchedules(schedules.toMutableList())
                }
            }
        }
    }

    /**
     * Picks a neighbour before removing the date: the previous date if there is one, otherwise the
     * next, otherwise 0. For dates [A,B,C], clearing B gives A, and clearing A gives B. If A is
     * the only date, 0+1 > 0, so the result is 0.
     */
    private fun schedulesForChosenDateCleared(chosenScheduleDate: ScheduleDateItem) {
        val scheduleDates = schedules.keys.toList()
        val chosenDatePosition = scheduleDates.indexOf(chosenScheduleDate)
        chosenDate = when {
            chosenDatePosition > 0 -> scheduleDates[chosenDatePosition - 1].date
            chosenDatePosition + 1 > scheduleDates.size - 1 -> 0L
            else -> scheduleDates[chosenDatePosition + 1].date
        }
        // Removal comes after the index lookup because that position was computed on the list that
        // still holds the cleared date.
        schedules.remove(chosenScheduleDate)
        viewState.setChosenDate(chosenDate)
        viewState.setScheduleDates(schedules.keys.toList())
        // If no key has the new `chosenDate`, for example when it is 0, an empty list is shown.
        viewState.setSchedules(schedules.keys.firstOrNull { it.date == chosenDate }?.let { schedules[it] }?.toMutableList() ?: mutableListOf())
    }

    /**
     * Runs after every add. The hint appears after 500 ms, and only when the interactor reports
     * that it should be shown.
     */
    private fun showcaseDeletionFunctionality() {
        launch {
            if (scheduleInteractor.shouldShowcaseScheduleDeletion()) {
                delay(500)
                viewState.showcaseDeletionFunctionality()
            }
        }
    }
}
