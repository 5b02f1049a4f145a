/*
 * Turns PoliciesModule.providesPresenter into a Factory. The constructor and create store the
 * module and a UsersInteractor provider, and each get() asks that provider for an interactor and
 * passes it to the module. checkNotNullFromProvides turns a null presenter from the module into a
 * NullPointerException.
 */
package ua.lanredor.di.main.profile.settings.policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.settings.policies.PoliciesPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoliciesModule_ProvidesPresenterFactory implements Factory<PoliciesPresenter> {
  private final PoliciesModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public PoliciesModule_ProvidesPresenterFactory(PoliciesModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public PoliciesPresenter get() {
    // No caching: each call resolves the interactor and asks the module for a new presenter. The
    // owning component adds memoization with DoubleCheck.
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static PoliciesModule_ProvidesPresenterFactory create(PoliciesModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new PoliciesModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  public static PoliciesPresenter providesPresenter(PoliciesModule instance,
      UsersInteractor usersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
