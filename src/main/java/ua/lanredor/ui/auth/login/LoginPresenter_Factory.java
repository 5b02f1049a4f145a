/*
 * Builds LoginPresenter objects from three providers: AuthInteractor, UsersInteractor and
 * CategoriesInteractor. get() resolves all three and forwards the results to newInstance, which
 * calls the LoginPresenter constructor.
 */
package ua.lanredor.ui.auth.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  public LoginPresenter_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are resolved left to right, in constructor order. Each get() creates a new
    // presenter, and the interactors it receives are whatever the providers return at that moment.
    return newInstance(authInteractorProvider.get(), usersInteractorProvider.get(), categoriesInteractorProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<AuthInteractor> authInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    return new LoginPresenter_Factory(authInteractorProvider, usersInteractorProvider, categoriesInteractorProvider);
  }

  // Argument order must match the LoginPresenter constructor: auth, then users, then categories.
  // This method can also be called directly with ready-made interactors, bypassing the providers
  // entirely.
  public static LoginPresenter newInstance(AuthInteractor authInteractor,
      UsersInteractor usersInteractor, CategoriesInteractor categoriesInteractor) {
    return new LoginPresenter(authInteractor, usersInteractor, categoriesInteractor);
  }
}
