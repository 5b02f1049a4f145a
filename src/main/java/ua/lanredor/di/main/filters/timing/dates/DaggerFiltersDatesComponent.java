/*
 * Builds a per-screen Dagger component that gives FiltersDatesBottomSheetDialogFragment its
 * presenter. A Builder takes an optional FiltersDatesModule and a required MainComponent. The
 * constructor connects a lazy FiltersInteractor lookup on MainComponent to the module's presenter
 * factory and stores that factory behind a single-instance wrapper. Every inject call on one
 * component therefore sets the same presenter instance.
 */
package ua.lanredor.di.main.filters.timing.dates;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.ui.main.dialogs.filters.timing.dates.FiltersDatesBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.filters.timing.dates.FiltersDatesBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.filters.timing.dates.FiltersDatesBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFiltersDatesComponent implements FiltersDatesComponent {
  // Set in initialize, and MainComponent is not asked for the interactor until the presenter is
  // first requested.
  private Provider<FiltersInteractor> filtersInteractorProvider;

  private Provider<FiltersDatesBottomSheetDialogPresenter> providesPresenterProvider;

  private final DaggerFiltersDatesComponent filtersDatesComponent = this;

  private DaggerFiltersDatesComponent(FiltersDatesModule filtersDatesModuleParam,
      MainComponent mainComponentParam) {

    initialize(filtersDatesModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersDatesModule filtersDatesModuleParam,
      final MainComponent mainComponentParam) {

    this.filtersInteractorProvider = new ua_lanredor_di_main_MainComponent_filtersInteractor(mainComponentParam);

    // Wrapping in DoubleCheck means the factory runs at most once per component instance, and
    // later get calls return the stored presenter.
    this.providesPresenterProvider = DoubleCheck.provider(FiltersDatesModule_ProvidesPresenterFactory.create(filtersDatesModuleParam, filtersInteractorProvider));
  }

  private FiltersDatesBottomSheetDialogFragment injectFiltersDatesBottomSheetDialogFragment(
      FiltersDatesBottomSheetDialogFragment instance) {
    // The first call builds the presenter with the interactor current at that time, and repeated
    // injections share it.
    FiltersDatesBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FiltersDatesBottomSheetDialogFragment fragment) {
    injectFiltersDatesBottomSheetDialogFragment(fragment);
  }

  // Bridges MainComponent.filtersInteractor() to the Provider type the factory expects, and a null
  // from MainComponent surfaces as NullPointerException on get.
  public static final class ua_lanredor_di_main_MainComponent_filtersInteractor implements Provider<FiltersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_filtersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public FiltersInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.filtersInteractor());
    }
  }

  public static final class Builder {
    private FiltersDatesModule filtersDatesModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public FiltersDatesComponent build() {
      // With no module supplied, a default FiltersDatesModule from its no-argument constructor is
      // used.
      if (filtersDatesModule == null) {
        this.filtersDatesModule = new FiltersDatesModule();
      }
      // Fails with IllegalStateException when mainComponent was not supplied before build.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerFiltersDatesComponent(filtersDatesModule, mainComponent);
    }

    public Builder filtersDatesModule(FiltersDatesModule filtersDatesModule) {
      // Passing null fails immediately with NullPointerException; it does not select the default
      // module.
      this.filtersDatesModule = Preconditions.checkNotNull(filtersDatesModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
