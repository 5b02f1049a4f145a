/*
 * Decides what each tap in the timing sheet does. Quick options other than any time pass a range
 * built by DateRoundingUtil to FiltersInteractor, and a custom range first clears any quick
 * choice. Every selection ends in filtersApplied, which sets the result flag before asking the
 * view to close. On first attach, it reads the interactor once to mark the currently applied
 * option.
 */
package ua.lanredor.ui.main.filters.timing

import java.util.Calendar
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.utils.DateRoundingUtil

@InjectViewState
class FiltersTimingBottomSheetDialogPresenter(
    private val filtersInteractor: FiltersInteractor
) : BaseMvpPresenter<FiltersTimingBottomSheetDialogView>() {
    companion object {
        private const val MONTH_PICKER_MAX_DAYS: Long = 365
        private const val MONTH_DAYS_TO_DECREASE: Long = 1
        /**
         * This is evaluated once, when the companion is initialized, as one day before that
         * moment. The bounds stay fixed while the class remains loaded.
         */
        val DATE_RANGE_PICKER_START_DATE =
            (Calendar.getInstance().timeInMillis -
                    TimeUnit.DAYS.toMillis(MONTH_DAYS_TO_DECREASE))
        /**
         * The latest selectable date is 365 days after the same moment. For example, initializing
         * at day 0 gives a window from day -1 to day 365.
         */
        val DATE_RANGE_PICKER_END_DATE =
            (Calendar.getInstance().timeInMillis +
                    TimeUnit.DAYS.toMillis(MONTH_PICKER_MAX_DAYS))
    }

    /**
     * This runs only on the first attach of this presenter instance, and each bind reflects the
     * interactor's state at that moment.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.bindAnyTimeAppliedState(filtersInteractor.isQuickAnyTimeFilterApplied())
        viewState.bindTodayAppliedState(filtersInteractor.isQuickTodayFilterApplied())
        viewState.bindTomorrowAppliedState(filtersInteractor.isQuickTomorrowFilterApplied())
        viewState.bindWeekAppliedState(filtersInteractor.isQuickWeekFilterApplied())
        viewState.bindWeekendsAppliedState(filtersInteractor.isQuickWeekendsFilterApplied())
        viewState.bindChooseDateAppliedState(filtersInteractor.isQuickChooseDateFilterApplied())
    }

    fun anyTimeClicked() {
        filtersInteractor.quickAnyTimeFilterSelected()
        filtersApplied()
    }

    fun todayClicked() {
        filtersInteractor.quickTodayFilterSelected(DateRoundingUtil.formTodayFilter())
        filtersApplied()
    }

    fun tomorrowClicked() {
        filtersInteractor.quickTomorrowFilterSelected(DateRoundingUtil.formTomorrowFilter())
        filtersApplied()
    }

    fun weekClicked() {
        filtersInteractor.quickWeekFilterSelected(DateRoundingUtil.formWeekFilter())
        filtersApplied()
    }

    fun weekendsClicked() {
        filtersInteractor.quickWeekendsFilterSelected(DateRoundingUtil.formWeekendsFilter())
        filtersApplied()
    }

    fun chooseDatesClicked() {
        viewState.openChooseDatesDialog(
            minDate = DATE_RANGE_PICKER_START_DATE,
            maxDate = DATE_RANGE_PICKER_END_DATE,
            currentSelectionStartDate = filtersInteractor.loadStartDateSelection(),
            currentSelectionEndDate = filtersInteractor.loadEndDateSelection()
        )
    }

    fun datesSelectionMade(datesList: List<Long>) {
        // Quick selections are cleared before the range is saved. The list holds start then end,
        // as built by the fragment.
        filtersInteractor.removeQuickDateFiltersSelection()
        filtersInteractor.saveDatesSelection(datesList)
        filtersApplied()
    }

    /**
     * Updates
     */
    private fun filtersApplied() {
        // The flag is always true here, because only actual selections reach this method.
        viewState.setFiltersResult(true)
        viewState.filtersApplied()
    }

    /**
     * UI
     */
    fun closeBtnClicked() {
        // Closing without a choice sets no fragment result.
        viewState.closeFilters()
    }
}
