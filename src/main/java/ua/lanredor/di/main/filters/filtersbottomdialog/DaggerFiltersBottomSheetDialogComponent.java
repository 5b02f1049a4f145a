/*
 * Supplies a FiltersBottomSheetDialogFragment with its presenter and a FiltersInteractor. A caller
 * must set a MainComponent on the Builder, while FiltersBottomSheetDialogModule defaults to a new
 * instance. During construction, initialize() turns MainComponent's filters and categories
 * interactors into providers and hands them to a single-instance presenter provider. Each inject()
 * stores that presenter, then a FiltersInteractor obtained directly from the kept MainComponent
 * field.
 */
package ua.lanredor.di.main.filters.filtersbottomdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog.FiltersBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog.FiltersBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog.FiltersBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFiltersBottomSheetDialogComponent implements FiltersBottomSheetDialogComponent {
    private final DaggerFiltersBottomSheetDialogComponent filtersBottomSheetDialogComponent = this;

    private Provider<FiltersInteractor> filtersInteractorProvider;

    private Provider<CategoriesInteractor> categoriesInteractorProvider;

    private Provider<FiltersBottomSheetDialogPresenter> providesPresenterProvider;

    // Kept so the injection method can call filtersInteractor() directly; the providers created in
    // initialize() capture MainComponent separately.
    private final MainComponent mainComponent;

    private DaggerFiltersBottomSheetDialogComponent(
            FiltersBottomSheetDialogModule filtersBottomSheetDialogModuleParam,
            MainComponent mainComponentParam) {
        this.mainComponent = mainComponentParam;

        initialize(filtersBottomSheetDialogModuleParam, mainComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final FiltersBottomSheetDialogModule filtersBottomSheetDialogModuleParam,
            final MainComponent mainComponentParam) {
        // These two providers are created first because the presenter factory captures them as
        // constructor arguments; building it earlier would store null references.
        this.filtersInteractorProvider = new ua_lanredor_di_main_MainComponent_filtersInteractor(mainComponentParam);
        this.categoriesInteractorProvider = new ua_lanredor_di_main_MainComponent_categoriesInteractor(mainComponentParam);
        // Wrapping with DoubleCheck means the presenter is built on the first get() and returned
        // unchanged afterwards, so every fragment injected through this component shares one
        // presenter.
        this.providesPresenterProvider = DoubleCheck.provider(FiltersBottomSheetDialogModule_ProvidesPresenterFactory.create(filtersBottomSheetDialogModuleParam, filtersInteractorProvider, categoriesInteractorProvider));

    }

    private FiltersBottomSheetDialogFragment injectFiltersBottomSheetDialogFragment(FiltersBottomSheetDialogFragment instance) {
        FiltersBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
        // Obtained from MainComponent at injection time, not through the cached providers. Whether
        // this matches the presenter's interactor depends on MainComponent's own binding. A null
        // value throws NullPointerException.
        FiltersBottomSheetDialogFragment_MembersInjector.injectFiltersInteractor(instance, Preconditions.checkNotNullFromComponent(mainComponent.filtersInteractor()));
        return instance;
    }

    @Override
    public void inject(FiltersBottomSheetDialogFragment fragment) {
        injectFiltersBottomSheetDialogFragment(fragment);
    }

    public static final class Builder {
        private FiltersBottomSheetDialogModule filtersBottomSheetDialogModule;

        private MainComponent mainComponent;

        private Builder() {
        }

        public Builder filtersBottomSheetDialogModule(FiltersBottomSheetDialogModule filtersBottomSheetDialogModule) {
            this.filtersBottomSheetDialogModule = Preconditions.checkNotNull(filtersBottomSheetDialogModule);
            return this;
        }

        public Builder mainComponent(MainComponent mainComponent) {
            this.mainComponent = Preconditions.checkNotNull(mainComponent);
            return this;
        }

        public FiltersBottomSheetDialogComponent build() {
            // When no module was set, build() creates one with its no-argument constructor.
            if (filtersBottomSheetDialogModule == null) {
                this.filtersBottomSheetDialogModule = new FiltersBottomSheetDialogModule();
            }
            // A Builder without a MainComponent fails here with IllegalStateException.
            Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
            return new DaggerFiltersBottomSheetDialogComponent(filtersBottomSheetDialogModule, mainComponent);
        }
    }

    public static final class ua_lanredor_di_main_MainComponent_filtersInteractor implements Provider<FiltersInteractor> {
        private final MainComponent mainComponent;

        public ua_lanredor_di_main_MainComponent_filtersInteractor(MainComponent mainComponent) {
            this.mainComponent = mainComponent;
        }

        @Override
        public FiltersInteractor get() {
            // Calls MainComponent on each get() and turns a null result into a
            // NullPointerException.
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
            // The categories lookup behaves the same way: a fresh query per get() and rejection of
            // null.
            return Preconditions.checkNotNullFromComponent(mainComponent.categoriesInteractor());
        }
    }
}
