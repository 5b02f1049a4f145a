/*
 * Adapts the currencies module's presenter method to Dagger's Factory interface, producing a
 * CurrenciesBottomSheetDialogPresenter from a CurrenciesInteractor. Each get() fetches the
 * interactor from the stored provider and delegates to the static providesPresenter helper, with
 * no caching at this level.
 */
package ua.lanredor.di.main.currenciesdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CurrenciesInteractor;
import ua.lanredor.ui.main.dialogs.currencies.CurrenciesBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class CurrenciesModule_ProvidesPresenterFactory implements Factory<CurrenciesBottomSheetDialogPresenter> {
  private final CurrenciesModule module;

  private final Provider<CurrenciesInteractor> currenciesInteractorProvider;

  public CurrenciesModule_ProvidesPresenterFactory(CurrenciesModule module,
      Provider<CurrenciesInteractor> currenciesInteractorProvider) {
    this.module = module;
    this.currenciesInteractorProvider = currenciesInteractorProvider;
  }

  @Override
  public CurrenciesBottomSheetDialogPresenter get() {
    // The interactor is fetched anew on each call, so whatever scoping the provider applies
    // carries through to each presenter built here.
    return providesPresenter(module, currenciesInteractorProvider.get());
  }

  public static CurrenciesModule_ProvidesPresenterFactory create(CurrenciesModule module,
      Provider<CurrenciesInteractor> currenciesInteractorProvider) {
    return new CurrenciesModule_ProvidesPresenterFactory(module, currenciesInteractorProvider);
  }

  public static CurrenciesBottomSheetDialogPresenter providesPresenter(CurrenciesModule instance,
      CurrenciesInteractor currenciesInteractor) {
    // A null return from the module method is turned into a NullPointerException instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(currenciesInteractor));
  }
}
