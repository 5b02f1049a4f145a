/*
 * Keeps event filter choices in StorageInteractor: selected categories, free and online toggles, a
 * quick date preset and a start/end date range. It also keeps two change flags, for popular and
 * map filters, in InMemoryCacheRepository. Each preset becomes dates through a private select
 * method, which calls saveDatesSelection and then stores the preset's type. Choosing a preset that
 * is already applied clears it instead. Construction reruns the select method for the stored
 * preset, so its range follows the current day, and a stored date of 0 means no range.
 */
package ua.lanredor.domain.interactor

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.InMemoryCacheRepository
import ua.lanredor.utils.DateRoundingUtil
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.SignOutHelper
import ua.lanredor.domain.utils.enums.QuickFilter

class FiltersInteractor(
    private val inMemoryCacheRepository: InMemoryCacheRepository,
    private val storageInteractor: StorageInteractor
) : SignOutHelper {

    init {
        // Running at construction keeps a TODAY preset saved on an earlier day from keeping that
        // day's range until the user picks it again.
        checkQuickFiltersTimeMovement()
    }

    private fun checkQuickFiltersTimeMovement() {
        // Any stored type other than the four date presets, including NOT_SELECTED, leaves the
        // saved dates untouched, so a manually chosen range survives.
        when (QuickFilter.fromValue(storageInteractor.getQuickSelectedFilterType())) {
            QuickFilter.TODAY -> selectTodayQuickFiltersDate()
            QuickFilter.TOMORROW -> selectTomorrowQuickFiltersDate()
            QuickFilter.WEEK -> selectWeekQuickFiltersDate()
            QuickFilter.WEEKENDS -> selectWeekendsQuickFiltersDate()
            else -> {}
        }
    }

    /**
     * Resets only the two change flags and always returns Right(true); categories, toggles and
     * dates stay in storage.
     */
    override suspend fun signOutUser(): Either<Failure, Boolean> {
        inMemoryCacheRepository.isPopularFiltersInformationChanged = false
        inMemoryCacheRepository.isMapFiltersInformationChanged = false
        return Either.Right(true)
    }

    private fun selectTodayQuickFiltersDate() {
        val nowDate = Calendar.getInstance().time
        // The range starts at the rounded current time rather than at midnight, and
        // saveDatesSelection sets its end 1439 minutes later.
        val roundedDate = DateRoundingUtil.round(nowDate, 5)
        saveDatesSelection(listOf(roundedDate))
        storageInteractor.setQuickSelectedFilterType(QuickFilter.TODAY.getType())
    }

    private fun selectTomorrowQuickFiltersDate() {
        val nowDate = Calendar.getInstance().time
        DateRoundingUtil.round(nowDate, 5).apply {
            // Inside apply, time is the rounded Date's own field, so that Date moves forward
            // exactly 24 hours before it is saved.
            time = this.time + TimeUnit.HOURS.toMillis(24)
            saveDatesSelection(listOf(this))
            storageInteractor.setQuickSelectedFilterType(QuickFilter.TOMORROW.getType())
        }
    }

    private fun selectWeekQuickFiltersDate() {
        // Start is midnight on the default locale's first day of the current week. For locales in
        // nonGregorianLocales it moves one day later, e.g. Sunday becomes Monday; on a Sunday it is
        // the Monday before today.
        val calendarStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            // Cleared fields count as zero when the calendar next computes its time, so together
            // with hour 0 the start is midnight.
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
            // this should point to a first day of the week that will be selected
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)

            if (nonGregorianLocales.contains(Locale.getDefault())) {
                // for these locales shift the start of the week by one day
                timeInMillis += TimeUnit.HOURS.toMillis(24)
                if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    add(Calendar.WEEK_OF_YEAR, -1)
                }
            }
        }

        // The end is one week after the start minus 24 hours, which is midnight of the sixth day
        // after it. With the 1439 minutes saveDatesSelection adds, a Monday start stores Monday
        // 00:00 to Sunday 23:59.
        val calendarEnd = Calendar.getInstance().apply {
            time = calendarStart.time
            // this should point to a last day of the week that will be selected
            add(Calendar.WEEK_OF_YEAR, 1)
            timeInMillis -= TimeUnit.HOURS.toMillis(24)
        }
        saveDatesSelection(listOf(calendarStart.time, calendarEnd.time))
        storageInteractor.setQuickSelectedFilterType(QuickFilter.WEEK.getType())
    }

    /**
     * A Sunday-first week in a listed locale lands on next Sunday (today on a Sunday), and a
     * Monday-first week lands on next Monday minus a day. Either way the end is Sunday and the
     * beginning is Saturday.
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
            } else if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                add(Calendar.WEEK_OF_YEAR, -1)
            }
        }
        val endWeekendDate = calendar.time
        // The beginning is taken 24 hours before the end in milliseconds, so the pair is Saturday
        // 00:00 and Sunday 00:00.
        val beginningWeekendDate = Date(endWeekendDate.time - TimeUnit.HOURS.toMillis(24))

        // The stored range runs from Saturday 00:00 to Sunday 23:59, because saveDatesSelection
        // adds 1439 minutes to the last date.
        saveDatesSelection(listOf(beginningWeekendDate, endWeekendDate))

        storageInteractor.setQuickSelectedFilterType(QuickFilter.WEEKENDS.getType())
    }

    /**
     * Toggles one category. A matching entry is removed, and because remove returns a non-null
     * Boolean, the elvis add never also runs. With no match, the let is skipped and the code is
     * added. The changed collection is then written back.
     */
    fun categoryChosen(categoryUniqueCode: String) {
        val selectedCat = storageInteractor.getSelectedCategories()
        val foundCategory = selectedCat.find { it == categoryUniqueCode }
        foundCategory?.let {
            selectedCat.remove(it)
        } ?: selectedCat.add(categoryUniqueCode)
        storageInteractor.setSelectedCategories(selectedCat)
    }

    /**
     * Each selected category counts one, and online, free and an active date range add one each.
     * For example, two categories with free events and a week range give 4.
     */
    fun chosenFiltersCount(): Int {
        var filters = 0
        if (storageInteractor.getSelectedCategories().isNotEmpty()) {
            filters += storageInteractor.getSelectedCategories().size
        }
        if (storageInteractor.getShouldFilterOnlineEvents()) {
            filters += 1
        }
        if (storageInteractor.getShouldFilterFreeEvents()) {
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
     * True only when both request dates are 0; either being nonzero counts as a date filter.
     */
    fun dateFiltersNotApplied(): Boolean = storageInteractor.getStartRequestDate() == 0L && storageInteractor.getEndRequestDate() == 0L

    fun filterFreeEventsStateChanged(shouldFilter: Boolean) {
        storageInteractor.setShouldFilterFreeEvents(shouldFilter)
    }

    fun filterOnlineEventsStateChanged(shouldFilter: Boolean) {
        storageInteractor.setShouldFilterOnlineEvents(shouldFilter)
    }

    /**
     * Unlike chosenFiltersCount, categories here come from getSelectedRequestCategories and count
     * whenever that result is non-null.
     */
    fun filtersApplied(): Boolean {
        val selectedCat = storageInteractor.getSelectedRequestCategories()
        val selectedOnline = storageInteractor.getShouldFilterOnlineEvents()
        val selectedFree = storageInteractor.getShouldFilterFreeEvents()
        val selectedByDate = !dateFiltersNotApplied()
        return selectedOnline || selectedFree || selectedByDate || selectedCat != null
    }

    fun isCategorySelected(categoryUniqueCode: String): Boolean {
        return storageInteractor.getSelectedCategories().any { it == categoryUniqueCode}
    }

    fun isFreeEventsFiltered(): Boolean = storageInteractor.getShouldFilterFreeEvents()

    fun isMapFiltersInformationChanged(): Boolean = inMemoryCacheRepository.isMapFiltersInformationChanged

    fun isOnlineEventsFiltered(): Boolean = storageInteractor.getShouldFilterOnlineEvents()

    fun isPopularFiltersInformationChanged(): Boolean = inMemoryCacheRepository.isPopularFiltersInformationChanged

    /**
     * Any-time and choose-date both require NOT_SELECTED as the preset and differ only in whether
     * a request date range exists.
     */
    fun isQuickAnyTimeFilterApplied(): Boolean {
        return storageInteractor.getQuickSelectedFilterType() == QuickFilter.NOT_SELECTED.getType()
                && dateFiltersNotApplied()
    }

    fun isQuickChooseDateFilterApplied(): Boolean {
        return storageInteractor.getQuickSelectedFilterType() == QuickFilter.NOT_SELECTED.getType()
                && !dateFiltersNotApplied()
    }

    fun isQuickTodayFilterApplied(): Boolean {
        return storageInteractor.getQuickSelectedFilterType() == QuickFilter.TODAY.getType()
    }

    fun isQuickTomorrowFilterApplied(): Boolean {
        return storageInteractor.getQuickSelectedFilterType() == QuickFilter.TOMORROW.getType()
    }

    fun isQuickWeekFilterApplied(): Boolean {
        return storageInteractor.getQuickSelectedFilterType() == QuickFilter.WEEK.getType()
    }

    fun isQuickWeekendsFilterApplied(): Boolean {
        return storageInteractor.getQuickSelectedFilterType() == QuickFilter.WEEKENDS.getType()
    }

    /**
     * 0 is the marker saveDatesSelection writes for an empty list, so the method falls back to the
     * current time.
     */
    fun loadEndDateSelection(): Date {
        val endDate = storageInteractor.getEndDate()
        return if (endDate != 0L) {
            Date(endDate)
        } else {
            Calendar.getInstance().time
        }
    }

    fun loadStartDateSelection(): Date {
        val startDate = storageInteractor.getStartDate()
        return if (startDate != 0L) {
            Date(startDate)
        } else {
            Calendar.getInstance().time
        }
    }

    /**
     * Map and popular flags are raised by the Changed methods, lowered by the Applied methods and
     * signOutUser, and read through the matching getters.
     */
    fun mapFiltersInformationApplied() {
        inMemoryCacheRepository.isMapFiltersInformationChanged = false
    }

    fun mapFiltersInformationChanged() {
        inMemoryCacheRepository.isMapFiltersInformationChanged = true
    }

    fun popularFiltersInformationApplied() {
        inMemoryCacheRepository.isPopularFiltersInformationChanged = false
    }

    fun popularFiltersInformationChanged() {
        inMemoryCacheRepository.isPopularFiltersInformationChanged = true
    }

    /**
     * Unlike the other presets this does not toggle: picking any-time while it is already applied
     * changes nothing.
     */
    fun quickAnyTimeFilterSelected() {
        if (!isQuickAnyTimeFilterApplied()) {
            removeQuickDateFiltersSelection()
        }
    }

    /**
     * Picking the applied preset again clears it; otherwise its dates are computed and it becomes
     * the stored preset. The three methods below follow the same pattern.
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

    /**
     * Stores NOT_SELECTED and zeroes both start and end dates through the empty-list branch of
     * saveDatesSelection.
     */
    fun removeQuickDateFiltersSelection() {
        storageInteractor.setQuickSelectedFilterType(QuickFilter.NOT_SELECTED.getType())
        saveDatesSelection(listOf())
    }

    /**
     * Only the first and last dates are used, and any middle elements are ignored. A single date
     * gives both ends from one value, so 10:00 yields 10:00 to 09:59 next day, while midnight
     * yields one full day ending 23:59.
     */
    fun saveDatesSelection(datesList: List<Date>) {
        if (datesList.isNotEmpty()) {
            storageInteractor.setStartDate(datesList[0].time)
            // end date covers the last selected day up to 23:59
            storageInteractor.setEndDate(datesList[datesList.size - 1].time + TimeUnit.MINUTES.toMillis(1439L))
        } else {
            storageInteractor.setStartDate(0)
            storageInteractor.setEndDate(0)
        }
    }

    fun selectedCategoriesCount(): Int {
        return storageInteractor.getSelectedCategories().size
    }

    companion object {
        /**
         * Compared by Locale equality with the default, so language and country must both match.
         * For example, en_GB equals neither ENGLISH, which has no country, nor US.
         */
        private val nonGregorianLocales = mutableListOf(
            Locale.CANADA,
            Locale.CANADA_FRENCH,
            Locale.US,
            Locale.ENGLISH
        )
    }
}
