/*
 * Writes a CurrenciesBottomSheetDialogFragment's presenter field from a stored provider under
 * Dagger's MembersInjector contract. injectMembers does the lookup and injectPresenter the
 * assignment, and either can serve as the entry point.
 */
package ua.lanredor.ui.main.dialogs.currencies;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrenciesBottomSheetDialogFragment_MembersInjector implements MembersInjector<CurrenciesBottomSheetDialogFragment> {
  // Resolved afresh on every injectMembers call; whether instances are shared depends on that
  // provider's binding.
  private final Provider<CurrenciesBottomSheetDialogPresenter> presenterProvider;

  public CurrenciesBottomSheetDialogFragment_MembersInjector(
      Provider<CurrenciesBottomSheetDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurrenciesBottomSheetDialogFragment> create(
      Provider<CurrenciesBottomSheetDialogPresenter> presenterProvider) {
    return new CurrenciesBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CurrenciesBottomSheetDialogFragment instance) {
    // Injecting the same fragment twice replaces the first presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.currencies.CurrenciesBottomSheetDialogFragment.presenter")
  public static void injectPresenter(CurrenciesBottomSheetDialogFragment instance,
      CurrenciesBottomSheetDialogPresenter presenter) {
    // A null instance throws NullPointerException; a null presenter is stored without any check.
    instance.presenter = presenter;
  }
}
