/*
 * Shows a bottom sheet where the user picks event categories, acting as the view half of a Moxy
 * MVP pair whose presenter gets the filters and categories interactors plus a category mapper. The
 * presenter drives the screen through the view methods here: progress, error text, the category
 * list, single-row refreshes and the chosen-count label. Row taps in the adapter go to
 * presenter.categoryClicked, and both the confirm and close buttons call
 * choseCategoriesBtnClicked, after which filtersApplied dismisses the sheet. Cancelling the sheet
 * instead triggers filtersDataChangedCheck, and the parent screen learns of changes through the
 * "FILTERS_RESULT" fragment result.
 */
package ua.lanredor.ui.main.filters.categories

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentFiltersCategoriesBottomSheetBinding
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter

class FiltersCategoriesBottomSheetDialogFragment : BaseMvpBottomSheetDialogFragment(R.layout.fragment_filters_categories_bottom_sheet), FiltersCategoriesBottomSheetDialogView {

    /**
     * Assigned only in setUpCategoriesRecyclerView, so setCategories or notifyItemChanged arriving
     * before setUpViews would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RecyclerFiltersCategoriesAdapter
    private val filtersInteractor by inject<FiltersInteractor>()
    private val categoriesInteractor by inject<CategoriesInteractor>()
    private val binding by viewBinding(FragmentFiltersCategoriesBottomSheetBinding::bind)

    /**
     * Built by moxyPresenter, so the same presenter and its state outlive configuration changes of
     * this fragment.
     */
    private val presenter by moxyPresenter {
        FiltersCategoriesBottomSheetDialogPresenter(
            filtersInteractor,
            categoriesInteractor,
            MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper())
        )
    }
    private lateinit var layoutManager: LinearLayoutManager

    override fun getFragmentId(): Int {
        return R.id.filtersCategoriesBottomSheetDialogFragment
    }

    /**
     * A parent listening for "FILTERS_RESULT" reads the Boolean under the "FILTERS_UPDATED" key.
     */
    override fun setFiltersResult(filtersUpdated: Boolean) {
        val result = bundleOf("FILTERS_UPDATED" to filtersUpdated)
        setFragmentResult("FILTERS_RESULT", result)
    }

    override fun updateChosenCategoriesAmount(amount: Int) {
        // With amount 3 the label reads the localized "chosen" word followed by " • 3".
        binding.filtersCategoriesAmount.text = "${resources.getString(R.string.chosen)} • $amount"
    }

    override fun notifyItemChanged(itemIndex: Int) {
        adapter.notifyItemChanged(itemIndex)
    }

    /**
     * Used in place of a count, so the label reads as all categories when none is picked.
     */
    override fun categoriesNotChosen() {
        binding.filtersCategoriesAmount.text = resources.getString(R.string.all_categories_chosen)
    }

    override fun filtersApplied() {
        dismiss()
    }

    /**
     * Content becomes INVISIBLE rather than GONE, so it keeps its space while the error text shows
     * over the sheet.
     */
    override fun displayErrorMessageView(message: Int) {
        with(binding) {
            filtersContentWrapper.visibility = View.INVISIBLE
            filtersErrorMessage.text = resources.getString(message)
            filtersErrorMessage.visibility = View.VISIBLE
        }
    }

    override fun displayErrorMessageView(message: String) {
        with(binding) {
            filtersContentWrapper.visibility = View.INVISIBLE
            filtersErrorMessage.text = message
            filtersErrorMessage.visibility = View.VISIBLE
        }
    }

    override fun setCategories(categories: List<CategoryItem>) {
        adapter.setCategories(categories)
    }

    /**
     * Content stays INVISIBLE to keep the sheet's measured height, while the error text is removed
     * with GONE.
     */
    override fun showProgress() {
        binding.filtersContentWrapper.visibility = View.INVISIBLE
        binding.filtersErrorMessage.visibility = View.GONE
        binding.filtersProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.filtersContentWrapper.visibility = View.VISIBLE
        binding.filtersErrorMessage.visibility = View.GONE
        binding.filtersProgressBar.visibility = View.GONE
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    override fun scrollToTop() {
    }

    private fun setUpCategoriesRecyclerView() {
        // The adapter shares filtersInteractor with the presenter, and each row tap is forwarded
        // to the presenter, which may answer with notifyItemChanged for that index.
        adapter = RecyclerFiltersCategoriesAdapter(filtersInteractor) { category -> presenter.categoryClicked(category) }
        layoutManager = LinearLayoutManager(context)
        binding.filtersCategoriesRecyclerView.layoutManager = layoutManager
        // Tells the RecyclerView that adapter changes do not alter its own size, so it skips
        // re-measuring itself.
        binding.filtersCategoriesRecyclerView.setHasFixedSize(true)
        binding.filtersCategoriesRecyclerView.adapter = adapter
    }

    override fun setUpViews() {
        setUpCategoriesRecyclerView()
        // Confirm and close do the same thing, so closing still lets the presenter apply the
        // selection.
        binding.confirmBtn.setOnClickListener { presenter.choseCategoriesBtnClicked() }
        binding.filtersCloseBtn.setOnClickListener { presenter.choseCategoriesBtnClicked() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is shown, passing content, header, footer and scroll view so the
        // extension can size the sheet from them.
        dialog.setOnShowListener { _ ->
            dialog.calculateLayoutHeightWithHeaderAndFooter(
                binding.filtersContentWrapper,
                binding.filtersHeaderWrapper,
                binding.filtersSaveWrapper,
                binding.nestedScrollView
            )
        }

        return dialog
    }

    /**
     * Back press or an outside tap skips both buttons, so the presenter's change check runs here
     * before the default cancel handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        presenter.filtersDataChangedCheck()
        super.onCancel(dialog)
    }
}
