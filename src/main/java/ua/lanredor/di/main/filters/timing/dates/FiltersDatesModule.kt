/*
 * Provides the dates dialog presenter from the filters interactor supplied through MainComponent.
 */
package ua.lanredor.di.main.filters.timing.dates

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.ui.main.dialogs.filters.timing.dates.FiltersDatesBottomSheetDialogPresenter

@Module
class FiltersDatesModule {

    /**
     * Scoped, so one FiltersDatesComponent returns the same presenter each time.
     */
    @FiltersDates
    @Provides
    fun providesPresenter(filtersInteractor: FiltersInteractor): FiltersDatesBottomSheetDialogPresenter =
            FiltersDatesBottomSheetDialogPresenter(filtersInteractor)
}
