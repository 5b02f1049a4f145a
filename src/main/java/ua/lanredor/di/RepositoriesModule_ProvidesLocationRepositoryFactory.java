/*
 * Builds a LocationRepository from the Android Application through
 * RepositoriesModule.providesLocationRepository. The Application is held as a Provider and fetched
 * only when get() is called. It is then passed, with the module, to the static helper, which makes
 * the call and throws NullPointerException on a null result.
 */
package ua.lanredor.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.repository.remote.LocationRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesLocationRepositoryFactory implements Factory<LocationRepository> {
  private final RepositoriesModule module;

  // Queried on every get(), not at construction.
  private final Provider<Application> applicationProvider;

  public RepositoriesModule_ProvidesLocationRepositoryFactory(RepositoriesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationRepository get() {
    return providesLocationRepository(module, applicationProvider.get());
  }

  public static RepositoriesModule_ProvidesLocationRepositoryFactory create(
      RepositoriesModule module, Provider<Application> applicationProvider) {
    return new RepositoriesModule_ProvidesLocationRepositoryFactory(module, applicationProvider);
  }

  public static LocationRepository providesLocationRepository(RepositoriesModule instance,
      Application application) {
    // Lets a caller that already has the Application get the repository, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationRepository(application));
  }
}
