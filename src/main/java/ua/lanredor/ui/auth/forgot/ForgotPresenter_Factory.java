/*
 * Creates ForgotPresenter instances for Dagger. get() resolves the AuthInteractor provider and
 * passes the result to newInstance, which calls the constructor.
 */
package ua.lanredor.ui.auth.forgot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.shared.interactor.AuthInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForgotPresenter_Factory implements Factory<ForgotPresenter> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public ForgotPresenter_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ForgotPresenter get() {
    // Every get() builds a new ForgotPresenter and nothing here caches it. Any sharing of one
    // presenter must come from a provider wrapped around this factory.
    return newInstance(authInteractorProvider.get());
  }

  public static ForgotPresenter_Factory create(Provider<AuthInteractor> authInteractorProvider) {
    return new ForgotPresenter_Factory(authInteractorProvider);
  }

  public static ForgotPresenter newInstance(AuthInteractor authInteractor) {
    return new ForgotPresenter(authInteractor);
  }
}
