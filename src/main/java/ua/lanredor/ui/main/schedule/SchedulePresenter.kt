/*
 * Loads an event's schedule dates, picks one as the chosen date, then loads and shows that date's
 * schedule through the Moxy view state. Loading starts from onFirstViewAttach or
 * loadEventInformationFromEventDetails and runs loadScheduleDates → scheduleDatesLoaded →
 * dateChosenAfterLoading → loadSchedule → scheduleForDateLoaded. The chosenDate field is shared by
 * these steps: zero means nothing is chosen yet. Failures from either load go to checkFailure.
 */
package ua.lanredor.ui.main.schedule

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.schedule.Schedule
import ua.lanredor.shared.entity.response.schedule.ScheduleDate
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.ScheduleInteractor

@InjectViewState
class SchedulePresenter constructor(
    private var eventId: String?,
    private var eventTitle: String?,
    private val scheduleInteractor: ScheduleInteractor,
    private val scheduleDatesDomainDto: (List<ScheduleDate>) -> List<ScheduleDateItem>,
    private val schedulesDomainDto: (List<Schedule>) -> List<ScheduleItem>
) : BaseMvpPresenter<ScheduleView>() {
    /**
     * Holds the date value of the selected ScheduleDateItem, or 0L when none is chosen. Schedule
     * results are checked against it.
     */
    private var chosenDate = 0L

    /**
     * An authorization failure signs the user out. Any other failure shows a generic error
     * message.
     */
    private fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError) {
            viewState.signOutUser()
        } else {
            viewState.showError(R.string.something_went_wrong)
        }
    }

    /**
     * Keeps the current choice if it is still among the loaded dates; otherwise resets it to 0 and
     * recurses once, which then takes the first date. Example: chosenDate 5 with dates [3, 4]
     * resets to 0, then picks 3 and loads it. The caller must pass a non-empty list.
     */
    private fun dateChosenAfterLoading(isRefreshing: Boolean?, dates: List<ScheduleDateItem>) {
        if (chosenDate != 0L) {
            val neededDate = dates.find { it.date == chosenDate }
            if (neededDate == null) {
                // The chosen date is no longer in the list, so fall back to the first one
                chosenDate = 0L
                viewState.setChosenDate(chosenDate)
                dateChosenAfterLoading(isRefreshing, dates)
                return
            } else {
                loadSchedule(isRefreshing)
                return
            }
        } else {
            // Indexing [0] relies on scheduleDatesLoaded passing only non-empty lists.
            chosenDate = dates.toList()[0].date
            viewState.setChosenDate(chosenDate)
        }

        loadSchedule(isRefreshing)
    }

    private fun loadSchedule(isRefreshing: Boolean?) {
        if (eventId != null) {
            launch {
                // A null isRefreshing shows the progress indicator. Any other value skips it.
                if (isRefreshing == null) {
                    viewState.showProgress()
                }
                // collectLatest drops the handling of an earlier emission when a newer one
                // arrives. Every emission hides progress before its result is handled.
                scheduleInteractor.loadScheduleForDate(eventId ?: String.EMPTY, chosenDate).collectLatest { scheduleForDate ->
                    viewState.hideProgress()
                    when (scheduleForDate) {
                        is Either.Left -> checkFailure(scheduleForDate.a)
                        is Either.Right -> scheduleForDateLoaded(scheduleForDate.b)
                    }
                }
            }
        }
    }

    private fun loadScheduleDates(isRefreshing: Boolean?) {
        if (eventId != null) {
            launch {
                if (isRefreshing == null) {
                    viewState.showProgress()
                }
                scheduleInteractor.loadScheduleDates(eventId ?: String.EMPTY).collectLatest { scheduleDates ->
                    viewState.hideProgress()
                    when (scheduleDates) {
                        is Either.Left -> checkFailure(scheduleDates.a)
                        is Either.Right -> scheduleDatesLoaded(scheduleDatesDomainDto(scheduleDates.b), isRefreshing)
                    }
                }
            }
        }
    }

    private fun scheduleDatesLoaded(loadedScheduleDates: List<ScheduleDateItem>, isRefreshing: Boolean?) {
        // The view gets the list even when it is empty, but a date is chosen and a schedule loaded
        // only when it has items.
        viewState.setScheduleDates(loadedScheduleDates)
        if (loadedScheduleDates.isNotEmpty()) {
            dateChosenAfterLoading(isRefreshing, loadedScheduleDates)
        }
    }

    private fun scheduleForDateLoaded(loadedScheduleForDate: Pair<Long, List<Schedule>>) {
        // A result for a date other than the current chosenDate is ignored. This way a late
        // response cannot overwrite the schedule after the user has switched dates.
        if (loadedScheduleForDate.first == chosenDate) {
            viewState.setSchedules(schedulesDomainDto(loadedScheduleForDate.second))
            viewState.hideRefreshing()
            viewState.hideProgress()
        }
    }

    private fun showScheduleTitle() {
        if (eventTitle != null) {
            viewState.setEventTitle(eventTitle ?: String.EMPTY)
        } else {
            viewState.hideEventTitle()
        }
    }

    fun dateClicked(date: ScheduleDateItem) {
        // Clicking the date that is already chosen does nothing. Otherwise the view is updated and
        // that date's schedule loads with progress shown.
        if (date.date != chosenDate) {
            chosenDate = date.date
            viewState.setChosenDate(chosenDate)
            loadSchedule(null)
        }
    }

    fun loadEventInformationFromEventDetails(eventId: String) {
        // chosenDate is not reset, so if the same date exists for the new event it stays selected.
        this.eventId = eventId
        loadScheduleDates(null)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The title is set before the dates start loading.
        showScheduleTitle()
        loadScheduleDates(null)
    }
}
