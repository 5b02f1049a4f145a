/*
 * Builds a ProfileDetailedPresenter by fetching a UsersInteractor from its provider and passing it
 * to ProfileDetailedModule.providesPresenter. get and the static providesPresenter share that
 * route, so code that already has a module and an interactor can use the static method without a
 * provider.
 */
package ua.lanredor.di.main.profile.detailed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.detailed.ProfileDetailedPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDetailedModule_ProvidesPresenterFactory implements Factory<ProfileDetailedPresenter> {
  private final ProfileDetailedModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public ProfileDetailedModule_ProvidesPresenterFactory(ProfileDetailedModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public ProfileDetailedPresenter get() {
    // No instance is kept here; each get asks the provider again and produces a fresh presenter
    // unless a wrapper caches it.
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static ProfileDetailedModule_ProvidesPresenterFactory create(ProfileDetailedModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new ProfileDetailedModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  public static ProfileDetailedPresenter providesPresenter(ProfileDetailedModule instance,
      UsersInteractor usersInteractor) {
    // A null from the module method throws right here, which keeps null presenters out of the
    // injected fragments.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
