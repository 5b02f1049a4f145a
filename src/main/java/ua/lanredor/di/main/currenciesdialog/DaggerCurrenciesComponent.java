/*
 * Wires a CurrenciesBottomSheetDialogFragment to its presenter, drawing the CurrenciesInteractor
 * from a parent MainComponent. The constructor runs initialize, which wraps the parent accessor as
 * a provider and passes it, with the module, to the presenter factory inside a DoubleCheck. inject
 * then takes the memoized presenter and hands it to the fragment's members injector, so every
 * fragment injected through one component instance shares one presenter. Unlike the parent
 * component, the module is optional here because the Builder creates one when none is supplied.
 */
package ua.lanredor.di.main.currenciesdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.CurrenciesInteractor;
import ua.lanredor.ui.main.dialogs.currencies.CurrenciesBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.currencies.CurrenciesBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.currencies.CurrenciesBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCurrenciesComponent implements CurrenciesComponent {
  private final DaggerCurrenciesComponent currenciesComponent = this;

  private Provider<CurrenciesBottomSheetDialogPresenter> providesPresenterProvider;

  private DaggerCurrenciesComponent(CurrenciesModule currenciesModuleParam,
      MainComponent mainComponentParam) {

    initialize(currenciesModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Provider<CurrenciesInteractor> currenciesInteractorProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final CurrenciesModule currenciesModuleParam,
      final MainComponent mainComponentParam) {
    this.currenciesInteractorProvider = new ua_lanredor_di_main_MainComponent_currenciesInteractor(mainComponentParam);
    // DoubleCheck delays presenter construction until the first get() and then returns the same
    // instance, so the parent's currenciesInteractor() is only reached on the first injection.
    this.providesPresenterProvider = DoubleCheck.provider(CurrenciesModule_ProvidesPresenterFactory.create(currenciesModuleParam, currenciesInteractorProvider));
  }

  @Override
  public void inject(CurrenciesBottomSheetDialogFragment currenciesBottomSheetDialogFragment) {
    injectCurrenciesBottomSheetDialogFragment(currenciesBottomSheetDialogFragment);
  }

  private CurrenciesBottomSheetDialogFragment injectCurrenciesBottomSheetDialogFragment(
      CurrenciesBottomSheetDialogFragment instance) {
    // The first call builds the presenter; later calls through this component reuse it.
    CurrenciesBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class ua_lanredor_di_main_MainComponent_currenciesInteractor implements Provider<CurrenciesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_currenciesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public CurrenciesInteractor get() {
      // Calls the parent component on every get() and throws a NullPointerException if it supplies
      // null.
      return Preconditions.checkNotNullFromComponent(mainComponent.currenciesInteractor());
    }
  }

  public static final class Builder {
    private CurrenciesModule currenciesModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder currenciesModule(CurrenciesModule currenciesModule) {
      this.currenciesModule = Preconditions.checkNotNull(currenciesModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public CurrenciesComponent build() {
      // With no module set, a default CurrenciesModule is created with its no-argument
      // constructor, so callers may skip currenciesModule(...) entirely.
      if (currenciesModule == null) {
        this.currenciesModule = new CurrenciesModule();
      }
      // The parent component has no default, so leaving it unset makes build() throw an
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCurrenciesComponent(currenciesModule, mainComponent);
    }
  }
}
