/*
 * Runs the event-filters bottom sheet in an MVP setup. Every button, switch and category tap is
 * handed to the presenter, and the presenter drives the sheet back through the view callbacks:
 * switch states, chosen or not-chosen timing buttons, category list updates, progress and error
 * views. Dagger injection happens in onCreate before super.onCreate, because providesPresenter
 * just returns the injected lateinit field for Moxy to attach. Filter changes travel as an
 * app-wide broadcast action that this fragment both sends and listens for; on receipt the
 * presenter rechecks its filter info. Cancelling runs the presenter's change check, and the close
 * button runs the save path.
 */
package ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import timber.log.Timber

import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentFiltersBottomSheetBinding
import ua.lanredor.di.main.filters.filtersbottomdialog.DaggerFiltersBottomSheetDialogComponent
import ua.lanredor.di.main.filters.filtersbottomdialog.FiltersBottomSheetDialogComponent
import ua.lanredor.di.main.filters.filtersbottomdialog.FiltersBottomSheetDialogModule
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.ui.main.dialogs.filters.categories.RecyclerFiltersCategoriesAdapter
import ua.lanredor.utils.binding.bindTimingChosenState
import ua.lanredor.utils.binding.bindTimingNotChosenState
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter

class FiltersBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_filters_bottom_sheet), FiltersBottomSheetDialogView {

    /**
     * Used only to build the categories adapter in setUpRecyclerView.
     */
    @Inject
    lateinit var filtersInteractor: FiltersInteractor

    /**
     * Dagger creates this instance and Moxy reuses it through providesPresenter instead of
     * constructing its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: FiltersBottomSheetDialogPresenter

    @ProvidePresenter
    fun providesPresenter(): FiltersBottomSheetDialogPresenter = presenter

    private lateinit var filtersBottomSheetDialogComponent: FiltersBottomSheetDialogComponent

    /**
     * Created in setUpRecyclerView, so setCategories and the notify callbacks must not run before
     * setUpViews or they throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RecyclerFiltersCategoriesAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Binds to the layout the base class inflates from the id passed in its constructor, so it can
     * only be read while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentFiltersBottomSheetBinding::bind)

    override fun getFragmentId(): Int = R.id.filtersBottomSheetDialogFragment

    /**
     * Does not read the intent; any broadcast that matches the registered filter makes the
     * presenter re-check its filter info.
     */
    private val filtersChangedBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            presenter.checkIfFiltersInfoChanged()
        }
    }

    /**
     * Empty bodies satisfy the view interface; scrolling and refreshing do nothing in this sheet.
     */
    override fun scrollToTop() {}

    override fun showRefreshing() {}
    override fun hideRefreshing() {}

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so a second
     * call or a call before registerReceivers is logged rather than crashing. With no attached
     * context nothing happens.
     */
    override fun unregisterReceivers() {
        try {
            context?.unregisterReceiver(filtersChangedBroadcast)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "unregisterFiltersChangedBroadcastReceiver: $e")
        }
    }

    override fun registerReceivers() {
        // Uses the same action string that sendFiltersChangedBroadcast sends, so while registered
        // this fragment also receives its own broadcasts.
        context?.registerReceiver(filtersChangedBroadcast, IntentFilter("ua.lanredor.FiltersChangeBroadcast"))
    }

    override fun sendFiltersChangedBroadcast() {
        context?.sendBroadcast(Intent("ua.lanredor.FiltersChangeBroadcast"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        filtersBottomSheetDialogComponent = DaggerFiltersBottomSheetDialogComponent.builder()
            .mainComponent(MainActivity.mainComponent)
            .filtersBottomSheetDialogModule(FiltersBottomSheetDialogModule())
            .build()
        filtersBottomSheetDialogComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog; any other dialog type fails
        // here with ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Sizing waits for the show event, when the dialog and the bound views are attached, and
        // receives the header, content, footer and scroll view together.
        dialog.setOnShowListener {
            calculateLayoutHeightWithHeaderAndFooter(
                dialog,
                binding.filtersContentWrapper,
                binding.filtersHeaderWrapper,
                binding.filtersSaveWrapper,
                binding.nestedScrollView
            )
        }

        return dialog
    }

    /**
     * Runs for back presses and outside taps, giving the presenter a chance to react to unsaved
     * changes before the dialog closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        presenter.filtersDataChangedCheck()
        super.onCancel(dialog)
    }

    override fun setUpViews() {
        setUpRecyclerView()

        // The error text doubles as a retry button that reloads categories.
        binding.filtersErrorMessage.setOnClickListener { presenter.loadCategories() }
        binding.filtersClearBtn.setOnClickListener { presenter.clearButtonClicked() }
        binding.chooseFiltersBtn.setOnClickListener { presenter.saveButtonClicked() }
        binding.anyTimeBtn.setOnClickListener { presenter.anyTimeClicked() }
        binding.todayBtn.setOnClickListener { presenter.todayClicked() }
        binding.tomorrowBtn.setOnClickListener { presenter.tomorrowClicked() }
        binding.weekBtn.setOnClickListener { presenter.weekClicked() }
        binding.weekendsBtn.setOnClickListener { presenter.weekendsClicked() }
        binding.chooseDateBtn.setOnClickListener { presenter.chooseDatesClicked() }
        // closing the sheet goes through the same path as saving
        binding.filtersCloseBtn.setOnClickListener { presenter.saveButtonClicked() }
        binding.filtersCategoriesMoreBtn.setOnClickListener { presenter.showMoreCategoriesClicked() }
        // Setting isChecked in filterOnlineEventsStateCallback also fires this listener, so
        // presenter-driven updates come back to the presenter as state changes too; freeSwitch
        // behaves the same way.
        binding.onlineSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onlineStateChanged(isChecked)
        }
        binding.freeSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.freeStateChanged(isChecked)
        }
    }

    fun setUpRecyclerView() {
        // Each row tap reports its CategoryItem to the presenter, which later answers with
        // notifyItemChanged or notifyDataChanged.
        adapter = RecyclerFiltersCategoriesAdapter(filtersInteractor) { category ->
            presenter.categoryClicked(category)
        }
        layoutManager = LinearLayoutManager(context)
        binding.filtersCategoriesRecyclerView.layoutManager = layoutManager
        binding.filtersCategoriesRecyclerView.setHasFixedSize(true)
        binding.filtersCategoriesRecyclerView.adapter = adapter
    }

    /**
     * The adapter receives the presenter's mutable list; later edits to it show up only after one
     * of the notify calls below.
     */
    override fun setCategories(categories: MutableList<CategoryItem>) {
        adapter.setCategories(categories)
    }

    /**
     * itemIndex must be a valid adapter position in the list last passed to setCategories.
     */
    override fun notifyItemChanged(itemIndex: Int) {
        adapter.notifyItemChanged(itemIndex)
    }

    override fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun showCategoriesMoreBtn() {
        binding.filtersCategoriesMoreBtn.visibility = View.VISIBLE
    }

    override fun hideCategoriesMoreBtn() {
        binding.filtersCategoriesMoreBtn.visibility = View.GONE
    }

    override fun filterOnlineEventsStateCallback(isChecked: Boolean) {
        binding.onlineSwitch.isChecked = isChecked
    }

    override fun filterFreeEventsStateCallback(isChecked: Boolean) {
        binding.freeSwitch.isChecked = isChecked
    }

    override fun closeFilters() {
        dismiss()
    }

    override fun showProgress() {
        // INVISIBLE keeps the content's space, so the sheet's height does not collapse while
        // loading or showing an error.
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        binding.filtersErrorMessage.visibility = View.GONE
        binding.filtersProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.filtersContentWrapper.visibility = View.VISIBLE
        binding.filtersErrorMessage.visibility = View.GONE
        binding.filtersProgressBar.visibility = View.GONE
    }

    override fun displayErrorMessageView(message: Int) {
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        // The message is a string resource id; the text ends up as two lines, the message and then
        // the tap-to-retry prompt.
        binding.filtersErrorMessage.text =
            "${resources.getString(message)}\n${resources.getString(R.string.tap_to_try_again)}"
        binding.filtersErrorMessage.visibility = View.VISIBLE
    }

    override fun displayErrorMessageView(message: String) {
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        binding.filtersErrorMessage.text =
            "${message}\n${resources.getString(R.string.tap_to_try_again)}"
        // Sets the same retry listener that setUpViews already installs.
        binding.filtersErrorMessage.setOnClickListener { presenter.loadCategories() }
        binding.filtersErrorMessage.visibility = View.VISIBLE
    }

    override fun openChooseDatesFragment() {
        // Opens the date-range sheet, the destination for the choose-dates button.
        navigateFurtherWithoutAnimation(FiltersBottomSheetDialogFragmentDirections.actionFiltersBottomSheetDialogFragmentToFiltersDatesBottomSheetDialogFragment())
    }

    /**
     * Every bind*AppliedState callback maps its boolean to one of two shared styling helpers for
     * its own timing button.
     */
    override fun bindWeekendsAppliedState(isApplied: Boolean) {
        if (isApplied) binding.weekendsBtn.bindTimingChosenState()
        else binding.weekendsBtn.bindTimingNotChosenState()
    }

    override fun bindWeekAppliedState(isApplied: Boolean) {
        if (isApplied) binding.weekBtn.bindTimingChosenState()
        else binding.weekBtn.bindTimingNotChosenState()
    }

    override fun bindTomorrowAppliedState(isApplied: Boolean) {
        if (isApplied) binding.tomorrowBtn.bindTimingChosenState()
        else binding.tomorrowBtn.bindTimingNotChosenState()
    }

    override fun bindTodayAppliedState(isApplied: Boolean) {
        if (isApplied) binding.todayBtn.bindTimingChosenState()
        else binding.todayBtn.bindTimingNotChosenState()
    }

    override fun bindChooseDateAppliedState(isApplied: Boolean) {
        if (isApplied) binding.chooseDateBtn.bindTimingChosenState()
        else binding.chooseDateBtn.bindTimingNotChosenState()
        // Applied after either helper runs, so the end arrow is shown in both states whatever
        // styling the helper leaves behind.
        binding.chooseDateBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
    }

    override fun bindAnyTimeAppliedState(isApplied: Boolean) {
        if (isApplied) binding.anyTimeBtn.bindTimingChosenState()
        else binding.anyTimeBtn.bindTimingNotChosenState()
    }
}
