/*
 * Builds a FiltersCategoriesBottomSheetDialogPresenter by handing a FiltersInteractor and a
 * CategoriesInteractor to FiltersCategoriesModule.providesPresenter. The component calls create()
 * once to obtain this factory and later calls get(), which reads both providers at that moment.
 * Nothing is cached here, so each get() yields a fresh presenter; single-instance behaviour comes
 * only from the DoubleCheck wrapper applied by DaggerFiltersCategoriesComponent.
 */
package ua.lanredor.di.main.filters.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.ui.main.dialogs.filters.categories.FiltersCategoriesBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersCategoriesModule_ProvidesPresenterFactory implements Factory<FiltersCategoriesBottomSheetDialogPresenter> {
    private final FiltersCategoriesModule module;

    private final Provider<FiltersInteractor> filtersInteractorProvider;

    private final Provider<CategoriesInteractor> categoriesInteractorProvider;

    public FiltersCategoriesModule_ProvidesPresenterFactory(FiltersCategoriesModule module,
                                                            Provider<FiltersInteractor> filtersInteractorProvider,
                                                            Provider<CategoriesInteractor> categoriesInteractorProvider) {
        this.module = module;
        this.filtersInteractorProvider = filtersInteractorProvider;
        this.categoriesInteractorProvider = categoriesInteractorProvider;
    }

    @Override
    public FiltersCategoriesBottomSheetDialogPresenter get() {
        // The filters interactor is requested before the categories one, matching the module
        // method's parameter order; both providers are queried on every call.
        return providesPresenter(module, filtersInteractorProvider.get(), categoriesInteractorProvider.get());
    }

    // Static shortcut with the same effect as the constructor; this is what the component's
    // initialize() uses.
    public static FiltersCategoriesModule_ProvidesPresenterFactory create(FiltersCategoriesModule module,
                                                                          Provider<FiltersInteractor> filtersInteractorProvider,
                                                                          Provider<CategoriesInteractor> categoriesInteractorProvider) {
        return new FiltersCategoriesModule_ProvidesPresenterFactory(module, filtersInteractorProvider, categoriesInteractorProvider);
    }

    public static FiltersCategoriesBottomSheetDialogPresenter providesPresenter(
            FiltersCategoriesModule instance, FiltersInteractor filtersInteractor, CategoriesInteractor categoriesInteractor) {
        // If the module method returns null, a NullPointerException is thrown here so no fragment
        // receives a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.providesPresenter(filtersInteractor, categoriesInteractor));
    }
}
