/*
 * Builds a ResendVerificationPresenter by resolving an auth interactor from its provider and
 * passing it to ResendModule.providesPresenter. get() does this on every call with no caching, so
 * single-instance use depends on the DoubleCheck wrapper in DaggerResendVerificationComponent. The
 * static providesPresenter runs the same construction with a module and an interactor the caller
 * already holds.
 */
package ua.lanredor.di.auth.resendverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.ui.auth.resendverification.ResendVerificationPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResendModule_ProvidesPresenterFactory implements Factory<ResendVerificationPresenter> {
  private final ResendModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  public ResendModule_ProvidesPresenterFactory(ResendModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ResendVerificationPresenter get() {
    // The interactor is resolved only now, not when the factory is created, so a parent that
    // returns null fails at this point.
    return providesPresenter(module, authInteractorProvider.get());
  }

  public static ResendModule_ProvidesPresenterFactory create(ResendModule module,
      Provider<AuthInteractor> authInteractorProvider) {
    return new ResendModule_ProvidesPresenterFactory(module, authInteractorProvider);
  }

  public static ResendVerificationPresenter providesPresenter(ResendModule instance,
      AuthInteractor authInteractor) {
    // A null result from the module method is rejected here before it can reach the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(authInteractor));
  }
}
