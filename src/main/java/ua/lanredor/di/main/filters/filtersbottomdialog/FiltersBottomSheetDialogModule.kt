/*
 * Supplies the filters bottom sheet presenter. It combines the filters and categories interactors,
 * resolved through MainComponent, with a category mapper chain assembled inline from
 * MappingFactory.
 */
package ua.lanredor.di.main.filters.filtersbottomdialog

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog.FiltersBottomSheetDialogPresenter

@Module
class FiltersBottomSheetDialogModule {

    /**
     * Scoped, so one FiltersBottomSheetDialogComponent hands the same presenter to every injection
     * it performs.
     */
    @FiltersBottomSheetDialog
    @Provides
    fun providesPresenter(filtersInteractor: FiltersInteractor, categoriesInteractor: CategoriesInteractor): FiltersBottomSheetDialogPresenter =
        FiltersBottomSheetDialogPresenter(
                filtersInteractor,
                categoriesInteractor,
                MappingFactory
                        .makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemDomainMapper())
        )

}
