/*
 * Shows the event category filters in a bottom sheet and passes user actions to its presenter.
 * onCreate builds the Dagger component and injects the interactor and presenter before
 * super.onCreate, so presenter is already assigned when the base onCreate runs; providesPresenter
 * returns that injected instance, and reading the lateinit property earlier would throw. The
 * presenter drives the view through the view interface: progress, errors, list contents, the
 * chosen count and dismissal. Saving, closing and cancelling all run the presenter's change check,
 * which may send the filters broadcast.
 */
package ua.lanredor.ui.main.dialogs.filters.categories

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentFiltersCategoriesBottomSheetBinding
import ua.lanredor.di.main.filters.categories.DaggerFiltersCategoriesComponent
import ua.lanredor.di.main.filters.categories.FiltersCategoriesComponent
import ua.lanredor.di.main.filters.categories.FiltersCategoriesModule
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter

class FiltersCategoriesBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_filters_categories_bottom_sheet),
    FiltersCategoriesBottomSheetDialogView {

    /**
     * Bound from the fragment's view, so it is usable only while that view exists; the show
     * listener and every view method read it.
     */
    private val binding by viewBinding(FragmentFiltersCategoriesBottomSheetBinding::bind)

    private lateinit var component: FiltersCategoriesComponent

    /**
     * Assigned in setUpCategoriesRecyclerView; setCategories or notifyItemChanged before that
     * would throw because the property is lateinit.
     */
    private lateinit var adapter: RecyclerFiltersCategoriesAdapter

    @Inject
    lateinit var filtersInteractor: FiltersInteractor

    private lateinit var layoutManager: LinearLayoutManager

    @Inject
    @InjectPresenter
    lateinit var presenter: FiltersCategoriesBottomSheetDialogPresenter

    /**
     * FILTERS_BROADCAST is sent with no extras, so receivers learn only that filters changed, not
     * which ones.
     */
    companion object {

        // Broadcast filters changed
        const val FILTERS_BROADCAST = "ua.lanredor.FiltersChangeBroadcast"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built on MainActivity.mainComponent, which must already exist when this dialog is
        // created.
        component = DaggerFiltersCategoriesComponent.builder()
            .mainComponent(MainActivity.mainComponent)
            .filtersCategoriesModule(FiltersCategoriesModule())
            .build()
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class returns a BottomSheetDialog. The listener runs on every
        // show and passes the dialog together with the content, header, save bar and scroll views.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Sizes the sheet once it is shown, keeping header and save button in place
            setOnShowListener {
                calculateLayoutHeightWithHeaderAndFooter(
                    this,
                    binding.filtersContentWrapper,
                    binding.filtersHeaderWrapper,
                    binding.filtersSaveWrapper,
                    binding.nestedScrollView
                )
            }
        }
    }

    /**
     * Cancelling by back press or an outside tap runs only the change check, not filtersApplied,
     * because the dialog is already closing.
     */
    override fun onCancel(dialog: DialogInterface) {
        presenter.filtersDataChangedCheck()
        super.onCancel(dialog)
    }

    @ProvidePresenter
    fun providesPresenter(): FiltersCategoriesBottomSheetDialogPresenter =
        presenter

    override fun getFragmentId() = R.id.filtersCategoriesBottomSheetDialogFragment

    override fun setCategories(categories: List<CategoryItem>) {
        adapter.setCategories(categories)
    }

    override fun updateChosenCategoriesAmount(amount: Int) {
        // With amount 3 the label reads the R.string.chosen text followed by " • 3".
        binding.filtersCategoriesAmount.text =
            resources.getString(R.string.chosen) + " • " + amount
    }

    override fun categoriesNotChosen() {
        // The presenter calls this instead of updateChosenCategoriesAmount when the selected count
        // is 0.
        binding.filtersCategoriesAmount.text = resources.getString(R.string.all_categories_chosen)
    }

    override fun notifyItemChanged(itemIndex: Int) {
        adapter.notifyItemChanged(itemIndex)
    }

    override fun setUpViews() {
        setUpCategoriesRecyclerView()
        // Both buttons call the same presenter method, so closing with the close button also
        // applies the changes and dismisses.
        binding.chooseCategoriesBtn.setOnClickListener { presenter.choseCategoriesBtnClicked() }
        binding.filtersCloseBtn.setOnClickListener { presenter.choseCategoriesBtnClicked() }
    }

    private fun setUpCategoriesRecyclerView() {
        // Each row click is forwarded to the presenter, which updates the selection and asks for
        // that row to be redrawn.
        adapter = RecyclerFiltersCategoriesAdapter(filtersInteractor) { presenter.categoryClicked(it) }
        layoutManager = LinearLayoutManager(context)
        binding.filtersCategoriesRecyclerView.layoutManager = layoutManager
        // The RecyclerView's own size does not change when adapter contents change, so item
        // updates skip a full relayout.
        binding.filtersCategoriesRecyclerView.setHasFixedSize(true)
        binding.filtersCategoriesRecyclerView.adapter = adapter
    }

    override fun scrollToTop() {
    }

    override fun filtersApplied() {
        dismiss()
    }

    override fun sendFiltersChangedBroadcast() {
        // If the fragment is already detached, context is null and no broadcast is sent.
        context?.sendBroadcast(Intent(FILTERS_BROADCAST))
    }

    override fun showProgress() {
        // INVISIBLE rather than GONE keeps the content's space in the layout while the spinner
        // shows.
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        binding.filtersErrorMessage.visibility = View.GONE
        binding.filtersProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.filtersContentWrapper.visibility = View.VISIBLE
        binding.filtersErrorMessage.visibility = View.GONE
        binding.filtersProgressBar.visibility = View.GONE
    }

    /**
     * Neither error overload hides the progress bar; the presenter calls hideProgress before
     * reporting an error.
     */
    override fun displayErrorMessageView(message: Int) {
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        binding.filtersErrorMessage.text = resources.getString(message)
        binding.filtersErrorMessage.visibility = View.VISIBLE
    }

    override fun displayErrorMessageView(message: String) {
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        binding.filtersErrorMessage.text = message
        binding.filtersErrorMessage.visibility = View.VISIBLE
    }

    override fun hideRefreshing() {
    }

    override fun showRefreshing() {
    }
}
