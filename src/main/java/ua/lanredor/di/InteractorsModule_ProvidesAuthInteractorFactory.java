/*
 * Supplies an AuthInteractor that the interactors module builds from a StorageInteractor and an
 * AuthRepository. get() resolves both providers, then hands the values to the static
 * providesAuthInteractor, which calls the module and rejects a null result. Because providers are
 * held rather than instances, neither dependency is built until an AuthInteractor is requested.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.repository.remote.AuthRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvidesAuthInteractorFactory implements Factory<AuthInteractor> {
  private final InteractorsModule module;

  private final Provider<StorageInteractor> storageInteractorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public InteractorsModule_ProvidesAuthInteractorFactory(InteractorsModule module,
      Provider<StorageInteractor> storageInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.storageInteractorProvider = storageInteractorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthInteractor get() {
    // Java evaluates arguments left to right, so the storage interactor is resolved before the
    // auth repository, and both are fetched again on every call.
    return providesAuthInteractor(module, storageInteractorProvider.get(), authRepositoryProvider.get());
  }

  // Behaves like the constructor: the module and providers are stored as given, with no null
  // checks.
  public static InteractorsModule_ProvidesAuthInteractorFactory create(InteractorsModule module,
      Provider<StorageInteractor> storageInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InteractorsModule_ProvidesAuthInteractorFactory(module, storageInteractorProvider, authRepositoryProvider);
  }

  public static AuthInteractor providesAuthInteractor(InteractorsModule instance,
      StorageInteractor storageInteractor, AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthInteractor(storageInteractor, authRepository));
  }
}
