/*
 * Runs the filters bottom sheet: it reads and writes filter choices through FiltersInteractor,
 * loads categories through CategoriesInteractor and pushes results to the view state. On the first
 * attach it binds the timing buttons and starts the category load, and every attach resyncs the
 * online and free toggles. User actions write to the interactor, mark filtersInformationChanged
 * and rebind the part of the view they affect. filtersDataChangedCheck reports a result to the
 * view only once something has changed. Categories are held twice: the full loaded list and the
 * shown list, which is a five-item preview until more is requested.
 */
package ua.lanredor.ui.main.filters.filtersbottomdialog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.ui.main.filters.timing.FiltersTimingBottomSheetDialogPresenter
import ua.lanredor.utils.DateRoundingUtil
import java.util.Locale

@InjectViewState
class FiltersBottomSheetDialogPresenter(
    private val filtersInteractor: FiltersInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val categoriesDto: (categories: List<Category>) -> List<CategoryItem>,
) : BaseMvpPresenter<FiltersBottomSheetDialogView>() {
    /**
     * Runs on every attach, not only the first, so the online and free toggles show the
     * interactor's values after the view is recreated.
     */
    override fun attachView(view: FiltersBottomSheetDialogView?) {
        super.attachView(view)
        checkFilterOnlineEventsState()
        checkFilterFreeEventsState()
    }

    /**
     * Nothing here sets this back to false, so once a change happens every later
     * filtersDataChangedCheck reports true.
     */
    private var filtersInformationChanged = false
    private var showFullCategories = false

    private companion object {
        private const val CATEGORIES_PREVIEW_AMOUNT = 5
    }

    //BlinkData----------------------------------------------------------------------------------------------------------------------------------------------------
    private var categories = listOf<CategoryItem>()//categories that will be shown
    private var fullCategories = listOf<CategoryItem>()//full categories list, required to obtain default data

    private fun bindCategories() {
        // Example: with 8 loaded categories and no request for more, the list splits into chunks
        // of 5 and 3, the first chunk is shown and the more button appears. With 5 or fewer
        // categories, all of them are shown and the button is hidden.
        if (showFullCategories || fullCategories.size <= CATEGORIES_PREVIEW_AMOUNT) {//full list will be shown
            viewState.hideCategoriesMoreBtn()
            categories = fullCategories
        } else {//used to determine if preview list should be displayed
            viewState.showCategoriesMoreBtn()
            // This branch runs only with more than five items, so the first chunk always exists
            // and holds exactly five.
            categories = fullCategories.chunked(CATEGORIES_PREVIEW_AMOUNT).getOrNull(0) ?: fullCategories
        }
        viewState.setCategories(categories)
    }

    /**
     * All six timing buttons are rebound from the interactor, so the view shows whatever selection
     * the interactor now holds.
     */
    private fun bindChosenTimingFilters() {
        viewState.apply {
            bindAnyTimeAppliedState(filtersInteractor.isQuickAnyTimeFilterApplied())
            bindTodayAppliedState(filtersInteractor.isQuickTodayFilterApplied())
            bindTomorrowAppliedState(filtersInteractor.isQuickTomorrowFilterApplied())
            bindWeekAppliedState(filtersInteractor.isQuickWeekFilterApplied())
            bindWeekendsAppliedState(filtersInteractor.isQuickWeekendsFilterApplied())
            bindChooseDateAppliedState(filtersInteractor.isQuickChooseDateFilterApplied())
        }
    }

    internal fun categoriesLoaded(categories: List<CategoryItem>) {
        fullCategories = categories
        bindCategories()
    }

    /**
     * NotAuthorizedError signs the user out, and any other failure shows the generic error string.
     */
    internal fun checkApiError(failure: Failure) {
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.displayErrorMessageView(R.string.something_went_wrong)
        }
    }

    private fun checkFilterFreeEventsState() {
        val shouldFilterFreeEvents = filtersInteractor.shouldFilterFreeEvents
        viewState.filterFreeEventsStateCallback(shouldFilterFreeEvents)
    }

    private fun checkFilterOnlineEventsState() {
        val shouldFilterOnlineEvents = filtersInteractor.shouldFilterOnlineEvents
        viewState.filterOnlineEventsStateCallback(shouldFilterOnlineEvents)
    }

    fun anyTimeClicked() {
        filtersInteractor.quickAnyTimeFilterSelected()
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }

    fun categoryClicked(category: CategoryItem) {
        filtersInformationChanged = true
        filtersInteractor.categoryChosen(category.categoryUniqueCode)
        // Only the clicked row is refreshed; its index is found in the list currently shown,
        // preview or full, using CategoryItem equality.
        viewState.notifyItemChanged(categories.indexOf(category))
    }

    /**
     * Passes the picker bounds from the timing presenter and any start and end selections saved
     * earlier.
     */
    fun chooseDatesClicked() {
        viewState.openChooseDatesDialog(
            FiltersTimingBottomSheetDialogPresenter.DATE_RANGE_PICKER_START_DATE,
            FiltersTimingBottomSheetDialogPresenter.DATE_RANGE_PICKER_END_DATE,
            filtersInteractor.loadStartDateSelection(),
            filtersInteractor.loadEndDateSelection()
        )
    }

    /**
     * Reports a change and closes even if no filter was set, since the flag is raised
     * unconditionally.
     */
    fun clearButtonClicked() {
        filtersInteractor.cleanFilters()
        viewState.notifyDataChanged()
        filtersInformationChanged = true
        filtersDataChangedCheck()
        viewState.closeFilters()
    }

    fun datesSelectionMade(datesList: List<Long>) {
        // Quick date filters are removed first, so the custom range replaces them rather than
        // sitting alongside them.
        filtersInteractor.removeQuickDateFiltersSelection()
        filtersInteractor.saveDatesSelection(datesList)
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }

    fun filtersDataChangedCheck() {
        if (filtersInformationChanged) {
            viewState.setFiltersResult(true)
        }
    }

    /**
     * The new value is compared with the stored one before writing, so setting the same value does
     * not count as a change.
     */
    fun freeStateChanged(isChecked: Boolean) {
        if (isChecked != filtersInteractor.shouldFilterFreeEvents) {
            filtersInformationChanged = true
        }
        filtersInteractor.shouldFilterFreeEvents = isChecked
    }

    fun loadCategories() {
        viewState.showProgress()
        // collectLatest drops the handling of an earlier emission when a newer one arrives, and
        // progress is hidden on every emission, whether it is an error or data.
        launch {
            categoriesInteractor.loadCategories(Locale.getDefault().toLanguageTag())
                .collectLatest { result ->
                    viewState.hideProgress()
                    when (result) {
                        is Either.Left -> checkApiError(result.a)
                        is Either.Right -> categoriesLoaded(categoriesDto(result.b))
                    }
                }
        }
    }

    /**
     * Timing states are bound before the category load starts, so they appear without waiting for
     * the network.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        bindChosenTimingFilters()
        loadCategories()
    }

    fun onlineStateChanged(isChecked: Boolean) {
        if (isChecked != filtersInteractor.shouldFilterOnlineEvents) {
            filtersInformationChanged = true
        }
        filtersInteractor.shouldFilterOnlineEvents = isChecked
    }

    /**
     * Nothing is written here, because each change already went to the interactor when it was
     * made; this only reports and closes.
     */
    fun saveButtonClicked() {
        filtersDataChangedCheck()
        viewState.closeFilters()
    }

    /**
     * Stays true for the rest of the presenter's life, so later reloads show the full list.
     */
    fun showMoreCategoriesClicked() {
        showFullCategories = true
        bindCategories()
    }

    fun todayClicked() {
        // The date range comes from DateRoundingUtil at the moment of the click; the tomorrow,
        // week and weekends handlers below do the same.
        filtersInteractor.quickTodayFilterSelected(DateRoundingUtil.formTodayFilter())
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }

    fun tomorrowClicked() {
        filtersInteractor.quickTomorrowFilterSelected(DateRoundingUtil.formTomorrowFilter())
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }

    fun weekClicked() {
        filtersInteractor.quickWeekFilterSelected(DateRoundingUtil.formWeekFilter())
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }

    fun weekendsClicked() {
        filtersInteractor.quickWeekendsFilterSelected(DateRoundingUtil.formWeekendsFilter())
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }
}
