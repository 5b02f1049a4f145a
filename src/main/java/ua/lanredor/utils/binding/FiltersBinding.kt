/*
 * Binds the chips of a filters row to the filter state held by FiltersInteractor, starting from
 * bindFilterStates, which sets up each chip in turn. Each chip reads interactor queries to choose
 * its text, style and compound drawable. The filters, time and categories chips hand clicks to
 * BaseFiltersPresenter. The free, online and clear chips change the interactor directly, then post
 * a "FILTERS_RESULT" fragment result carrying FILTERS_UPDATED so the host fragment can react. The
 * style helpers set the appearance, the background and the compound drawables. Any later drawable
 * call replaces all four drawables, so the order of calls decides which icon stays.
 */
package ua.lanredor.utils.binding

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResult

import java.util.concurrent.TimeUnit

import ua.lanredor.R
import ua.lanredor.base.BaseFiltersPresenter
import ua.lanredor.databinding.RecyclerFiltersItemBinding
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.utils.DateFormats
import ua.lanredor.utils.extensions.setAppearance

private fun TextView.bindCategoriesFilter(
    filtersInteractor: FiltersInteractor, listener: BaseFiltersPresenter
) {
    // With 3 selected categories the text is the categories label, the separator and "3". A count
    // of zero keeps the plain label and the not-chosen style.
    val nrOfTags = filtersInteractor.selectedCategoriesCount()
    text = when {
        nrOfTags == 0 -> {
            bindQuickFilterAppliedState(false)
            resources.getString(R.string.categories)
        }
        else -> {
            bindQuickFilterAppliedState(true)
            resources.getString(R.string.categories) + " " + resources.getString(R.string.dot_separator) + " " + nrOfTags
        }
    }

    setOnClickListener {
        listener.openCategoriesFiltersClicked()
    }
}

fun TextView.bindChosenState() {
    setAppearance(R.style.FiltersChosenItemTheme)
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_purple, 0)
    setBackgroundResource(R.drawable.filter_chosen_background)
}

fun TextView.bindChosenStateWithoutIcon() {
    setAppearance(R.style.FiltersChosenItemTheme)
    setBackgroundResource(R.drawable.filter_chosen_background)
}

private fun TextView.bindCleanFilterBtn(filtersInteractor: FiltersInteractor) {
    // bindChosenState adds an end arrow, but the next call replaces all four drawables, so only
    // the leading close icon remains.
    bindChosenState()
    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_close_purple, 0, 0, 0)
    this.text = resources.getString(R.string.clear_filters)

    // The chip is hidden while no filter is applied, so it is shown only when there is something
    // to clear.
    visibility = if (!filtersInteractor.filtersApplied()) {
        View.GONE
    } else {
        View.VISIBLE
    }

    setOnClickListener {
        filtersInteractor.cleanFilters()
        // findFragment walks up the view hierarchy to the owning fragment and throws if the view
        // is not hosted in one. The result goes through that fragment's parent FragmentManager.
        findFragment<Fragment>().setFragmentResult(
            "FILTERS_RESULT", bundleOf(
                "FILTERS_UPDATED" to true
            )
        )
    }
}

/**
 * Each chip reads the interactor on its own and none depends on another, so the calls can run in
 * any order.
 */
fun RecyclerFiltersItemBinding.bindFilterStates(
    filtersInteractor: FiltersInteractor,
    baseFiltersPresenter: BaseFiltersPresenter
) {
    filtersBtn.bindFiltersBtn(filtersInteractor, baseFiltersPresenter)
    clearFiltersBtn.bindCleanFilterBtn(filtersInteractor)
    timeBtn.bindTimeFilter(filtersInteractor, baseFiltersPresenter)
    categoriesBtn.bindCategoriesFilter(filtersInteractor, baseFiltersPresenter)
    onlineBtn.bindOnlineBtn(filtersInteractor)
    freeBtn.bindFreeBtn(filtersInteractor)
}

private fun TextView.bindFiltersBtn(
    filtersInteractor: FiltersInteractor, listener: BaseFiltersPresenter
) {
    bindFiltersBtnAppliedState(
        filtersInteractor.filtersApplied(), filtersInteractor.chosenFiltersCount()
    )
    setOnClickListener {
        listener.openFiltersClicked()
    }
}

/**
 * The style is always the not-chosen one, and only the text reflects applied filters. The filter
 * icon replaces the arrow set by bindNotChosenState.
 */
private fun TextView.bindFiltersBtnAppliedState(isFiltersApplied: Boolean, chosenFiltersCount: Int) {
    bindNotChosenState()
    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_filter, 0, 0, 0)
    text = if (isFiltersApplied) {
        val filtersCountSuffix =
            resources.getText(R.string.filters).toString() + " " + resources.getString(R.string.dot_separator) + " " + chosenFiltersCount
        filtersCountSuffix
    } else {
        resources.getText(R.string.filters)
    }
}

private fun TextView.bindFreeBtn(filtersInteractor: FiltersInteractor) {
    val iconRes: Int
    // The click only flips the flag and posts the result. The chosen styling shows up only when
    // the row is bound again.
    if (filtersInteractor.shouldFilterFreeEvents) {
        bindChosenState()
        iconRes = R.drawable.ic_tickets_icon_purple
    } else {
        bindNotChosenState()
        iconRes = R.drawable.ic_tickets_icon_black
    }
    // This replaces the end arrow set by either state helper with a single leading icon.
    setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    setOnClickListener {
        filtersInteractor.shouldFilterFreeEvents = !filtersInteractor.shouldFilterFreeEvents
        findFragment<Fragment>().setFragmentResult(
            "FILTERS_RESULT", bundleOf(
                "FILTERS_UPDATED" to true
            )
        )
    }
}

fun TextView.bindNotChosenFilledState() {
    setAppearance(R.style.FiltersFilledItemTheme)
    setBackgroundResource(R.drawable.filter_filled_not_chosen_background)
}

fun TextView.bindNotChosenState() {
    setAppearance(R.style.FiltersItemTheme)
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_black, 0)
    setBackgroundResource(R.drawable.filter_not_chosen_background)
}

/**
 * This works like the free chip, with the online flag and icons.
 */
private fun TextView.bindOnlineBtn(filtersInteractor: FiltersInteractor) {
    val iconRes: Int
    if (filtersInteractor.shouldFilterOnlineEvents) {
        bindChosenState()
        iconRes = R.drawable.ic_online_icon_purple
    } else {
        bindNotChosenState()
        iconRes = R.drawable.ic_online_icon_black
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    setOnClickListener {
        filtersInteractor.shouldFilterOnlineEvents = !filtersInteractor.shouldFilterOnlineEvents
        findFragment<Fragment>().setFragmentResult(
            "FILTERS_RESULT", bundleOf(
                "FILTERS_UPDATED" to true
            )
        )
    }
}

private fun TextView.bindQuickFilterAppliedState(isApplied: Boolean) {
    if (isApplied) {
        bindChosenState()
    } else {
        bindNotChosenState()
    }
}

private fun TextView.bindTimeFilter(
    filtersInteractor: FiltersInteractor, listener: BaseFiltersPresenter
) {
    // The order of the checks matters: no date filter comes first, then the quick presets, and
    // anything left over is treated as a custom range. The first branch that matches decides both
    // the label and the chosen style.
    text = when {
        filtersInteractor.dateFiltersNotApplied() -> {
            bindQuickFilterAppliedState(false)
            this.resources.getString(R.string.any_time)
        }
        filtersInteractor.isQuickTodayFilterApplied() -> {
            bindQuickFilterAppliedState(true)
            this.resources.getString(R.string.today)
        }
        filtersInteractor.isQuickTomorrowFilterApplied() -> {
            bindQuickFilterAppliedState(true)
            this.resources.getString(R.string.tomorrow)
        }
        filtersInteractor.isQuickWeekFilterApplied() -> {
            bindQuickFilterAppliedState(true)
            this.resources.getString(R.string.filter_week)
        }
        filtersInteractor.isQuickWeekendsFilterApplied() -> {
            bindQuickFilterAppliedState(true)
            this.resources.getString(R.string.filter_weekends)
        }
        else -> {
            bindQuickFilterAppliedState(true)
            formChosenFilterDatesText(filtersInteractor)
        }
    }

    setOnClickListener {
        listener.openTimingFiltersClicked()
    }
}

/**
 * Marks a timing option as chosen with an end check icon and the primary dark text color.
 */
fun TextView.bindTimingChosenState() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_checked, 0)
    setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
}

/**
 * Passing 0 for all four sides clears any check icon left from an earlier chosen state.
 */
fun TextView.bindTimingNotChosenState() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
}

/**
 * Builds the label for a custom date range from the stored start and end selections. The month
 * always comes from the start date, so a range that crosses months still shows a single month.
 */
private fun formChosenFilterDatesText(filtersInteractor: FiltersInteractor): String {
    val startDate = filtersInteractor.loadStartDateSelection()
    val endDate = filtersInteractor.loadEndDateSelection()
    // Without an end date the range counts as a single day
    val dateDiff = if (endDate != null) endDate - (startDate ?: 0L) else 0L
    // A difference of exactly 86,400,000 ms still counts as one day, so a start of day 10 at
    // midnight and an end of day 11 at midnight show "10 month". An end on day 12 gives "10-12
    // month".
    return if (dateDiff <= TimeUnit.DAYS.toMillis(1)) {
        DateFormats.dateDayFormat.format(startDate) + " " + DateFormats.monthDateFormat.format(
            startDate
        )
    } else {
        DateFormats.dateDayFormat.format(startDate) + "-" + DateFormats.dateDayFormat.format(
            endDate
        ) + " " + DateFormats.monthDateFormat.format(startDate)
    }
}
