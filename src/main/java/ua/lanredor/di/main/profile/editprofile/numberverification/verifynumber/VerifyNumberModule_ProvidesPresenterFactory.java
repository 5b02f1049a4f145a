/*
 * Creates VerifyNumberPresenter instances from a UsersInteractor provider and
 * VerifyNumberModule.providesPresenter. Each get fetches the interactor and calls the module anew,
 * with no caching; reuse of a single presenter is added by the caller.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification.verifynumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.VerifyNumberPresenter;

@DaggerGenerated
public final class VerifyNumberModule_ProvidesPresenterFactory implements Factory<VerifyNumberPresenter> {
  private final VerifyNumberModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public VerifyNumberModule_ProvidesPresenterFactory(VerifyNumberModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public VerifyNumberPresenter get() {
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static VerifyNumberModule_ProvidesPresenterFactory create(VerifyNumberModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new VerifyNumberModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  /**
   * Static helper for calling the module directly; throws NullPointerException if the module
   * returns null, so callers never receive a null presenter.
   */
  public static VerifyNumberPresenter providesPresenter(VerifyNumberModule instance,
      UsersInteractor usersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
