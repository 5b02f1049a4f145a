/*
 * Supplies a CitiesInteractor that the interactors module builds from a remote CitiesRepository, a
 * CitiesLocalRepository and a StorageInteractor. get() resolves the three providers in that order
 * and delegates to the static providesCitiesInteractor, which calls the module and rejects a null
 * result with a NullPointerException. The factory keeps only the module and the providers, so
 * every get() goes through the module again and no state is held between calls.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.repository.local.CitiesLocalRepository;
import ua.lanredor.domain.repository.remote.CitiesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvidesCitiesInteractorFactory implements Factory<CitiesInteractor> {
  private final InteractorsModule module;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<CitiesLocalRepository> citiesLocalRepositoryProvider;

  private final Provider<StorageInteractor> storageInteractorProvider;

  // Stores the arguments as given. A null provider is not caught here and only shows up when get()
  // dereferences it.
  public InteractorsModule_ProvidesCitiesInteractorFactory(InteractorsModule module,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CitiesLocalRepository> citiesLocalRepositoryProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    this.module = module;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.citiesLocalRepositoryProvider = citiesLocalRepositoryProvider;
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public CitiesInteractor get() {
    return providesCitiesInteractor(module, citiesRepositoryProvider.get(), citiesLocalRepositoryProvider.get(), storageInteractorProvider.get());
  }

  public static InteractorsModule_ProvidesCitiesInteractorFactory create(InteractorsModule module,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CitiesLocalRepository> citiesLocalRepositoryProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    return new InteractorsModule_ProvidesCitiesInteractorFactory(module, citiesRepositoryProvider, citiesLocalRepositoryProvider, storageInteractorProvider);
  }

  public static CitiesInteractor providesCitiesInteractor(InteractorsModule instance,
      CitiesRepository citiesRepository, CitiesLocalRepository citiesLocalRepository,
      StorageInteractor storageInteractor) {
    // Callers that hold already resolved dependencies can use this static method directly and
    // still get the same null check on the module's result.
    return Preconditions.checkNotNullFromProvides(instance.providesCitiesInteractor(citiesRepository, citiesLocalRepository, storageInteractor));
  }
}
