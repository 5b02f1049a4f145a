/*
 * Shows a bottom sheet where the user picks event filters: preset time ranges, a custom date
 * range, online and free switches, and a category list. The fragment is a passive Moxy view: each
 * click and switch change goes to the presenter, and the presenter calls back into the bind,
 * notify, progress and error methods to redraw the sheet. The outcome reaches the caller through
 * the fragment result API, as a boolean under FILTERS_UPDATED in a result keyed FILTERS_RESULT.
 * setUpViews must run before any category or notify call, because it creates the adapter those
 * methods use. Cancelling the sheet asks the presenter to check for changes before the dialog
 * closes.
 */
package ua.lanredor.ui.main.filters.filtersbottomdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentFiltersBottomSheetBinding
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.ui.main.filters.categories.RecyclerFiltersCategoriesAdapter
import ua.lanredor.utils.binding.bindTimingChosenState
import ua.lanredor.utils.binding.bindTimingNotChosenState
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter
import ua.lanredor.utils.extensions.formDateRangePickerDialog

class FiltersBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_filters_bottom_sheet),
    FiltersBottomSheetDialogView {
    /**
     * Koin's inject resolves each interactor lazily, on first access. The same filtersInteractor
     * is given to both the presenter and the category adapter.
     */
    private val filtersInteractor: FiltersInteractor by inject()
    private val categoriesInteractor: CategoriesInteractor by inject()

    private val binding: FragmentFiltersBottomSheetBinding by viewBinding(FragmentFiltersBottomSheetBinding::bind)

    /**
     * moxyPresenter builds the presenter through this lambda. The categories mapper wraps the
     * single category item mapper.
     */
    private val presenter: FiltersBottomSheetDialogPresenter by moxyPresenter {
        FiltersBottomSheetDialogPresenter(
            filtersInteractor,
            categoriesInteractor,
            MappingFactory.makeCategoriesDomainPresentationMapper(
                MappingFactory.makeCategoryItemPresentationMapper()
            )
        )
    }

    /**
     * Both fields are assigned only in setUpRecyclerView. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RecyclerFiltersCategoriesAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun getFragmentId(): Int = R.id.filtersBottomSheetDialogFragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog, and throws
        // ClassCastException if it does not. The height is adjusted in the show listener, so it
        // runs only once the dialog is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { _ ->
            adjustDialogHeight(dialog)
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel from the back key or an outside tap does not pass through the save button. The
        // presenter's change check runs first, before the base class handles the cancel.
        presenter.filtersDataChangedCheck()
        super.onCancel(dialog)
    }

    // RecyclerView functions
    override fun scrollToTop() {
    }

    override fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun notifyItemChanged(itemIndex: Int) {
        adapter.notifyItemChanged(itemIndex)
    }

    // Error views
    override fun displayErrorMessageView(message: Int) {
        // This overload sets no click listener of its own, so tapping the message uses the reload
        // listener set in setUpViews.
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        // The resource text and the tap hint are joined on two lines, for example "No connection"
        // above the tap-to-retry text.
        binding.filtersErrorMessage.text = "${resources.getString(message)}\n${resources.getString(R.string.tap_to_try_again)}"
        binding.filtersErrorMessage.visibility = View.VISIBLE
    }

    override fun displayErrorMessageView(message: String) {
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        binding.filtersErrorMessage.text = "${message}\n${resources.getString(R.string.tap_to_try_again)}"
        // Sets the same reload action as setUpViews, so a tap retries loading the categories.
        binding.filtersErrorMessage.setOnClickListener { presenter.loadCategories() }
        binding.filtersErrorMessage.visibility = View.VISIBLE
    }

    override fun setFiltersResult(filtersUpdated: Boolean) {
        // Any listener registered for FILTERS_RESULT receives this bundle and reads
        // FILTERS_UPDATED as a boolean.
        val filtersResult = bundleOf(FILTERS_UPDATED to filtersUpdated)
        setFragmentResult(FILTERS_RESULT, filtersResult)
    }

    override fun closeFilters() {
        dismiss()
    }

    // Functions needed to set up the view
    override fun setUpViews() {
        setUpRecyclerView()

        binding.run {
            filtersErrorMessage.setOnClickListener { presenter.loadCategories() }
            filtersCategoriesMoreBtn.setOnClickListener { presenter.showMoreCategoriesClicked() }
            filtersClearBtn.setOnClickListener { presenter.clearButtonClicked() }
            chooseFiltersBtn.setOnClickListener { presenter.saveButtonClicked() }
            anyTimeBtn.setOnClickListener { presenter.anyTimeClicked() }
            todayBtn.setOnClickListener { presenter.todayClicked() }
            tomorrowBtn.setOnClickListener { presenter.tomorrowClicked() }
            weekBtn.setOnClickListener { presenter.weekClicked() }
            weekendsBtn.setOnClickListener { presenter.weekendsClicked() }
            chooseDateBtn.setOnClickListener { presenter.chooseDatesClicked() }
            // The close button takes the same save path as the choose button, not the cancel path.
            filtersCloseBtn.setOnClickListener { presenter.saveButtonClicked() }
            onlineSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.onlineStateChanged(isChecked)
            }
            freeSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.freeStateChanged(isChecked)
            }
        }
    }

    override fun openChooseDatesDialog(fromDate: Long, toDate: Long, selectedFrom: Long?, selectedTo: Long?) {
        // Running the picker in lifecycleScope cancels it if the fragment's lifecycle ends while
        // the picker is waiting for a choice.
        lifecycleScope.launch {
            val dateRange = formDateRangePickerDialog(
                fromDate, toDate,
                selectedFrom, selectedTo
            )
            // A null range means no selection was made, and the presenter is not called. Otherwise
            // the start and end are sent as a two-element list in that order.
            dateRange?.let {
                presenter.datesSelectionMade(listOf<Long>(it.first, it.second))
            }
        }
    }

    override fun filterFreeEventsStateCallback(isChecked: Boolean) {
        // Setting isChecked in code fires the change listener from setUpViews when the value
        // actually changes, which calls back into the presenter.
        binding.freeSwitch.isChecked = isChecked
    }

    override fun filterOnlineEventsStateCallback(isChecked: Boolean) {
        binding.onlineSwitch.isChecked = isChecked
    }

    private fun adjustDialogHeight(dialog: BottomSheetDialog) {
        val headerContainer = binding.filtersHeaderWrapper
        val contentContainer = binding.filtersContentWrapper
        val footerContainer = binding.filtersSaveWrapper
        val scrollableContainer = binding.nestedScrollView

        // The extension receives the header, content, footer and scrollable containers and sizes
        // the sheet from them.
        dialog.calculateLayoutHeightWithHeaderAndFooter(
            contentContainer,
            headerContainer,
            footerContainer,
            scrollableContainer
        )
    }

    // Functions to set up the views
    fun setUpRecyclerView() {
        // Category taps are forwarded to the presenter. The adapter also gets filtersInteractor
        // directly.
        adapter = RecyclerFiltersCategoriesAdapter(
            filtersInteractor,
            categoryClicked = { category ->
                presenter.categoryClicked(category)
            }
        )
        layoutManager = LinearLayoutManager(context)
        binding.filtersCategoriesRecyclerView.layoutManager = layoutManager
        // Tells RecyclerView that adapter updates do not change the list's own size.
        binding.filtersCategoriesRecyclerView.setHasFixedSize(true)
        binding.filtersCategoriesRecyclerView.adapter = adapter
    }

    // Bind applied data
    override fun bindAnyTimeAppliedState(isApplied: Boolean) {
        if (isApplied) binding.anyTimeBtn.bindTimingChosenState()
        else binding.anyTimeBtn.bindTimingNotChosenState()
    }

    override fun bindChooseDateAppliedState(isApplied: Boolean) {
        if (isApplied) binding.chooseDateBtn.bindTimingChosenState()
        else binding.chooseDateBtn.bindTimingNotChosenState()
        // The right arrow is set after either state is bound, so the button shows it whether or
        // not the date range is applied.
        binding.chooseDateBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
    }

    override fun bindTodayAppliedState(isApplied: Boolean) {
        if (isApplied) binding.todayBtn.bindTimingChosenState()
        else binding.todayBtn.bindTimingNotChosenState()
    }

    override fun bindTomorrowAppliedState(isApplied: Boolean) {
        if (isApplied) binding.tomorrowBtn.bindTimingChosenState()
        else binding.tomorrowBtn.bindTimingNotChosenState()
    }

    override fun bindWeekAppliedState(isApplied: Boolean) {
        if (isApplied) binding.weekBtn.bindTimingChosenState()
        else binding.weekBtn.bindTimingNotChosenState()
    }

    override fun bindWeekendsAppliedState(isApplied: Boolean) {
        if (isApplied) binding.weekendsBtn.bindTimingChosenState()
        else binding.weekendsBtn.bindTimingNotChosenState()
    }

    override fun setCategories(categories: List<CategoryItem>) {
        adapter.setCategories(categories)
    }

    override fun showCategoriesMoreBtn() {
        binding.filtersCategoriesMoreBtn.visibility = View.VISIBLE
    }

    override fun hideCategoriesMoreBtn() {
        binding.filtersCategoriesMoreBtn.visibility = View.GONE
    }

    override fun hideRefreshing() {
    }

    override fun showRefreshing() {
    }

    override fun hideProgress() {
        // This also hides the error message, so calling it after an error view clears the error.
        binding.filtersContentWrapper.visibility = View.VISIBLE
        binding.filtersErrorMessage.visibility = View.GONE
        binding.filtersProgressBar.visibility = View.GONE
    }

    override fun showProgress() {
        // Content is made INVISIBLE rather than GONE while the spinner shows, and any error
        // message is hidden.
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        binding.filtersErrorMessage.visibility = View.GONE
        binding.filtersProgressBar.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Result key for setFragmentResult. FILTERS_UPDATED is the boolean entry inside that
         * result's bundle.
         */
        const val FILTERS_RESULT = "FILTERS_RESULT"
        const val FILTERS_UPDATED = "FILTERS_UPDATED"
    }
}
