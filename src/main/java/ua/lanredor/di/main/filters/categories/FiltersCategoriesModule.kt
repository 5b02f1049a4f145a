/*
 * Provides the category-filter dialog presenter from two interactors that MainComponent must
 * expose, one for filters and one for categories, plus a category presentation mapper.
 */
package ua.lanredor.di.main.filters.categories

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.ui.main.dialogs.filters.categories.FiltersCategoriesBottomSheetDialogPresenter

@Module
class FiltersCategoriesModule {

    @FiltersCategories
    @Provides
    fun providesPresenter(filtersInteractor: FiltersInteractor, categoriesInteractor: CategoriesInteractor):
            FiltersCategoriesBottomSheetDialogPresenter {
        // The categories mapper wraps a single category item mapper, the same pairing used inside
        // the followings and interests item mappers.
        return FiltersCategoriesBottomSheetDialogPresenter(filtersInteractor, categoriesInteractor, MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemDomainMapper()))
    }

}
