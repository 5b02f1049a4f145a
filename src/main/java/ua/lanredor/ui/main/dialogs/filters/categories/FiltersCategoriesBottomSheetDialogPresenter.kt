/*
 * Holds the category filter logic behind the bottom sheet. On first view attach it loads
 * categories through CategoriesInteractor in a coroutine, maps them with categoriesDto and shows
 * them along with the selected count from FiltersInteractor. Clicks pass the category code to
 * FiltersInteractor and set a changed flag. On save, close or cancel, that flag decides whether
 * the popular and map filter data are marked changed and a broadcast is sent.
 */
package ua.lanredor.ui.main.dialogs.filters.categories

import javax.inject.Inject

import kotlinx.coroutines.launch

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.domain.utils.Either
import ua.lanredor.entity.response.events.CategoryItem

class FiltersCategoriesBottomSheetDialogPresenter @Inject constructor(
    private val filtersInteractor: FiltersInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val categoriesDto: (List<Category>) -> List<CategoryItem>
) : BaseMvpPresenter<FiltersCategoriesBottomSheetDialogView>() {

    /**
     * Kept so a clicked item's row index can be found; it stays empty until a load succeeds.
     */
    private var categories = listOf<CategoryItem>()

    /**
     * Set by any click and never cleared here, so clicking the same category twice still counts as
     * a change.
     */
    private var filtersInformationChanged = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCategories()
    }

    fun loadCategories() {
        viewState.showProgress()
        launch {
            val result = categoriesInteractor.loadCategories()
            // hideProgress runs before either result is handled, so an error message replaces the
            // spinner rather than sitting under it.
            viewState.hideProgress()
            when (result) {
                is Either.Left -> checkApiError(result.a)
                is Either.Right -> categoriesLoaded(categoriesDto(result.b))
            }
        }
    }

    private fun categoriesLoaded(categories: List<CategoryItem>) {
        this.categories = categories
        viewState.setCategories(categories)
        updateChosenCategoriesAmount()
    }

    private fun updateChosenCategoriesAmount() {
        val amount = filtersInteractor.selectedCategoriesCount()
        // A count of 0 shows the all-categories label; a count of 2 shows the chosen text with " •
        // 2".
        if (amount == 0)
            viewState.categoriesNotChosen()
        else
            viewState.updateChosenCategoriesAmount(amount)
    }

    fun categoryClicked(category: CategoryItem) {
        filtersInformationChanged = true
        filtersInteractor.categoryChosen(category.categoryUniqueCode)
        // indexOf depends on CategoryItem equality against the stored list; only that one row is
        // redrawn.
        viewState.notifyItemChanged(categories.indexOf(category))
        updateChosenCategoriesAmount()
    }

    private fun checkApiError(failure: Failure) {
        when (failure) {
            is Failure.NotAuthorizedError -> viewState.signOutUser()
            is Failure.GeneralError -> viewState.displayErrorMessageView(failure.message)
            is Failure.ServerError -> viewState.displayErrorMessageView(R.string.something_went_wrong)
            else -> {}
        }
    }

    fun choseCategoriesBtnClicked() {
        // Runs before filtersApplied, whose view implementation dismisses the dialog.
        filtersDataChangedCheck()
        viewState.filtersApplied()
    }

    fun filtersDataChangedCheck() {
        // If nothing was clicked, the filter data are not marked changed and no broadcast is sent.
        if (filtersInformationChanged) {
            filtersInteractor.popularFiltersInformationChanged()
            filtersInteractor.mapFiltersInformationChanged()
            viewState.sendFiltersChangedBroadcast()
        }
    }

}
