/*
 * Sets the passwordChangePresenter field of a PasswordChangeFragment. injectMembers asks the
 * stored Provider for a presenter and passes it to the static injectPasswordChangePresenter, which
 * does the assignment. The static form lets a caller inject a presenter it already has.
 */
package ua.lanredor.ui.main.profile.settings.password;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordChangeFragment_MembersInjector implements MembersInjector<PasswordChangeFragment> {
  private final Provider<PasswordChangePresenter> passwordChangePresenterProvider;

  public PasswordChangeFragment_MembersInjector(
      Provider<PasswordChangePresenter> passwordChangePresenterProvider) {
    this.passwordChangePresenterProvider = passwordChangePresenterProvider;
  }

  public static MembersInjector<PasswordChangeFragment> create(
      Provider<PasswordChangePresenter> passwordChangePresenterProvider) {
    return new PasswordChangeFragment_MembersInjector(passwordChangePresenterProvider);
  }

  @Override
  public void injectMembers(PasswordChangeFragment instance) {
    // The provider is called once per injection, so injecting again replaces the fragment's
    // presenter with whatever the provider returns next.
    injectPasswordChangePresenter(instance, passwordChangePresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.settings.password.PasswordChangeFragment.passwordChangePresenter")
  public static void injectPasswordChangePresenter(PasswordChangeFragment instance,
      PasswordChangePresenter passwordChangePresenter) {
    // This works only while the field stays reachable from this package and keeps the name given
    // in the annotation.
    instance.passwordChangePresenter = passwordChangePresenter;
  }
}
