/*
 * Builds a FilesRepository from the Android Application and a BlinkApi through
 * RepositoriesModule.providesFilesRepository. Unlike the events factory, the Application comes
 * first here, and that order is kept in the fields, the constructor, create() and the module call.
 * Dependencies are resolved in get(), and the static helper applies the null check.
 */
package ua.lanredor.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.domain.repository.remote.FilesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesFilesRepositoryFactory implements Factory<FilesRepository> {
  private final RepositoriesModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BlinkApi> blinkApiProvider;

  public RepositoriesModule_ProvidesFilesRepositoryFactory(RepositoriesModule module,
      Provider<Application> applicationProvider, Provider<BlinkApi> blinkApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.blinkApiProvider = blinkApiProvider;
  }

  @Override
  public FilesRepository get() {
    // The Application is fetched first, then the API. Nothing is cached, so each call makes a
    // fresh module call.
    return providesFilesRepository(module, applicationProvider.get(), blinkApiProvider.get());
  }

  public static RepositoriesModule_ProvidesFilesRepositoryFactory create(RepositoriesModule module,
      Provider<Application> applicationProvider, Provider<BlinkApi> blinkApiProvider) {
    return new RepositoriesModule_ProvidesFilesRepositoryFactory(module, applicationProvider, blinkApiProvider);
  }

  public static FilesRepository providesFilesRepository(RepositoriesModule instance,
      Application application, BlinkApi blinkApi) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFilesRepository(application, blinkApi));
  }
}
