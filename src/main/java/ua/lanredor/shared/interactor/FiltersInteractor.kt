/*
 * Keeps the event-list filter state: categories, free and online flags, a date range and a quick
 * date preset. Every value is read from and written straight to StorageInteractor, so this class
 * holds no state of its own. Categories are stored as one comma-joined string and rebuilt into a
 * set on each read. The quick presets toggle: picking the active one clears both the preset and
 * the dates, while picking another saves the given dates and then records the preset. The
 * "applied" checks use the request dates and request categories, not the selected start and end
 * dates.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.enums.QuickFilter

class FiltersInteractor(
    private val storageInteractor: StorageInteractor,
    private val context: CoroutineContext
) : BaseInteractor(context) {

    /**
     * Each read parses storage again, so the set it returns is a copy. Changes to that set persist
     * only when it is assigned back, as categoryChosen does.
     */
    private var selectedCategories: HashSet<String>
        set(value) {
            // Joins the set with commas. For example, {"a","b"} is stored as "a,b", in the
            // HashSet's iteration order. An empty set is stored as the empty string.
            var newSelectedCategoriesString = String.EMPTY
            value.forEach { category ->
                if (newSelectedCategoriesString.isNotEmpty()) {
                    newSelectedCategoriesString += ",$category"
                } else {
                    newSelectedCategoriesString = category
                }
            }
            storageInteractor.selectedCategories = newSelectedCategoriesString
        }
        get() {
            val selectedCategoriesString = storageInteractor.selectedCategories
            // An empty stored string gives an empty set. Split alone would give a set holding one
            // empty string.
            return selectedCategoriesString.takeIf { it.isNotEmpty() }?.split(",")?.toHashSet()
                ?: hashSetOf()
        }

    var shouldFilterFreeEvents: Boolean
        get() = storageInteractor.shouldFilterFreeEvents
        set(shouldFilter) {
            storageInteractor.shouldFilterFreeEvents = shouldFilter
        }

    var shouldFilterOnlineEvents: Boolean
        get() = storageInteractor.shouldFilterOnlineEvents
        set(shouldFilter) {
            storageInteractor.shouldFilterOnlineEvents = shouldFilter
        }

    var startDate: Long
        get() = storageInteractor.startDate
        set(value) {
            storageInteractor.startDate = value
        }

    var endDate: Long
        get() = storageInteractor.endDate
        set(value) {
            storageInteractor.endDate = value
        }

    var quickSelectedFilterType: Int
        get() = storageInteractor.quickSelectedFilterType
        set(value) {
            storageInteractor.quickSelectedFilterType = value
        }

    var startRequestDate: Long
        get() = storageInteractor.startRequestDate
        set(value) {
            storageInteractor.startRequestDate = value
        }

    var endRequestDate: Long
        get() = storageInteractor.endRequestDate
        set(value) {
            storageInteractor.endRequestDate = value
        }

    /**
     * An empty stored string reads back as null, and null is stored as the empty string, so the
     * two mean the same.
     */
    var selectedRequestCategories: String?
        get() = storageInteractor.selectedRequestCategories.takeIf { it.isNotEmpty() }
        set(value) {
            storageInteractor.selectedRequestCategories = value ?: String.EMPTY
        }

    /**
     * Adds the code when it is absent and removes it when it is present. The whole set is then
     * written back.
     */
    fun categoryChosen(categoryUniqueCode: String) {
        val categories = selectedCategories
        val category = categories.find { it == categoryUniqueCode }
        if (category == null) {
            categories.add(categoryUniqueCode)
        } else {
            categories.remove(category)
        }
        // Needed to persist the toggle, because the getter handed out a detached set.
        selectedCategories = categories
    }

    /**
     * Each selected category counts once, the online and free flags count once each, and any
     * request date range counts once. For example, two categories plus the free flag give 3.
     */
    fun chosenFiltersCount(): Int {
        var result = 0
        if (selectedCategories.isNotEmpty()) {
            result += selectedCategories.size
        }
        if (shouldFilterOnlineEvents) {
            result++
        }
        if (shouldFilterFreeEvents) {
            result++
        }
        // This step looks at the request dates, not at startDate and endDate.
        if (!dateFiltersNotApplied()) {
            result++
        }
        return result
    }

    fun isCategorySelected(categoryUniqueCode: String) = selectedCategories.contains(categoryUniqueCode)

    fun selectedCategoriesCount() = selectedCategories.size

    fun cleanFilters() = storageInteractor.cleanFilters()

    /**
     * Any-time is not a toggle. It only clears the preset and dates, and only when any-time is not
     * already in effect.
     */
    fun quickAnyTimeFilterSelected() {
        if (isQuickAnyTimeFilterApplied().not()) {
            removeQuickDateFiltersSelection()
        }
    }

    fun quickTodayFilterSelected(datesList: List<Long>) {
        if (isQuickTodayFilterApplied()) {
            removeQuickDateFiltersSelection()
        } else {
            selectTodayQuickFiltersDate(datesList)
        }
    }

    fun quickTomorrowFilterSelected(datesList: List<Long>) {
        if (isQuickTomorrowFilterApplied()) {
            removeQuickDateFiltersSelection()
        } else {
            selectTomorrowQuickFiltersDate(datesList)
        }
    }

    fun quickWeekFilterSelected(datesList: List<Long>) {
        if (isQuickWeekFilterApplied()) {
            removeQuickDateFiltersSelection()
        } else {
            selectWeekQuickFiltersDate(datesList)
        }
    }

    fun quickWeekendsFilterSelected(datesList: List<Long>) {
        if (isQuickWeekendsFilterApplied()) {
            removeQuickDateFiltersSelection()
        } else {
            selectWeekendsQuickFiltersDate(datesList)
        }
    }

    /**
     * The any-time and choose-date checks both need NOT_SELECTED and differ only in whether
     * request dates are set.
     */
    fun isQuickAnyTimeFilterApplied() =
        quickSelectedFilterType == QuickFilter.NOT_SELECTED.type && dateFiltersNotApplied()

    fun isQuickTodayFilterApplied() = quickSelectedFilterType == QuickFilter.TODAY.type

    fun isQuickTomorrowFilterApplied() = quickSelectedFilterType == QuickFilter.TOMORROW.type

    fun isQuickWeekFilterApplied() = quickSelectedFilterType == QuickFilter.WEEK.type

    fun isQuickWeekendsFilterApplied() = quickSelectedFilterType == QuickFilter.WEEKENDS.type

    fun isQuickChooseDateFilterApplied() =
        quickSelectedFilterType == QuickFilter.NOT_SELECTED.type && dateFiltersNotApplied().not()

    fun removeQuickDateFiltersSelection() {
        quickSelectedFilterType = QuickFilter.NOT_SELECTED.type
        saveDatesSelection(emptyList())
    }

    /**
     * Takes the first element as the start and the last plus 86340000 as the end. For example, [0,
     * 86400000] stores start 0 and end 172740000.
     */
    fun saveDatesSelection(datesList: List<Long>) {
        if (datesList.isNotEmpty()) {
            startDate = datesList[0]
            // 23 h 59 min in milliseconds: the end of the last selected day
            endDate = datesList[datesList.size - 1] + 86340000
        } else {
            // Zero means no date, which loadStartDateSelection and loadEndDateSelection turn into
            // null.
            startDate = 0L
            endDate = 0L
        }
    }

    fun loadStartDateSelection(): Long? = startDate.takeIf { it != 0L }

    fun loadEndDateSelection(): Long? = endDate.takeIf { it != 0L }

    /**
     * Each preset helper saves the dates first and then sets the preset type, as two separate
     * storage writes.
     */
    private fun selectTodayQuickFiltersDate(datesList: List<Long>) {
        saveDatesSelection(datesList)
        quickSelectedFilterType = QuickFilter.TODAY.type
    }

    private fun selectTomorrowQuickFiltersDate(datesList: List<Long>) {
        saveDatesSelection(datesList)
        quickSelectedFilterType = QuickFilter.TOMORROW.type
    }

    private fun selectWeekQuickFiltersDate(datesList: List<Long>) {
        saveDatesSelection(datesList)
        quickSelectedFilterType = QuickFilter.WEEK.type
    }

    private fun selectWeekendsQuickFiltersDate(datesList: List<Long>) {
        saveDatesSelection(datesList)
        quickSelectedFilterType = QuickFilter.WEEKENDS.type
    }

    /**
     * The date filter counts as off only when both request dates are zero. One nonzero date is
     * enough to count as applied.
     */
    fun dateFiltersNotApplied() = startRequestDate == 0L && endRequestDate == 0L

    /**
     * True as soon as any one filter is active. This check uses the request categories, while
     * chosenFiltersCount counts the selected categories.
     */
    fun filtersApplied() = shouldFilterOnlineEvents ||
            shouldFilterFreeEvents ||
            !dateFiltersNotApplied() ||
            selectedRequestCategories != null
}
