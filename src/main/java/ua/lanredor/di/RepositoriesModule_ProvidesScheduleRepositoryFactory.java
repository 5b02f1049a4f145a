/*
 * Creates a ScheduleRepository from a BlinkApi through
 * RepositoriesModule.providesScheduleRepository. The API is kept behind a Provider and resolved
 * only when get() runs. The static helper then calls the module and rejects a null result.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.domain.repository.remote.ScheduleRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesScheduleRepositoryFactory implements Factory<ScheduleRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkApi> blinkApiProvider;

  public RepositoriesModule_ProvidesScheduleRepositoryFactory(RepositoriesModule module,
      Provider<BlinkApi> blinkApiProvider) {
    this.module = module;
    this.blinkApiProvider = blinkApiProvider;
  }

  @Override
  public ScheduleRepository get() {
    // Every call fetches the API and calls the module again; this factory stores no repository.
    return providesScheduleRepository(module, blinkApiProvider.get());
  }

  public static RepositoriesModule_ProvidesScheduleRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkApi> blinkApiProvider) {
    return new RepositoriesModule_ProvidesScheduleRepositoryFactory(module, blinkApiProvider);
  }

  public static ScheduleRepository providesScheduleRepository(RepositoriesModule instance,
      BlinkApi blinkApi) {
    // Callers that already hold a BlinkApi can call this directly and get the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleRepository(blinkApi));
  }
}
