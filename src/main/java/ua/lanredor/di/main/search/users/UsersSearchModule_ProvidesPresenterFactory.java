/*
 * Creates a UsersSearchPresenter by fetching a UsersInteractor from its provider and handing it to
 * UsersSearchModule.providesPresenter. get repeats this on every call without caching, so a single
 * shared presenter comes only from an outer wrapper. The static providesPresenter performs the
 * same null-checked module call for callers that hold no factory.
 */
package ua.lanredor.di.main.search.users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.search.users.UsersSearchPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsersSearchModule_ProvidesPresenterFactory implements Factory<UsersSearchPresenter> {
  private final UsersSearchModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public UsersSearchModule_ProvidesPresenterFactory(UsersSearchModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public UsersSearchPresenter get() {
    // The interactor provider is consulted on each get, not once at construction.
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static UsersSearchModule_ProvidesPresenterFactory create(UsersSearchModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new UsersSearchModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  public static UsersSearchPresenter providesPresenter(UsersSearchModule instance,
      UsersInteractor usersInteractor) {
    // A null from the module method is converted into an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
