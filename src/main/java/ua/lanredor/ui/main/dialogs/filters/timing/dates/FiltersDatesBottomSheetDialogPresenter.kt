/*
 * Holds the state of the date filter dialog. When a view attaches, it loads the saved start and
 * end dates, fits the picker's bounds around them and formats the label. Each new selection is
 * then saved through FiltersInteractor. Every tap raises a changed flag, and the dialog's close
 * paths call filtersDataChangedCheck, which acts on that flag by notifying the interactor and
 * asking the view to broadcast. View calls go through viewState, so Moxy can deliver them to a
 * recreated view.
 */
package ua.lanredor.ui.main.dialogs.filters.timing.dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.interactor.FiltersInteractor

class FiltersDatesBottomSheetDialogPresenter
@Inject
constructor(private val filtersInteractor: FiltersInteractor) : BaseMvpPresenter<FiltersDatesBottomSheetDialogView>() {

    companion object {
        // Picker range starts one day before now and spans a year ahead
        private const val MONTH_DAYS_TO_DECREASE = 1L
        private const val MONTH_PICKER_MAX_DAYS = 365L
    }

    private var filtersInformationChanged: Boolean = false
    // Both bounds are fixed when the presenter is built: now minus one day and now plus 365 days,
    // keeping the current time of day.
    private val pickerMinDate = Date(Calendar.getInstance().timeInMillis - TimeUnit.DAYS.toMillis(MONTH_DAYS_TO_DECREASE))
    private val pickerMaxDate = Date(Calendar.getInstance().timeInMillis + TimeUnit.DAYS.toMillis(MONTH_PICKER_MAX_DAYS))
    // Day number plus short standalone month name, in the device locale.
    private var dateFormat: SimpleDateFormat = SimpleDateFormat("d LLL", Locale.getDefault())

    override fun attachView(view: FiltersDatesBottomSheetDialogView?) {
        super.attachView(view)

        // Runs on every attach, so a recreated view is filled again from the stored dates.
        loadSavedDatesSelection()
    }

    // Clicking the only selected date again clears the selection
    fun checkIfDatesSelectionShouldBeCleared(datesList: List<Date>?, clickedDate: Date?): Boolean {
        // Set even when the click changes nothing, so any tap makes the close paths notify.
        filtersInformationChanged = true

        // Example: with selection [5 Mar], a tap on 5 Mar clears it and returns true. With the
        // same selection, a tap on 7 Mar returns false and the picker handles the tap.
        return if (datesList?.size == 1 && datesList[0] == clickedDate) {
            clearDatesSelection()
            true
        } else {
            false
        }
    }

    fun datesSelectionMade(datesList: List<Date>) {
        // A custom range replaces any quick date choice before the new range is saved.
        filtersInteractor.removeQuickDateFiltersSelection()
        filtersInformationChanged = true

        formatDisplayDates(datesList)
        filtersInteractor.saveDatesSelection(datesList)
    }

    fun chooseDatesBtnClicked() {
        filtersDataChangedCheck()
        viewState.filtersApplied()
    }

    fun filtersDataChangedCheck() {
        if (filtersInformationChanged) {
            filtersInteractor.popularFiltersInformationChanged()
            filtersInteractor.mapFiltersInformationChanged()

            viewState.sendFiltersChangedBroadcast()
        }
    }

    private fun loadSavedDatesSelection() {
        val startDate = filtersInteractor.loadStartDateSelection()
        val endDate = filtersInteractor.loadEndDateSelection()

        datesSelectionChanged(startDate, endDate)
    }

    private fun datesSelectionChanged(startDate: Date, endDate: Date) {
        setDatesSelection(startDate, endDate)
    }

    private fun setDatesSelection(startDate: Date, endDate: Date) {
        val datesList = listOf(startDate, endDate)

        // Do not display anything for a single-date selection
        if (startDate != endDate) {
            formatDisplayDates(datesList)
        }

        // Widening the picker range where the selection falls outside of it
        if (startDate.before(pickerMinDate) && endDate.after(pickerMaxDate)) {
            // Each bound is widened separately. Example: a start 10 days ago with an end in 2
            // weeks is only before pickerMinDate, so the second branch spans startDate to
            // pickerMaxDate.
            viewState.setDatesSelection(startDate, endDate, datesList)
        } else if (startDate.before(pickerMinDate)) {
            viewState.setDatesSelection(startDate, pickerMaxDate, datesList)
        } else if (endDate.after(pickerMaxDate)) {
            viewState.setDatesSelection(pickerMinDate, endDate, datesList)
        } else {
            viewState.setDatesSelection(pickerMinDate, pickerMaxDate, datesList)
        }
    }

    private fun formatDisplayDates(datesList: List<Date>) {
        // Only the first and last entries matter, so a one-entry list shows one date and an empty
        // list leaves the label unchanged.
        if (datesList.isNotEmpty()) {
            val startDate = datesList.first()
            val endDate = datesList.last()

            viewState.displayDatesSelection(
                // If both dates are the same day -- display just the start date
                if (endDate.time - startDate.time
                    <= TimeUnit.HOURS.toMillis(23)
                ) {
                    // Ends up to 23 hours apart count as one day. 5 Mar 00:00 to 5 Mar 23:00 shows
                    // only the start, while 5 Mar 00:00 to 6 Mar 00:00 is 24 hours apart and shows
                    // both.
                    dateFormat.format(startDate)
                } else {
                    "${dateFormat.format(startDate)} - ${dateFormat.format(endDate)}"
                }
            )
        }
    }

    private fun clearDatesSelection() {
        // Clearing visual dates selection
        viewState.clearSelectedDates()

        // Display default text
        viewState.displayAnyTimeDatesSelection()

        // An empty list is what gets stored when no dates are selected.
        filtersInteractor.saveDatesSelection(listOf())
    }
}
