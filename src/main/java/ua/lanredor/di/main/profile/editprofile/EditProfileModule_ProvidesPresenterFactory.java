/*
 * Builds an EditProfilePresenter from three interactors, each pulled from its own provider,
 * through EditProfileModule.providesPresenter. The instance get gathers the dependencies and the
 * static providesPresenter does the module call and null check. Code that already holds a module
 * and all three interactors can therefore call the static method directly.
 */
package ua.lanredor.di.main.profile.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.editprofile.EditProfilePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileModule_ProvidesPresenterFactory implements Factory<EditProfilePresenter> {
  private final EditProfileModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<CitiesInteractor> citiesInteractorProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  public EditProfileModule_ProvidesPresenterFactory(EditProfileModule module,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
    this.citiesInteractorProvider = citiesInteractorProvider;
    this.filesInteractorProvider = filesInteractorProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // All three providers are queried on every get, and the results are passed to the module in
    // users, cities, files order, as its signature requires. A new presenter is returned each time
    // unless an outer wrapper caches it.
    return providesPresenter(module, usersInteractorProvider.get(), citiesInteractorProvider.get(), filesInteractorProvider.get());
  }

  public static EditProfileModule_ProvidesPresenterFactory create(EditProfileModule module,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider) {
    return new EditProfileModule_ProvidesPresenterFactory(module, usersInteractorProvider, citiesInteractorProvider, filesInteractorProvider);
  }

  public static EditProfilePresenter providesPresenter(EditProfileModule instance,
      UsersInteractor usersInteractor, CitiesInteractor citiesInteractor,
      FilesInteractor filesInteractor) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor, citiesInteractor, filesInteractor));
  }
}
