/*
 * Creates a CitiesRepository by passing a BlinkApi to RepositoriesModule.providesCitiesRepository.
 * The API is held as a Provider and fetched only when get() runs; the static helper then calls the
 * module and checks that the result is not null.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.domain.repository.remote.CitiesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesCitiesRepositoryFactory implements Factory<CitiesRepository> {
  private final RepositoriesModule module;

  // Resolved on every get(), not once at construction.
  private final Provider<BlinkApi> blinkApiProvider;

  public RepositoriesModule_ProvidesCitiesRepositoryFactory(RepositoriesModule module,
      Provider<BlinkApi> blinkApiProvider) {
    this.module = module;
    this.blinkApiProvider = blinkApiProvider;
  }

  @Override
  public CitiesRepository get() {
    return providesCitiesRepository(module, blinkApiProvider.get());
  }

  public static RepositoriesModule_ProvidesCitiesRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkApi> blinkApiProvider) {
    return new RepositoriesModule_ProvidesCitiesRepositoryFactory(module, blinkApiProvider);
  }

  public static CitiesRepository providesCitiesRepository(RepositoriesModule instance,
      BlinkApi blinkApi) {
    // Callers that already hold a BlinkApi can use this directly, skip the Provider and still get
    // the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesCitiesRepository(blinkApi));
  }
}
