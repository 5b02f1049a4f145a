/*
 * Shows a bottom sheet of quick timing filters (any time, today, tomorrow, week, weekends) plus a
 * custom date range, and forwards every tap to a Moxy presenter built with an injected
 * FiltersInteractor. The presenter sends back which option is applied through the
 * bind*AppliedState calls, each of which switches one button between chosen and not-chosen
 * styling. After a choice, the fragment publishes a fragment result keyed "FILTERS_RESULT"
 * carrying a FILTERS_UPDATED flag, then dismisses the sheet. A custom range goes through a
 * suspending date range picker, and only a non-null pick reaches the presenter.
 */
package ua.lanredor.ui.main.filters.timing

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentFiltersTimingBottomSheetBinding
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.utils.binding.bindTimingChosenState
import ua.lanredor.utils.binding.bindTimingNotChosenState
import ua.lanredor.utils.extensions.formDateRangePickerDialog

class FiltersTimingBottomSheetDialogFragment : BaseMvpBottomSheetDialogFragment(
    R.layout.fragment_filters_timing_bottom_sheet
), FiltersTimingBottomSheetDialogView {
    /**
     * The factory reads filtersInteractor, which is a lazy inject delegate, so it is resolved when
     * the presenter is first created, even though it is declared below.
     */
    private val presenter: FiltersTimingBottomSheetDialogPresenter by moxyPresenter {
        FiltersTimingBottomSheetDialogPresenter(filtersInteractor)
    }

    private val binding: FragmentFiltersTimingBottomSheetBinding by viewBinding(FragmentFiltersTimingBottomSheetBinding::bind)

    private val filtersInteractor by inject<FiltersInteractor>()

    override fun getFragmentId(): Int {
        return R.id.filtersTimingBottomSheetDialogFragment
    }

    override fun setUpViews() {
        // No button changes its own styling on tap; styling only changes when the presenter calls
        // the bind methods.
        binding.anyTimeBtn.setOnClickListener(this::onAnyTimeClick)
        binding.todayBtn.setOnClickListener(this::onTodayClick)
        binding.tomorrowBtn.setOnClickListener(this::onTomorrowClick)
        binding.weekBtn.setOnClickListener(this::onWeekClick)
        binding.weekendsBtn.setOnClickListener(this::onWeekendsClick)
        binding.chooseDateBtn.setOnClickListener(this::onChooseDatesClick)
        binding.filtersCloseBtn.setOnClickListener(this::onCloseClick)
    }

    override fun bindWeekAppliedState(isApplied: Boolean) {
        if (isApplied) binding.weekBtn.bindTimingChosenState()
        else binding.weekBtn.bindTimingNotChosenState()
    }

    override fun bindWeekendsAppliedState(isApplied: Boolean) {
        if (isApplied) binding.weekendsBtn.bindTimingChosenState()
        else binding.weekendsBtn.bindTimingNotChosenState()
    }

    override fun bindTomorrowAppliedState(isApplied: Boolean) {
        if (isApplied) binding.tomorrowBtn.bindTimingChosenState()
        else binding.tomorrowBtn.bindTimingNotChosenState()
    }

    override fun bindTodayAppliedState(isApplied: Boolean) {
        if (isApplied) binding.todayBtn.bindTimingChosenState()
        else binding.todayBtn.bindTimingNotChosenState()
    }

    override fun bindAnyTimeAppliedState(isApplied: Boolean) {
        if (isApplied) binding.anyTimeBtn.bindTimingChosenState()
        else binding.anyTimeBtn.bindTimingNotChosenState()
    }

    override fun bindChooseDateAppliedState(isApplied: Boolean) {
        if (isApplied) binding.chooseDateBtn.bindTimingChosenState()
        else binding.chooseDateBtn.bindTimingNotChosenState()
        // This is set after either styling call, so the button shows the right arrow whether or
        // not it is chosen.
        binding.chooseDateBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_arrow_right, 0
        )
    }

    override fun filtersApplied() {
        // The presenter calls setFiltersResult before this, so the result is already posted when
        // the sheet dismisses.
        closeFilters()
    }

    override fun closeFilters() {
        dismiss()
    }

    override fun setFiltersResult(filtersUpdated: Boolean) {
        // A listener for this request key must read the boolean under the same FILTERS_UPDATED
        // key, so both literals have to match on the receiving side.
        setFragmentResult(
            "FILTERS_RESULT",
            bundleOf("FILTERS_UPDATED" to filtersUpdated)
        )
    }

    override fun openChooseDatesDialog(
        startDateMin: Long, endDateMax: Long,
        startSelection: Long?, endSelection: Long?
    ) {
        // The picker suspends until the user finishes, so it runs in lifecycleScope, which cancels
        // it if the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            val dates = formDateRangePickerDialog(
                startDateMin, endDateMax, startSelection, endSelection
            )
            // A null result means no range was picked, and nothing is saved. Otherwise the pair is
            // passed on as a two-element list, start first and end second.
            dates?.let {
                presenter.datesSelectionMade(datesList = listOf(dates.first, dates.second))
            }
        }
    }

    /**
     * These are intentionally empty, so no progress indicator appears for this sheet.
     */
    override fun showProgress() {}
    override fun hideProgress() {}

    //region =============================== Clickers ==================================

    private fun onAnyTimeClick(v: View) {
        presenter.anyTimeClicked()
    }

    private fun onTodayClick(v: View) {
        presenter.todayClicked()
    }

    private fun onTomorrowClick(v: View) {
        presenter.tomorrowClicked()
    }

    private fun onWeekClick(v: View) {
        presenter.weekClicked()
    }

    private fun onWeekendsClick(v: View) {
        presenter.weekendsClicked()
    }

    private fun onChooseDatesClick(v: View) {
        presenter.chooseDatesClicked()
    }

    private fun onCloseClick(v: View) {
        presenter.closeBtnClicked()
    }

    //endregion
}
