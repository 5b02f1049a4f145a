/*
 * Creates ForgotPresenter instances by calling ForgotModule.providesPresenter with an
 * AuthInteractor pulled from its provider. DaggerForgotComponent wraps this factory in
 * DoubleCheck, which supplies the caching this factory lacks.
 */
package ua.lanredor.di.auth.forgot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.ui.auth.forgot.ForgotPresenter;

@DaggerGenerated
public final class ForgotModule_ProvidesPresenterFactory implements Factory<ForgotPresenter> {
  private final ForgotModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  public ForgotModule_ProvidesPresenterFactory(ForgotModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ForgotPresenter get() {
    // Each call fetches the interactor anew and asks the module for a presenter again.
    return providesPresenter(module, authInteractorProvider.get());
  }

  public static ForgotModule_ProvidesPresenterFactory create(ForgotModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    return new ForgotModule_ProvidesPresenterFactory(module, authInteractorProvider);
  }

  public static ForgotPresenter providesPresenter(ForgotModule instance,
      AuthInteractor authInteractor) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(authInteractor));
  }
}
