/*
 * Builds VerifyNumberPresenter instances for Dagger from two inputs: a UsersInteractor and a phone
 * number string. get() reads both providers on every call and passes the values to newInstance,
 * which runs the constructor. Because the string comes from a provider, the number is fixed per
 * presenter at build time.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class VerifyNumberPresenter_Factory implements Factory<VerifyNumberPresenter> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  /**
   * Supplies the phone number string passed to the constructor. Its value is decided by whatever
   * binding feeds this provider.
   */
  private final Provider<String> currentPhoneNumberProvider;

  public VerifyNumberPresenter_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<String> currentPhoneNumberProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
    this.currentPhoneNumberProvider = currentPhoneNumberProvider;
  }

  @Override
  public VerifyNumberPresenter get() {
    // The interactor is read first, then the number, matching the constructor's argument order.
    // Each get() reads both again.
    return newInstance(usersInteractorProvider.get(), currentPhoneNumberProvider.get());
  }

  public static VerifyNumberPresenter_Factory create(
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<String> currentPhoneNumberProvider) {
    return new VerifyNumberPresenter_Factory(usersInteractorProvider, currentPhoneNumberProvider);
  }

  /**
   * Static path that takes the interactor and number directly, with no providers involved.
   */
  public static VerifyNumberPresenter newInstance(UsersInteractor usersInteractor,
      String currentPhoneNumber) {
    return new VerifyNumberPresenter(usersInteractor, currentPhoneNumber);
  }
}
