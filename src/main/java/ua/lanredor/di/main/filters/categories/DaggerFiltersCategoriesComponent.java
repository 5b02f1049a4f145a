/*
 * Wires a FiltersCategoriesBottomSheetDialogFragment with a presenter and a FiltersInteractor
 * field. The Builder requires a MainComponent and defaults the FiltersCategoriesModule.
 * initialize() wraps MainComponent's filters and categories interactors in providers and passes
 * both to a memoized presenter factory. inject() sets the presenter first, then the interactor
 * fetched directly from the stored MainComponent, which is why the constructor keeps mainComponent
 * as a field alongside the providers.
 */
package ua.lanredor.di.main.filters.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.ui.main.dialogs.filters.categories.FiltersCategoriesBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.filters.categories.FiltersCategoriesBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.filters.categories.FiltersCategoriesBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFiltersCategoriesComponent implements FiltersCategoriesComponent {
    private final DaggerFiltersCategoriesComponent filtersCategoriesComponent = this;

    private Provider<FiltersInteractor> filtersInteractorProvider;

    private Provider<CategoriesInteractor> categoriesInteractorProvider;

    private Provider<FiltersCategoriesBottomSheetDialogPresenter> providesPresenterProvider;

    // Used only by the direct filtersInteractor() call during injection; the two interactor
    // providers hold their own reference to the same MainComponent.
    private final MainComponent mainComponent;

    private DaggerFiltersCategoriesComponent(
            FiltersCategoriesModule filtersCategoriesModuleParam,
            MainComponent mainComponentParam) {
        this.mainComponent = mainComponentParam;

        initialize(filtersCategoriesModuleParam, mainComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final FiltersCategoriesModule filtersCategoriesModuleParam,
            final MainComponent mainComponentParam) {
        // Both interactor providers must exist before the presenter factory on the next lines,
        // which stores these references when it is created.
        this.filtersInteractorProvider = new ua_lanredor_di_main_MainComponent_filtersInteractor(mainComponentParam);
        this.categoriesInteractorProvider = new ua_lanredor_di_main_MainComponent_categoriesInteractor(mainComponentParam);
        // DoubleCheck memoizes the presenter. For example, calling inject() on two fragments with
        // one component builds the presenter once, asking for each interactor a single time, and
        // gives both fragments that same presenter.
        this.providesPresenterProvider = DoubleCheck.provider(FiltersCategoriesModule_ProvidesPresenterFactory.create(filtersCategoriesModuleParam, filtersInteractorProvider, categoriesInteractorProvider));

    }

    private FiltersCategoriesBottomSheetDialogFragment injectFiltersCategoriesBottomSheetDialogFragment(FiltersCategoriesBottomSheetDialogFragment instance) {
        FiltersCategoriesBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
        // This asks MainComponent on every injection instead of using filtersInteractorProvider.
        // Whether it is the same object the presenter received depends on what MainComponent
        // returns. A null result throws NullPointerException.
        FiltersCategoriesBottomSheetDialogFragment_MembersInjector.injectFiltersInteractor(instance, Preconditions.checkNotNullFromComponent(mainComponent.filtersInteractor()));
        return instance;
    }

    @Override
    public void inject(FiltersCategoriesBottomSheetDialogFragment fragment) {
        injectFiltersCategoriesBottomSheetDialogFragment(fragment);
    }

    public static final class Builder {
        private FiltersCategoriesModule filtersCategoriesModule;

        private MainComponent mainComponent;

        private Builder() {
        }

        public Builder filtersCategoriesModule(FiltersCategoriesModule filtersCategoriesModule) {
            this.filtersCategoriesModule = Preconditions.checkNotNull(filtersCategoriesModule);
            return this;
        }

        public Builder mainComponent(MainComponent mainComponent) {
            this.mainComponent = Preconditions.checkNotNull(mainComponent);
            return this;
        }

        public FiltersCategoriesComponent build() {
            // The module is optional; a default instance is made when filtersCategoriesModule()
            // was not called.
            if (filtersCategoriesModule == null) {
                this.filtersCategoriesModule = new FiltersCategoriesModule();
            }
            // Throws IllegalStateException when no MainComponent was supplied, before any provider
            // is wired.
            Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
            return new DaggerFiltersCategoriesComponent(filtersCategoriesModule, mainComponent);
        }
    }

    public static final class ua_lanredor_di_main_MainComponent_filtersInteractor implements Provider<FiltersInteractor> {
        private final MainComponent mainComponent;

        public ua_lanredor_di_main_MainComponent_filtersInteractor(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        @Override
        public FiltersInteractor get() {
            // Lazy lookup: MainComponent is queried on each get(), and a null interactor is
            // rejected with NullPointerException.
            return Preconditions.checkNotNullFromComponent(mainComponent.filtersInteractor());
        }
    }

    public static final class ua_lanredor_di_main_MainComponent_categoriesInteractor implements Provider<CategoriesInteractor> {
        private final MainComponent mainComponent;

        public ua_lanredor_di_main_MainComponent_categoriesInteractor(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        @Override
        public CategoriesInteractor get() {
            // Same lazy, null-rejecting lookup as the filters provider, for the categories
            // interactor.
            return Preconditions.checkNotNullFromComponent(mainComponent.categoriesInteractor());
        }
    }
}
