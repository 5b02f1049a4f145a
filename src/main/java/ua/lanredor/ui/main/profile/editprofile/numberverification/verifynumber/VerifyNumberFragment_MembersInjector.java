/*
 * Sets the presenter field of a VerifyNumberFragment. injectMembers takes one
 * VerifyNumberPresenter from the stored provider and assigns it through the static setter. The
 * constructor and create only store that provider.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyNumberFragment_MembersInjector implements MembersInjector<VerifyNumberFragment> {
  private final Provider<VerifyNumberPresenter> presenterProvider;

  public VerifyNumberFragment_MembersInjector(Provider<VerifyNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyNumberFragment> create(
      Provider<VerifyNumberPresenter> presenterProvider) {
    return new VerifyNumberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyNumberFragment instance) {
    // The provider is queried on every injection. Injecting the same fragment twice may therefore
    // swap in a different presenter, depending on scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.VerifyNumberFragment.presenter")
  public static void injectPresenter(VerifyNumberFragment instance,
      VerifyNumberPresenter presenter) {
    // Direct field write. It overwrites any existing presenter, and a null is stored without
    // checks.
    instance.presenter = presenter;
  }
}
