/*
 * Creates LoginPresenter instances by resolving an AuthInteractor, a UsersInteractor and a
 * CategoriesInteractor from providers and passing them to LoginModule.providesPresenter. The
 * static create and providesPresenter methods let a component either hold a factory or call the
 * module directly.
 */
package ua.lanredor.di.auth.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.auth.login.LoginPresenter;

@DaggerGenerated
public final class LoginModule_ProvidesPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  /**
   * All three providers are plain lookups; caching of the resulting presenter is left to the
   * DoubleCheck wrapper in DaggerLoginComponent.
   */
  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  public LoginModule_ProvidesPresenterFactory(LoginModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
  }

  @Override
  public LoginPresenter get() {
    // Interactors are fetched in module parameter order on every call. Without an outer cache,
    // each get() asks the module for a presenter again.
    return providesPresenter(module, authInteractorProvider.get(), usersInteractorProvider.get(), categoriesInteractorProvider.get());
  }

  public static LoginModule_ProvidesPresenterFactory create(LoginModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    return new LoginModule_ProvidesPresenterFactory(module, authInteractorProvider, usersInteractorProvider, categoriesInteractorProvider);
  }

  public static LoginPresenter providesPresenter(LoginModule instance,
      AuthInteractor authInteractor, UsersInteractor usersInteractor,
      CategoriesInteractor categoriesInteractor) {
    // A null presenter from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(authInteractor, usersInteractor, categoriesInteractor));
  }
}
