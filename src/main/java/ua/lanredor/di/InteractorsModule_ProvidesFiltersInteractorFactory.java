/*
 * Supplies a FiltersInteractor that the interactors module builds from an InMemoryCacheRepository
 * and a StorageInteractor. get() resolves the cache repository first and the storage interactor
 * second, then hands both to the static providesFiltersInteractor, which calls the module and
 * rejects a null result with a NullPointerException. Only the module and the two providers are
 * stored, so nothing is resolved until a FiltersInteractor is requested.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.repository.local.InMemoryCacheRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvidesFiltersInteractorFactory implements Factory<FiltersInteractor> {
  private final InteractorsModule module;

  // Whether this cache is the same object that other factories receive is decided by the provider
  // supplied, not by this class.
  private final Provider<InMemoryCacheRepository> inMemoryCacheRepositoryProvider;

  private final Provider<StorageInteractor> storageInteractorProvider;

  public InteractorsModule_ProvidesFiltersInteractorFactory(InteractorsModule module,
      Provider<InMemoryCacheRepository> inMemoryCacheRepositoryProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    this.module = module;
    this.inMemoryCacheRepositoryProvider = inMemoryCacheRepositoryProvider;
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public FiltersInteractor get() {
    return providesFiltersInteractor(module, inMemoryCacheRepositoryProvider.get(), storageInteractorProvider.get());
  }

  public static InteractorsModule_ProvidesFiltersInteractorFactory create(
      InteractorsModule module,
      Provider<InMemoryCacheRepository> inMemoryCacheRepositoryProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    return new InteractorsModule_ProvidesFiltersInteractorFactory(module, inMemoryCacheRepositoryProvider, storageInteractorProvider);
  }

  public static FiltersInteractor providesFiltersInteractor(InteractorsModule instance,
      InMemoryCacheRepository inMemoryCacheRepository, StorageInteractor storageInteractor) {
    // The argument order matches the module method's signature: the cache repository, then the
    // storage interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesFiltersInteractor(inMemoryCacheRepository, storageInteractor));
  }
}
