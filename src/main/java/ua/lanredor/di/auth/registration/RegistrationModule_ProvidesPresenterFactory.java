/*
 * Builds a RegistrationPresenter by resolving an auth interactor and a password strength
 * calculator from their providers and passing both to RegistrationModule.providesPresenter. create
 * and the constructor only store the three inputs. No work happens until get() is called, so the
 * providers may be resolved later than the point where they were wired. The static
 * providesPresenter performs the same construction for callers that already hold the module and
 * both dependencies.
 */
package ua.lanredor.di.auth.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.ui.auth.registration.RegistrationPresenter;
import ua.lanredor.utils.PasswordStrengthCalculator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvidesPresenterFactory implements Factory<RegistrationPresenter> {
  private final RegistrationModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider;

  public RegistrationModule_ProvidesPresenterFactory(RegistrationModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
    this.passwordStrengthCalculatorProvider = passwordStrengthCalculatorProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Resolves the auth interactor first, then the calculator, on every call. In the component's
    // wiring the calculator provider is memoized, so repeated calls receive the same calculator
    // while the interactor comes fresh from the parent.
    return providesPresenter(module, authInteractorProvider.get(), passwordStrengthCalculatorProvider.get());
  }

  public static RegistrationModule_ProvidesPresenterFactory create(RegistrationModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider) {
    return new RegistrationModule_ProvidesPresenterFactory(module, authInteractorProvider, passwordStrengthCalculatorProvider);
  }

  public static RegistrationPresenter providesPresenter(RegistrationModule instance,
      AuthInteractor authInteractor, PasswordStrengthCalculator passwordStrengthCalculator) {
    // A null from the module method raises an error here rather than being injected into the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(authInteractor, passwordStrengthCalculator));
  }
}
