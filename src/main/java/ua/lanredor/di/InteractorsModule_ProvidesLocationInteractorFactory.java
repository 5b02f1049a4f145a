/*
 * Builds a LocationInteractor for Dagger from five dependencies. The constructor and create only
 * store the module and the five providers. get resolves each provider and passes the values to the
 * static providesLocationInteractor, which calls the module's method of the same name and rejects
 * a null result. Callers that already hold the dependencies can use that static method directly.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.repository.local.LocationLocalRepository;
import ua.lanredor.domain.repository.local.PositionsLocalRepository;
import ua.lanredor.domain.repository.remote.GeocoderRepository;
import ua.lanredor.domain.repository.remote.LocationRepository;

@DaggerGenerated
public final class InteractorsModule_ProvidesLocationInteractorFactory implements Factory<LocationInteractor> {
  private final InteractorsModule module;

  /**
   * Providers are kept instead of values, so each dependency is resolved only when get runs, not
   * when the factory is constructed.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationLocalRepository> locationLocalRepositoryProvider;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  private final Provider<PositionsLocalRepository> positionsLocalRepositoryProvider;

  private final Provider<StorageInteractor> storageInteractorProvider;

  public InteractorsModule_ProvidesLocationInteractorFactory(InteractorsModule module,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationLocalRepository> locationLocalRepositoryProvider,
      Provider<GeocoderRepository> geocoderRepositoryProvider,
      Provider<PositionsLocalRepository> positionsLocalRepositoryProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationLocalRepositoryProvider = locationLocalRepositoryProvider;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
    this.positionsLocalRepositoryProvider = positionsLocalRepositoryProvider;
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public LocationInteractor get() {
    // Java evaluates the arguments left to right, so the dependencies are requested in parameter
    // order, and a provider that throws stops the ones after it. No result is cached here, so each
    // call reaches the module again.
    return providesLocationInteractor(module, locationRepositoryProvider.get(), locationLocalRepositoryProvider.get(), geocoderRepositoryProvider.get(), positionsLocalRepositoryProvider.get(), storageInteractorProvider.get());
  }

  /**
   * Static twin of the constructor; it does no checking of its own.
   */
  public static InteractorsModule_ProvidesLocationInteractorFactory create(InteractorsModule module,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationLocalRepository> locationLocalRepositoryProvider,
      Provider<GeocoderRepository> geocoderRepositoryProvider,
      Provider<PositionsLocalRepository> positionsLocalRepositoryProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    return new InteractorsModule_ProvidesLocationInteractorFactory(module, locationRepositoryProvider, locationLocalRepositoryProvider, geocoderRepositoryProvider, positionsLocalRepositoryProvider, storageInteractorProvider);
  }

  public static LocationInteractor providesLocationInteractor(InteractorsModule instance,
      LocationRepository locationRepository, LocationLocalRepository locationLocalRepository,
      GeocoderRepository geocoderRepository, PositionsLocalRepository positionsLocalRepository,
      StorageInteractor storageInteractor) {
    // checkNotNullFromProvides passes a non-null result through unchanged and throws a
    // NullPointerException for null, so get cannot return null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationInteractor(locationRepository, locationLocalRepository, geocoderRepository, positionsLocalRepository, storageInteractor));
  }
}
