/*
 * Injects a SignOutPresenter into a SignOutDialog. injectMembers takes a presenter from the stored
 * Provider and passes it to injectPresenter, which does the field write. Code that already holds a
 * presenter can call injectPresenter directly.
 */
package ua.lanredor.ui.main.dialogs.signout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SignOutDialog_MembersInjector implements MembersInjector<SignOutDialog> {
  private final Provider<SignOutPresenter> presenterProvider;

  public SignOutDialog_MembersInjector(Provider<SignOutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignOutDialog> create(
      Provider<SignOutPresenter> presenterProvider) {
    return new SignOutDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignOutDialog instance) {
    // A new lookup happens on every call, so whether dialogs share a presenter depends only on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.signout.SignOutDialog.presenter")
  public static void injectPresenter(SignOutDialog instance, SignOutPresenter presenter) {
    // This overwrites any existing presenter and makes no null check.
    instance.presenter = presenter;
  }
}
