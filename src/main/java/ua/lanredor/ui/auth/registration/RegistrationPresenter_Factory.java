/*
 * Creates RegistrationPresenter objects. get() draws an AuthInteractor and a
 * PasswordStrengthCalculator from the two providers set at construction and passes them, in that
 * order, to newInstance.
 */
package ua.lanredor.ui.auth.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.utils.PasswordStrengthCalculator;

@DaggerGenerated
public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider;

  public RegistrationPresenter_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.passwordStrengthCalculatorProvider = passwordStrengthCalculatorProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Java evaluates arguments left to right, so on each call the AuthInteractor provider is
    // queried before the calculator provider.
    return newInstance(authInteractorProvider.get(), passwordStrengthCalculatorProvider.get());
  }

  public static RegistrationPresenter_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider) {
    // Equivalent to the constructor, but returns the concrete factory type.
    return new RegistrationPresenter_Factory(authInteractorProvider, passwordStrengthCalculatorProvider);
  }

  /**
   * The argument order must match RegistrationPresenter's constructor: interactor first,
   * calculator second.
   */
  public static RegistrationPresenter newInstance(AuthInteractor authInteractor,
      PasswordStrengthCalculator passwordStrengthCalculator) {
    return new RegistrationPresenter(authInteractor, passwordStrengthCalculator);
  }
}
