/*
 * Produces CurrenciesBottomSheetDialogPresenter instances for Dagger from a single currencies
 * interactor provider, resolving it on each get call and passing the result to the presenter
 * constructor through newInstance.
 */
package ua.lanredor.ui.main.dialogs.currencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CurrenciesInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrenciesBottomSheetDialogPresenter_Factory implements Factory<CurrenciesBottomSheetDialogPresenter> {
  private final Provider<CurrenciesInteractor> currenciesInteractorProvider;

  public CurrenciesBottomSheetDialogPresenter_Factory(
      Provider<CurrenciesInteractor> currenciesInteractorProvider) {
    this.currenciesInteractorProvider = currenciesInteractorProvider;
  }

  @Override
  public CurrenciesBottomSheetDialogPresenter get() {
    // No caching here: two get calls make two presenters, though they may share an interactor if
    // its provider returns the same one.
    return newInstance(currenciesInteractorProvider.get());
  }

  public static CurrenciesBottomSheetDialogPresenter_Factory create(
      Provider<CurrenciesInteractor> currenciesInteractorProvider) {
    return new CurrenciesBottomSheetDialogPresenter_Factory(currenciesInteractorProvider);
  }

  // Direct construction path for callers that already hold an interactor.
  public static CurrenciesBottomSheetDialogPresenter newInstance(
      CurrenciesInteractor currenciesInteractor) {
    return new CurrenciesBottomSheetDialogPresenter(currenciesInteractor);
  }
}
