/*
 * Runs the timing filter logic behind the sheet. On first attach it reads whether each of the six
 * quick filters is applied and pushes each value to the view. A click on any of the five
 * quick-timing buttons records the choice in FiltersInteractor and then runs the shared
 * filtersApplied step. The choose-dates and close actions only drive the view.
 */
package ua.lanredor.ui.main.dialogs.filters.timing

import javax.inject.Inject
import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.interactor.FiltersInteractor

@InjectViewState
class FiltersTimingBottomSheetDialogPresenter @Inject constructor(
    private val filtersInteractor: FiltersInteractor
) : BaseMvpPresenter<FiltersTimingBottomSheetDialogView>() {

    /**
     * Restores the chosen or not chosen look of every button from the interactor once, when the
     * presenter first gets a view.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        //bind applied filters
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
        filtersInteractor.quickTodayFilterSelected()
        filtersApplied()
    }

    fun tomorrowClicked() {
        filtersInteractor.quickTomorrowFilterSelected()
        filtersApplied()
    }

    fun weekClicked() {
        filtersInteractor.quickWeekFilterSelected()
        filtersApplied()
    }

    fun weekendsClicked() {
        filtersInteractor.quickWeekendsFilterSelected()
        filtersApplied()
    }

    /**
     * Leaves the interactor untouched and sends no change notice, so no broadcast happens here.
     */
    fun chooseDatesClicked() {
        viewState.openChooseDatesFragment()
    }

    fun closeBtnClicked() {
        viewState.closeFilters()
    }

    /**
     * Both change notices go out before the view is told to broadcast and dismiss itself.
     */
    private fun filtersApplied() {
        filtersInteractor.popularFiltersInformationChanged()
        filtersInteractor.mapFiltersInformationChanged()
        viewState.filtersApplied()
    }
}
