/*
 * Builds a per-screen Dagger component that fills the presenter field of
 * FiltersTimingBottomSheetDialogFragment. The Builder collects an optional FiltersTimingModule and
 * a required MainComponent. The constructor links a provider that reads FiltersInteractor from
 * MainComponent to the module's presenter factory, and wraps the result so that one presenter is
 * made per component. Each inject call hands that same presenter to the fragment it is given.
 */
package ua.lanredor.di.main.filters.timing;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.ui.main.dialogs.filters.timing.FiltersTimingBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.filters.timing.FiltersTimingBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.filters.timing.FiltersTimingBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFiltersTimingComponent implements FiltersTimingComponent {
  // Created in initialize, but MainComponent.filtersInteractor() is not called until the presenter
  // is first built.
  private Provider<FiltersInteractor> filtersInteractorProvider;

  private Provider<FiltersTimingBottomSheetDialogPresenter> providesPresenterProvider;

  private final DaggerFiltersTimingComponent filtersTimingComponent = this;

  private DaggerFiltersTimingComponent(FiltersTimingModule filtersTimingModuleParam,
      MainComponent mainComponentParam) {

    initialize(filtersTimingModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersTimingModule filtersTimingModuleParam,
      final MainComponent mainComponentParam) {

    this.filtersInteractorProvider = new ua_lanredor_di_main_MainComponent_filtersInteractor(mainComponentParam);

    // DoubleCheck keeps the first presenter the factory returns, so every inject on this component
    // instance receives that same presenter, while a newly built component makes a new one.
    this.providesPresenterProvider = DoubleCheck.provider(FiltersTimingModule_ProvidesPresenterFactory.create(filtersTimingModuleParam, filtersInteractorProvider));
  }

  private FiltersTimingBottomSheetDialogFragment injectFiltersTimingBottomSheetDialogFragment(
      FiltersTimingBottomSheetDialogFragment instance) {
    // The first call here runs the module's providesPresenter with the interactor fetched at that
    // moment, and later calls reuse the stored value.
    FiltersTimingBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FiltersTimingBottomSheetDialogFragment fragment) {
    injectFiltersTimingBottomSheetDialogFragment(fragment);
  }

  // Adapts MainComponent's exposed method to a Provider so the factory asks for the interactor
  // only when needed; get throws NullPointerException if MainComponent returns null.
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
    private FiltersTimingModule filtersTimingModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public FiltersTimingComponent build() {
      // The module is optional: when none was set, a default instance from its no-argument
      // constructor is used.
      if (filtersTimingModule == null) {
        this.filtersTimingModule = new FiltersTimingModule();
      }
      // MainComponent is mandatory, and build throws IllegalStateException if mainComponent was
      // never called.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerFiltersTimingComponent(filtersTimingModule, mainComponent);
    }

    public Builder filtersTimingModule(FiltersTimingModule filtersTimingModule) {
      // Null is rejected at once with NullPointerException rather than falling back to the default
      // module.
      this.filtersTimingModule = Preconditions.checkNotNull(filtersTimingModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
