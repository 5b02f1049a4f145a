/*
 * Builds PasswordChangePresenter objects from a users interactor and a PasswordStrengthCalculator.
 * get() resolves both providers and passes them to newInstance, which runs the presenter
 * constructor, so every get() returns a new presenter. create wraps providers in a factory, while
 * newInstance takes finished values.
 */
package ua.lanredor.ui.main.profile.settings.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.shared.interactor.UsersInteractor;
import ua.lanredor.utils.PasswordStrengthCalculator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordChangePresenter_Factory implements Factory<PasswordChangePresenter> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider;

  public PasswordChangePresenter_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
    this.passwordStrengthCalculatorProvider = passwordStrengthCalculatorProvider;
  }

  @Override
  public PasswordChangePresenter get() {
    // The interactor provider is called before the calculator provider, and an exception from
    // either one stops construction.
    return newInstance(usersInteractorProvider.get(), passwordStrengthCalculatorProvider.get());
  }

  public static PasswordChangePresenter_Factory create(
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider) {
    return new PasswordChangePresenter_Factory(usersInteractorProvider, passwordStrengthCalculatorProvider);
  }

  public static PasswordChangePresenter newInstance(UsersInteractor usersInteractor,
      PasswordStrengthCalculator passwordStrengthCalculator) {
    // Parameter order matches the constructor, with the interactor first and the calculator
    // second.
    return new PasswordChangePresenter(usersInteractor, passwordStrengthCalculator);
  }
}
