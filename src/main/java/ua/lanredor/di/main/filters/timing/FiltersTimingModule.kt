/*
 * Provides the timing dialog presenter, built from the filters interactor that MainComponent
 * exposes.
 */
package ua.lanredor.di.main.filters.timing

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.ui.main.dialogs.filters.timing.FiltersTimingBottomSheetDialogPresenter

@Module
class FiltersTimingModule {

    /**
     * Scoped, so each FiltersTimingComponent reuses one presenter across its injections.
     */
    @FiltersTiming
    @Provides
    fun providesPresenter(filtersInteractor: FiltersInteractor): FiltersTimingBottomSheetDialogPresenter =
            FiltersTimingBottomSheetDialogPresenter(filtersInteractor)
}
