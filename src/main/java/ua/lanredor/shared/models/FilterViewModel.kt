/*
 * Gives the UI read and write access to event filter state kept by FiltersInteractor: the free and
 * online flags, the start and end date selection, the quick date filter type and the chosen
 * categories. Every method forwards straight to the interactor, and the view model keeps no fields
 * of its own. Any other holder of the same interactor instance therefore sees the same values. The
 * quick date selectors, cleanFilters and the applied checks all act on that one shared state.
 */
package ua.lanredor.shared.models

import ua.lanredor.shared.interactor.FiltersInteractor

class FilterViewModel(
    private val filtersInteractor: FiltersInteractor
) : ViewModel() {

    /**
     * The getter and setter pairs read or write the interactor property on each call and cache
     * nothing here, so a read returns the latest write from any holder.
     */
    fun getShouldFilterFreeEvents(): Boolean {
        return filtersInteractor.shouldFilterFreeEvents
    }

    fun setShouldFilterFreeEvents(value: Boolean) {
        filtersInteractor.shouldFilterFreeEvents = value
    }

    fun getShouldFilterOnlineEvents(): Boolean {
        return filtersInteractor.shouldFilterOnlineEvents
    }

    fun setShouldFilterOnlineEvents(value: Boolean) {
        filtersInteractor.shouldFilterOnlineEvents = value
    }

    /**
     * The start and end of the selection are loaded by separate calls, while saveDatesSelection
     * stores the whole list at once.
     */
    fun loadStartDateSelection() = filtersInteractor.loadStartDateSelection()

    fun loadEndDateSelection() = filtersInteractor.loadEndDateSelection()

    fun saveDatesSelection(datesList: List<Long>) {
        filtersInteractor.saveDatesSelection(datesList)
    }

    /**
     * The applied checks and the chosen count are worked out by the interactor from its current
     * state, so they follow any setter called earlier.
     */
    fun dateFiltersNotApplied() = filtersInteractor.dateFiltersNotApplied()

    fun filtersApplied() = filtersInteractor.filtersApplied()

    fun chosenFiltersCount() = filtersInteractor.chosenFiltersCount()

    /**
     * The quick filter type is a plain Int whose values are defined only by the interactor.
     */
    fun getQuickSelectedFilterType() = filtersInteractor.quickSelectedFilterType

    fun setQuickSelectedFilterType(value: Int) {
        filtersInteractor.quickSelectedFilterType = value
    }

     /**
      * Each dated quick selector takes its date list from the caller and does not compute one
      * here.
      */
     fun quickTodayFilterSelected(datesList: List<Long>) {
        filtersInteractor.quickTodayFilterSelected(datesList)
    }

     fun quickTomorrowFilterSelected(datesList: List<Long>) {
        filtersInteractor.quickTomorrowFilterSelected(datesList)
    }

     fun quickWeekendsFilterSelected(datesList: List<Long>) {
        filtersInteractor.quickWeekendsFilterSelected(datesList)
    }

     fun quickWeekFilterSelected(datesList: List<Long>) {
        filtersInteractor.quickWeekFilterSelected(datesList)
    }

     /**
      * Unlike the other quick selectors, the any-time selector takes no date list.
      */
     fun quickAnyTimeFilterSelected() {
        filtersInteractor.quickAnyTimeFilterSelected()
    }

     fun removeQuickDateFiltersSelection() {
        filtersInteractor.removeQuickDateFiltersSelection()
    }

    fun isCategorySelected(categoryUniqueCode: String) = filtersInteractor.isCategorySelected(categoryUniqueCode)

    fun selectedCategoriesCount() = filtersInteractor.selectedCategoriesCount()

    /**
     * Selection is keyed by the category unique code, and isCategorySelected answers for that same
     * code.
     */
    fun categoryChosen(categoryUniqueCode: String) {
        filtersInteractor.categoryChosen(categoryUniqueCode)
    }

    fun cleanFilters() {
        filtersInteractor.cleanFilters()
    }

    /**
     * These checks report on the same quick selection that the quick selector methods and
     * removeQuickDateFiltersSelection change.
     */
    fun isQuickTodayFilterApplied() = filtersInteractor.isQuickTodayFilterApplied()

    fun isQuickTomorrowFilterApplied() = filtersInteractor.isQuickTomorrowFilterApplied()

    fun isQuickWeekendsFilterApplied() = filtersInteractor.isQuickWeekendsFilterApplied()

    fun isQuickWeekFilterApplied() = filtersInteractor.isQuickWeekFilterApplied()

    fun isQuickAnyTimeFilterApplied() = filtersInteractor.isQuickAnyTimeFilterApplied()

    fun isQuickChooseDateFilterApplied() = filtersInteractor.isQuickChooseDateFilterApplied()
}
