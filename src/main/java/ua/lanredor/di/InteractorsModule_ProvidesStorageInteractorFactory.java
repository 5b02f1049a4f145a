/*
 * Supplies a StorageInteractor by taking one StorageRepository from its provider and passing it to
 * the module's providesStorageInteractor. The static method of the same name wraps that call with
 * a null check, so get and direct callers share one path.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.repository.local.StorageRepository;

@DaggerGenerated
public final class InteractorsModule_ProvidesStorageInteractorFactory implements Factory<StorageInteractor> {
  private final InteractorsModule module;

  private final Provider<StorageRepository> storageRepositoryProvider;

  public InteractorsModule_ProvidesStorageInteractorFactory(InteractorsModule module,
      Provider<StorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public StorageInteractor get() {
    // The repository is resolved on each call and nothing is stored, so repeated calls reach the
    // module each time.
    return providesStorageInteractor(module, storageRepositoryProvider.get());
  }

  public static InteractorsModule_ProvidesStorageInteractorFactory create(
      InteractorsModule module, Provider<StorageRepository> storageRepositoryProvider) {
    return new InteractorsModule_ProvidesStorageInteractorFactory(module, storageRepositoryProvider);
  }

  public static StorageInteractor providesStorageInteractor(InteractorsModule instance,
      StorageRepository storageRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesStorageInteractor(storageRepository));
  }
}
