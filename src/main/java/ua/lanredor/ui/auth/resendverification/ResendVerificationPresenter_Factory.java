/*
 * Produces ResendVerificationPresenter instances. get() takes an AuthInteractor from the provider
 * and passes it to newInstance, which calls the constructor.
 */
package ua.lanredor.ui.auth.resendverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.shared.interactor.AuthInteractor;

@DaggerGenerated
public final class ResendVerificationPresenter_Factory implements Factory<ResendVerificationPresenter> {
  /**
   * This AuthInteractor comes from the shared.interactor package, not the domain.interactor one
   * used by the registration factory.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  public ResendVerificationPresenter_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ResendVerificationPresenter get() {
    // Each get() makes one provider call and builds one new presenter.
    return newInstance(authInteractorProvider.get());
  }

  public static ResendVerificationPresenter_Factory create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new ResendVerificationPresenter_Factory(authInteractorProvider);
  }

  public static ResendVerificationPresenter newInstance(AuthInteractor authInteractor) {
    return new ResendVerificationPresenter(authInteractor);
  }
}
