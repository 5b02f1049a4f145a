package ua.lanredor.domain.interactor

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.InMemoryCacheRepository
import ua.lanredor.domain.utils.DateRoundingUtil
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.SignOutHelper
import ua.lanredor.domain.utils.enums.QuickFilter

class FiltersInteractor(
    private val inMemoryCacheRepository: InMemoryCacheRepository,
    private val storageInteractor: StorageInteractor
) : SignOutHelper {

    /**
     * A stored quick filter is applied again on construction, so its dates are recomputed from the
     * current time. For example, a TODAY filter saved yesterday moves to today.
     */
    init {
        checkQuickFiltersTimeMovement()
    }

    private fun checkQuickFiltersTimeMovement() {
        when (QuickFilter.fromValue(storageInteractor.quickSelectedFilterType)) {
            QuickFilter.TODAY -> selectTodayQuickFiltersDate()
            QuickFilter.TOMORROW -> selectTomorrowQuickFiltersDate()
            QuickFilter.WEEK -> selectWeekQuickFiltersDate()
            QuickFilter.WEEKENDS -> selectWeekendsQuickFiltersDate()
            else -> {}
        }
    }

    /**
     * Only the change flags are reset. Stored filter selections stay as they are.
     */
    override suspend fun signOutUser(): Either<Failure, Boolean> {
        inMemoryCacheRepository.setPopularFiltersInformationChanged(false)
        inMemoryCacheRepository.setMapFiltersInformationChanged(false)
        return Either.Right(true)
    }

    private fun selectTodayQuickFiltersDate() {
        val nowDate = Calendar.getInstance().time
        val roundedDate = DateRoundingUtil.round(nowDate, 5)
        saveDatesSelection(listOf(roundedDate))
        storageInteractor.quickSelectedFilterType = QuickFilter.TODAY.type
    }

    private fun selectTomorrowQuickFiltersDate() {
        val nowDate = Calendar.getInstance().time
        DateRoundingUtil.round(nowDate, 5).apply {
            // Adds a fixed 24 hours in milliseconds, not one calendar day.
            time = this.time + TimeUnit.HOURS.toMillis(24)
            saveDatesSelection(listOf(this))
            storageInteractor.quickSelectedFilterType = QuickFilter.TOMORROW.type
        }
    }

    private fun selectWeekQuickFiltersDate() {
        // Start is midnight on the default locale's first day of the current week. For locales in
        // nonGregorianLocales it moves one day later, e.g. Sunday becomes Monday.
        val calendarStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
            // this should point to a first day of the week that will be selected
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)

            if (nonGregorianLocales.contains(Locale.getDefault())) {
                // for these locales shift the start of the week by one day
                timeInMillis += TimeUnit.HOURS.toMillis(24)
            }
        }

        // End is one week after start minus 24 hours, the sixth day after start. For example, a
        // Monday start ends Sunday midnight, and saveDatesSelection extends it to 23:59.
        val calendarEnd = Calendar.getInstance().apply {
            time = calendarStart.time
            // this should point to a last day of the week that will be selected
            add(Calendar.WEEK_OF_YEAR, 1)
            timeInMillis -= TimeUnit.HOURS.toMillis(24)
        }
        saveDatesSelection(listOf(calendarStart.time, calendarEnd.time))
        storageInteractor.quickSelectedFilterType = QuickFilter.WEEK.type
    }

    /**
     * A Sunday-first week in a listed locale lands on next Sunday, and a Monday-first week lands
     * on next Monday minus a day. Either way the end is Sunday and the beginning is Saturday.
     */
    private fun selectWeekendsQuickFiltersDate() {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)

            add(Calendar.WEEK_OF_YEAR, 1)
            if (!nonGregorianLocales.contains(Locale.getDefault())) {
                timeInMillis -= TimeUnit.HOURS.toMillis(24)
            }
        }
        val endWeekendDate = calendar.time
        val beginningWeekendDate = Date(endWeekendDate.time - TimeUnit.HOURS.toMillis(24))

        saveDatesSelection(listOf(beginningWeekendDate, endWeekendDate))

        storageInteractor.quickSelectedFilterType = QuickFilter.WEEKENDS.type
    }

    /**
     * Toggles the code: removes it if present, otherwise adds it. The modified collection is then
     * assigned back.
     */
    fun categoryChosen(categoryUniqueCode: String) {
        val selectedCat = storageInteractor.selectedCategories
        val foundCategory = selectedCat.find { it == categoryUniqueCode }
        foundCategory?.let {
            selectedCat.remove(it)
        } ?: selectedCat.add(categoryUniqueCode)
        storageInteractor.selectedCategories = selectedCat
    }

    /**
     * Each selected category counts separately, while online, free and any date range count one
     * each. For example, 3 categories plus free plus a date range gives 5.
     */
    fun chosenFiltersCount(): Int {
        var filters = 0
        if (storageInteractor.selectedCategories.isNotEmpty()) {
            filters += storageInteractor.selectedCategories.size
        }
        if (storageInteractor.shouldFilterOnlineEvents) {
            filters += 1
        }
        if (storageInteractor.shouldFilterFreeEvents) {
            filters += 1
        }
        if (!dateFiltersNotApplied()){
            filters += 1
        }
        return filters
    }

    fun cleanFilters(){
        storageInteractor.cleanFilters()
    }

    /**
     * Reads startRequestDate and endRequestDate, not the startDate and endDate written by
     * saveDatesSelection.
     */
    fun dateFiltersNotApplied(): Boolean = storageInteractor.startRequestDate == 0L && storageInteractor.endRequestDate == 0L

    fun filterFreeEventsStateChanged(shouldFilter: Boolean) {
        storageInteractor.shouldFilterFreeEvents = shouldFilter
    }

    fun filterOnlineEventsStateChanged(shouldFilter: Boolean) {
        storageInteractor.shouldFilterOnlineEvents = shouldFilter
    }

    /**
     * Categories count here when selectedRequestCategories is non-null, whereas chosenFiltersCount
     * uses the size of selectedCategories.
     */
    fun filtersApplied(): Boolean {
        val selectedCat = storageInteractor.selectedRequestCategories
        val selectedOnline = storageInteractor.shouldFilterOnlineEvents
        val selectedFree = storageInteractor.shouldFilterFreeEvents
        val selectedByDate = !dateFiltersNotApplied()
        return selectedOnline || selectedFree || selectedByDate || selectedCat != null
    }

    fun isCategorySelected(categoryUniqueCode: String): Boolean {
        return storageInteractor.selectedCategories.any { it == categoryUniqueCode}
    }

    fun isFreeEventsFiltered(): Boolean = storageInteractor.shouldFilterFreeEvents

    fun isMapFiltersInformationChanged(): Boolean = inMemoryCacheRepository.isMapFiltersInformationChanged()

    fun isOnlineEventsFiltered(): Boolean = storageInteractor.shouldFilterOnlineEvents

    fun isPopularFiltersInformationChanged(): Boolean = inMemoryCacheRepository.isPopularFiltersInformationChanged()

    /**
     * "Any time" means no quick filter and no request dates. "Choose date" below means no quick
     * filter but request dates set.
     */
    fun isQuickAnyTimeFilterApplied(): Boolean {
        return storageInteractor.quickSelectedFilterType == QuickFilter.NOT_SELECTED.type
                && dateFiltersNotApplied()
    }

    fun isQuickChooseDateFilterApplied(): Boolean {
        return storageInteractor.quickSelectedFilterType == QuickFilter.NOT_SELECTED.type
                && !dateFiltersNotApplied()
    }

    fun isQuickTodayFilterApplied(): Boolean {
        return storageInteractor.quickSelectedFilterType == QuickFilter.TODAY.type
    }

    fun isQuickTomorrowFilterApplied(): Boolean {
        return storageInteractor.quickSelectedFilterType == QuickFilter.TOMORROW.type
    }

    fun isQuickWeekFilterApplied(): Boolean {
        return storageInteractor.quickSelectedFilterType == QuickFilter.WEEK.type
    }

    fun isQuickWeekendsFilterApplied(): Boolean {
        return storageInteractor.quickSelectedFilterType == QuickFilter.WEEKENDS.type
    }

    /**
     * A stored zero means no end date, so the current time is returned.
     */
    fun loadEndDateSelection(): Date {
        val endDate = storageInteractor.endDate
        return if (endDate != 0L) {
            Date(endDate)
        } else {
            Calendar.getInstance().time
        }
    }

    /**
     * A stored zero means no start date, so the current time is returned.
     */
    fun loadStartDateSelection(): Date {
        val startDate = storageInteractor.startDate
        return if (startDate != 0L) {
            Date(startDate)
        } else {
            Calendar.getInstance().time
        }
    }

    fun mapFiltersInformationApplied() {
        inMemoryCacheRepository.setMapFiltersInformationChanged(false)
    }

    fun mapFiltersInformationChanged() {
        inMemoryCacheRepository.setMapFiltersInformationChanged(true)
    }

    fun popularFiltersInformationApplied() {
        inMemoryCacheRepository.setPopularFiltersInformationChanged(false)
    }

    fun popularFiltersInformationChanged() {
        inMemoryCacheRepository.setPopularFiltersInformationChanged(true)
    }

    /**
     * Unlike the other quick filters, selecting this again never toggles. It only clears when a
     * date selection is active.
     */
    fun quickAnyTimeFilterSelected() {
        if (!isQuickAnyTimeFilterApplied()) {
            removeQuickDateFiltersSelection()
        }
    }

    /**
     * Selecting the active quick filter again clears it; otherwise it is applied.
     */
    fun quickTodayFilterSelected() {
        if (isQuickTodayFilterApplied()) {
            removeQuickDateFiltersSelection()
        } else {
            selectTodayQuickFiltersDate()
        }
    }

    fun quickTomorrowFilterSelected() {
        if (isQuickTomorrowFilterApplied()) {
            removeQuickDateFiltersSelection()
        } else {
            selectTomorrowQuickFiltersDate()
        }
    }

    fun quickWeekFilterSelected() {
        if (isQuickWeekFilterApplied()) {
            removeQuickDateFiltersSelection()
        } else {
            selectWeekQuickFiltersDate()
        }
    }

    fun quickWeekendsFilterSelected() {
        if (isQuickWeekendsFilterApplied()) {
            removeQuickDateFiltersSelection()
        } else {
            selectWeekendsQuickFiltersDate()
        }
    }

    fun removeQuickDateFiltersSelection() {
        storageInteractor.quickSelectedFilterType = QuickFilter.NOT_SELECTED.type
        saveDatesSelection(listOf())
    }

    /**
     * Only the first and last dates are used. An empty list resets both to zero, and a single date
     * gives start and end on the same day.
     */
    fun saveDatesSelection(datesList: List<Date>) {
        if (datesList.isNotEmpty()) {
            storageInteractor.startDate = datesList[0].time
            // end date covers the last selected day up to 23:59
            storageInteractor.endDate = datesList[datesList.size - 1].time + TimeUnit.MINUTES.toMillis(1439L)
        } else {
            storageInteractor.startDate = 0
            storageInteractor.endDate = 0
        }
    }

    fun selectedCategoriesCount(): Int {
        return storageInteractor.selectedCategories.size
    }

    companion object {
        /**
         * Exact Locale matches only, so en_GB or a plain "en" with a country do not match. Listed
         * locales shift the week start one day later and skip the weekend step back.
         */
        private val nonGregorianLocales = mutableListOf(
            Locale.CANADA,
            Locale.CANADA_FRENCH,
            Locale.US,
            Locale.ENGLISH
        )
    }
}
