/*
 * Drives the filters sheet: quick timing options, free and online toggles, and the category list.
 * All selection state is read and written through FiltersInteractor, and the results are pushed to
 * viewState. On first attach it binds the timing highlights and loads categories in a coroutine,
 * mapping them with categoriesDto and trimming them to a preview unless the user expands the list.
 * Each edit sets filtersInformationChanged, and filtersDataChangedCheck then marks the popular and
 * map data as changed and broadcasts. Timing clicks and clear do this at once, while toggles and
 * category picks wait for save. Receivers are registered on each attach and unregistered on each
 * detach.
 */
package ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog

import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.domain.utils.Either
import ua.lanredor.entity.response.events.CategoryItem

@InjectViewState
class FiltersBottomSheetDialogPresenter @Inject constructor(
    private val filtersInteractor: FiltersInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val categoriesDto: (List<Category>) -> List<CategoryItem>
) :
    BaseMvpPresenter<FiltersBottomSheetDialogView>() {

    private companion object {
        /**
         * The number of categories shown before "more" is pressed.
         */
        private const val CATEGORIES_PREVIEW_AMOUNT = 5
    }

    /**
     * filtersDataChangedCheck notifies and broadcasts only while this is true.
     */
    private var filtersInformationChanged: Boolean = false
    private var showFullCategories: Boolean = false
    /**
     * The list currently on screen. categoryClicked searches it to find the row to refresh.
     */
    private var categories: List<CategoryItem> = emptyList()
    private var fullCategories: List<CategoryItem> = emptyList()

    private fun bindCategories() {
        // With 12 categories and the preview on, chunked(5) gives chunks of 5, 5 and 2, so the
        // first 5 are shown together with the more button. With 4 categories the else branch shows
        // all 4 and hides the button.
        categories = if (!showFullCategories && fullCategories.size > CATEGORIES_PREVIEW_AMOUNT) {
            viewState.showCategoriesMoreBtn()
            fullCategories.chunked(CATEGORIES_PREVIEW_AMOUNT).getOrNull(0) ?: fullCategories
        } else {
            viewState.hideCategoriesMoreBtn()
            fullCategories
        }
        viewState.setCategories(categories)
    }

    private fun bindChosenTimingFilters() {
        // Every option's flag is read again from the interactor, so after any click only the
        // options it reports as applied are highlighted.
        viewState.bindAnyTimeAppliedState(filtersInteractor.isQuickAnyTimeFilterApplied())
        viewState.bindTodayAppliedState(filtersInteractor.isQuickTodayFilterApplied())
        viewState.bindTomorrowAppliedState(filtersInteractor.isQuickTomorrowFilterApplied())
        viewState.bindWeekAppliedState(filtersInteractor.isQuickWeekFilterApplied())
        viewState.bindWeekendsAppliedState(filtersInteractor.isQuickWeekendsFilterApplied())
        viewState.bindChooseDateAppliedState(filtersInteractor.isQuickChooseDateFilterApplied())
    }

    private fun categoriesLoaded(categories: List<CategoryItem>) {
        fullCategories = categories
        bindCategories()
    }

    /**
     * Not-authorized signs the user out, a general error shows its own message, and a server error
     * shows a generic string. Any other failure is ignored.
     */
    private fun checkApiError(failure: Failure) {
        when (failure) {
            is Failure.NotAuthorizedError -> viewState.signOutUser()
            is Failure.GeneralError -> viewState.displayErrorMessageView(failure.message)
            is Failure.ServerError -> viewState.displayErrorMessageView(ua.lanredor.R.string.something_went_wrong)
            else -> {}
        }
    }

    private fun checkFilterFreeEventsState() {
        viewState.filterFreeEventsStateCallback(filtersInteractor.isFreeEventsFiltered())
    }

    private fun checkFilterOnlineEventsState() {
        viewState.filterOnlineEventsStateCallback(filtersInteractor.isOnlineEventsFiltered())
    }

    fun anyTimeClicked() {
        // Timing options take effect at once: select, report the change, then refresh the
        // highlights.
        filtersInteractor.quickAnyTimeFilterSelected()
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }

    override fun attachView(view: FiltersBottomSheetDialogView?) {
        super.attachView(view)
        // Paired with unregisterReceivers in detachView. The toggles are read again so that a
        // re-attached view matches the interactor.
        viewState.registerReceivers()
        checkFilterOnlineEventsState()
        checkFilterFreeEventsState()
    }

    fun categoryClicked(category: CategoryItem) {
        filtersInformationChanged = true
        filtersInteractor.categoryChosen(category.categoryUniqueCode)
        // Only the clicked row is refreshed. Its position is looked up in the displayed list, and
        // rebinding reads the new selection from the interactor.
        viewState.notifyItemChanged(categories.indexOf(category))
    }

    fun checkIfFiltersInfoChanged() {
        // Only refreshes the timing highlights; it does not read or set the change flag.
        bindChosenTimingFilters()
    }

    fun chooseDatesClicked() {
        viewState.openChooseDatesFragment()
    }

    fun clearButtonClicked() {
        filtersInteractor.cleanFilters()
        // Every row is refreshed so that cleared boxes are unchecked, and the change is reported
        // before the sheet closes.
        viewState.notifyDataChanged()
        filtersInformationChanged = true
        filtersDataChangedCheck()
        viewState.closeFilters()
    }

    override fun detachView(view: FiltersBottomSheetDialogView?) {
        viewState.unregisterReceivers()
        super.detachView(view)
    }

    fun filtersDataChangedCheck() {
        if (filtersInformationChanged) {
            // Both the popular and the map filter data are marked changed before the view
            // broadcasts.
            filtersInteractor.popularFiltersInformationChanged()
            filtersInteractor.mapFiltersInformationChanged()

            viewState.sendFiltersChangedBroadcast()
        }
    }

    fun freeStateChanged(isChecked: Boolean) {
        // The flag is set only when the value differs from the interactor's, so re-checking a box
        // that is already filtered is not a change. The new value is stored either way.
        if (isChecked != filtersInteractor.isFreeEventsFiltered()) {
            filtersInformationChanged = true
        }
        filtersInteractor.filterFreeEventsStateChanged(isChecked)
    }

    fun loadCategories() {
        viewState.showProgress()
        // Progress is hidden for both outcomes. Left goes to error handling, and Right is mapped
        // through categoriesDto and then stored and shown.
        launch {
            categoriesInteractor.loadCategories().also { state ->
                viewState.hideProgress()
                when (state) {
                    is Either.Left -> checkApiError(state.a)
                    is Either.Right -> categoriesLoaded(categoriesDto(state.b))
                }
            }
        }
    }

    override fun onFirstViewAttach() {
        // Runs once for the presenter, so categories are not loaded again when a view re-attaches.
        super.onFirstViewAttach()
        bindChosenTimingFilters()
        loadCategories()
    }

    fun onlineStateChanged(isChecked: Boolean) {
        if (isChecked != filtersInteractor.isOnlineEventsFiltered()) {
            filtersInformationChanged = true
        }
        filtersInteractor.filterOnlineEventsStateChanged(isChecked)
    }

    fun saveButtonClicked() {
        // Reports only if some edit set the flag, then closes.
        filtersDataChangedCheck()
        viewState.closeFilters()
    }

    fun showMoreCategoriesClicked() {
        // Once expanded the list stays expanded, and bindCategories shows all categories and hides
        // the button.
        showFullCategories = true
        bindCategories()
    }

    fun todayClicked() {
        filtersInteractor.quickTodayFilterSelected()
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }

    fun tomorrowClicked() {
        filtersInteractor.quickTomorrowFilterSelected()
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }

    fun weekClicked() {
        filtersInteractor.quickWeekFilterSelected()
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }

    fun weekendsClicked() {
        // Same order as the other timing clicks: the interactor is updated before the change is
        // reported and the highlights are read back.
        filtersInteractor.quickWeekendsFilterSelected()
        filtersInformationChanged = true
        filtersDataChangedCheck()
        bindChosenTimingFilters()
    }
}
