/*
 * Backs a bottom sheet where the user picks event categories for filtering. On first attach it
 * loads categories for the device locale, maps them through categoriesDto and hands the list to
 * the view together with the current selection count. The selection itself lives in
 * filtersInteractor; this presenter keeps only the mapped list, to find adapter positions. Any
 * category click sets a flag, and on confirmation the view receives a positive result only if that
 * flag was set.
 */
package ua.lanredor.ui.main.filters.categories

import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.FiltersInteractor

class FiltersCategoriesBottomSheetDialogPresenter(
    private val filtersInteractor: FiltersInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val categoriesDto: (List<Category>) -> List<CategoryItem>
    ) :
    BaseMvpPresenter<FiltersCategoriesBottomSheetDialogView>() {

    /**
     * Set by any category click and never cleared, so even clicks that end in the original
     * selection still report a change.
     */
    private var filtersInformationChanged = false
    /**
     * Empty until the first successful load.
     */
    private var categories: List<CategoryItem> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCategories()
    }

    private fun loadCategories() {
        launch {
            viewState.showProgress()

            val language = Locale.getDefault().toLanguageTag()

            // With collectLatest, a new emission cancels handling of the previous one, and
            // progress is hidden on every emission, success or failure.
            categoriesInteractor.loadCategories(language).collectLatest {
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> {
                        checkApiError(it.a)
                    }
                    is Either.Right -> {
                        categoriesLoaded(categoriesDto(it.b))
                    }
                }
            }

        }
    }

    private fun categoriesLoaded(categories: List<CategoryItem>) {
        this.categories = categories
        viewState.setCategories(categories)
        updateChosenCategoriesAmount()
    }

    /**
     * An authorization failure signs the user out; every other failure shows one generic message.
     */
    internal fun checkApiError(failure: Failure) {
        when(failure){
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.displayErrorMessageView(R.string.something_went_wrong)
        }
    }

    private fun updateChosenCategoriesAmount() {
        val selectedCategoriesCount = filtersInteractor.selectedCategoriesCount()

        // A count of zero shows the empty state instead of the number.
        if (selectedCategoriesCount == 0){
            viewState.categoriesNotChosen()
        } else {
            viewState.updateChosenCategoriesAmount(selectedCategoriesCount)
        }
    }

    fun categoryClicked(category: CategoryItem) {
        filtersInformationChanged = true
        filtersInteractor.categoryChosen(category.categoryUniqueCode)
        // indexOf compares by equality and returns -1 when the item is absent from the loaded
        // list.
        viewState.notifyItemChanged(categories.indexOf(category))
        updateChosenCategoriesAmount()
    }

    fun choseCategoriesBtnClicked() {
        // Runs before filtersApplied so the result is set before the view reacts to the
        // confirmation.
        filtersDataChangedCheck()
        viewState.filtersApplied()
    }

    fun filtersDataChangedCheck() {
        if (filtersInformationChanged){
            viewState.setFiltersResult(true)
        }
    }
}
