/*
 * Exposes ProfileModule's presenter method through the Factory interface. get() fetches a users
 * interactor from the stored provider and passes it to the static providesPresenter, which calls
 * the module and throws NullPointerException on a null result. Each get() builds a new presenter,
 * and caching is left to the caller.
 */
package ua.lanredor.di.main.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.ProfilePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_ProvidesPresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public ProfileModule_ProvidesPresenterFactory(ProfileModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public ProfilePresenter get() {
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static ProfileModule_ProvidesPresenterFactory create(ProfileModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new ProfileModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  // Can be called directly with an interactor already in hand, bypassing the provider entirely.
  public static ProfilePresenter providesPresenter(ProfileModule instance,
      UsersInteractor usersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
