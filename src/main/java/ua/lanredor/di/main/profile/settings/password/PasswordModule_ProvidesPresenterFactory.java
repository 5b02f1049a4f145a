/*
 * Builds a PasswordChangePresenter by resolving the UsersInteractor and PasswordStrengthCalculator
 * providers and passing both values to PasswordModule.providesPresenter. create and the
 * constructor only store the three references, and nothing is resolved until get() runs. A null
 * presenter from the module raises NullPointerException.
 */
package ua.lanredor.di.main.profile.settings.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.settings.password.PasswordChangePresenter;
import ua.lanredor.utils.PasswordStrengthCalculator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordModule_ProvidesPresenterFactory implements Factory<PasswordChangePresenter> {
  // Not null-checked on entry; a null module fails only when get() calls the module.
  private final PasswordModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider;

  public PasswordModule_ProvidesPresenterFactory(PasswordModule module,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
    this.passwordStrengthCalculatorProvider = passwordStrengthCalculatorProvider;
  }

  @Override
  public PasswordChangePresenter get() {
    // Resolves the interactor first and then the calculator, on every call. In
    // DaggerPasswordComponent the calculator provider is DoubleCheck-wrapped, so repeated calls
    // reuse one calculator while the interactor is requested from MainComponent again.
    return providesPresenter(module, usersInteractorProvider.get(), passwordStrengthCalculatorProvider.get());
  }

  public static PasswordModule_ProvidesPresenterFactory create(PasswordModule module,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<PasswordStrengthCalculator> passwordStrengthCalculatorProvider) {
    return new PasswordModule_ProvidesPresenterFactory(module, usersInteractorProvider, passwordStrengthCalculatorProvider);
  }

  public static PasswordChangePresenter providesPresenter(PasswordModule instance,
      UsersInteractor usersInteractor, PasswordStrengthCalculator passwordStrengthCalculator) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor, passwordStrengthCalculator));
  }
}
