/*
 * Supplies a StorageRepository to Dagger by passing an Application and a BlinkDatabase to
 * RepositoriesModule.providesStorageRepository. The constructor only stores providers, so neither
 * dependency is resolved until get() runs.
 */
package ua.lanredor.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.domain.repository.local.StorageRepository;

@DaggerGenerated
public final class RepositoriesModule_ProvidesStorageRepositoryFactory implements Factory<StorageRepository> {
  private final RepositoriesModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  public RepositoriesModule_ProvidesStorageRepositoryFactory(RepositoriesModule module,
      Provider<Application> applicationProvider,
      Provider<BlinkDatabase> blinkDatabaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.blinkDatabaseProvider = blinkDatabaseProvider;
  }

  @Override
  public StorageRepository get() {
    // Both providers are queried in argument order on every call, and nothing is cached here, so
    // each get() asks the module for a repository again.
    return providesStorageRepository(module, applicationProvider.get(), blinkDatabaseProvider.get());
  }

  public static RepositoriesModule_ProvidesStorageRepositoryFactory create(RepositoriesModule module,
      Provider<Application> applicationProvider,
      Provider<BlinkDatabase> blinkDatabaseProvider) {
    return new RepositoriesModule_ProvidesStorageRepositoryFactory(module, applicationProvider, blinkDatabaseProvider);
  }

  public static StorageRepository providesStorageRepository(RepositoriesModule instance,
      Application application, BlinkDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesStorageRepository(application, database));
  }
}
