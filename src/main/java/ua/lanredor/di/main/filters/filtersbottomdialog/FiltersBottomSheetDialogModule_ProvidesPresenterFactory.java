/*
 * Produces a FiltersBottomSheetDialogPresenter from
 * FiltersBottomSheetDialogModule.providesPresenter, passing it a FiltersInteractor and a
 * CategoriesInteractor. The interactors are read from their providers only when get() runs, and
 * each get() makes a new presenter because nothing is stored.
 * DaggerFiltersBottomSheetDialogComponent obtains this factory through create() and wraps it in
 * DoubleCheck, which is what limits it to one presenter per component.
 */
package ua.lanredor.di.main.filters.filtersbottomdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog.FiltersBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersBottomSheetDialogModule_ProvidesPresenterFactory implements Factory<FiltersBottomSheetDialogPresenter> {
    private final FiltersBottomSheetDialogModule module;

    private final Provider<FiltersInteractor> filtersInteractorProvider;

    private final Provider<CategoriesInteractor> categoriesInteractorProvider;

    public FiltersBottomSheetDialogModule_ProvidesPresenterFactory(FiltersBottomSheetDialogModule module,
                                                                   Provider<FiltersInteractor> filtersInteractorProvider,
                                                                   Provider<CategoriesInteractor> categoriesInteractorProvider) {
        this.module = module;
        this.filtersInteractorProvider = filtersInteractorProvider;
        this.categoriesInteractorProvider = categoriesInteractorProvider;
    }

    @Override
    public FiltersBottomSheetDialogPresenter get() {
        // Both providers are queried on each call, filters first and then categories, in the order
        // the module method expects.
        return providesPresenter(module, filtersInteractorProvider.get(), categoriesInteractorProvider.get());
    }

    public static FiltersBottomSheetDialogModule_ProvidesPresenterFactory create(FiltersBottomSheetDialogModule module,
                                                                                 Provider<FiltersInteractor> filtersInteractorProvider,
                                                                                 Provider<CategoriesInteractor> categoriesInteractorProvider) {
        // Equivalent to calling the constructor; the component's initialize() uses this.
        return new FiltersBottomSheetDialogModule_ProvidesPresenterFactory(module, filtersInteractorProvider, categoriesInteractorProvider);
    }

    public static FiltersBottomSheetDialogPresenter providesPresenter(FiltersBottomSheetDialogModule instance,
                                                                      FiltersInteractor filtersInteractor, CategoriesInteractor categoriesInteractor) {
        // A null presenter from the module method becomes a NullPointerException here rather than
        // an injected null.
        return Preconditions.checkNotNullFromProvides(instance.providesPresenter(filtersInteractor, categoriesInteractor));
    }
}
