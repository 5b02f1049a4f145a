/*
 * Supplies a VersioningRepository whose only dependency is the BlinkLoginApi. That API is fetched
 * from its provider at each get() and passed to RepositoriesModule.providesVersioningRepository.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkLoginApi;
import ua.lanredor.domain.repository.remote.VersioningRepository;

@DaggerGenerated
public final class RepositoriesModule_ProvidesVersioningRepositoryFactory implements Factory<VersioningRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkLoginApi> blinkLoginApiProvider;

  public RepositoriesModule_ProvidesVersioningRepositoryFactory(RepositoriesModule module,
      Provider<BlinkLoginApi> blinkLoginApiProvider) {
    this.module = module;
    this.blinkLoginApiProvider = blinkLoginApiProvider;
  }

  @Override
  public VersioningRepository get() {
    // No caching happens here; a fresh lookup and module call occur on every get().
    return providesVersioningRepository(module, blinkLoginApiProvider.get());
  }

  public static RepositoriesModule_ProvidesVersioningRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkLoginApi> blinkLoginApiProvider) {
    return new RepositoriesModule_ProvidesVersioningRepositoryFactory(module, blinkLoginApiProvider);
  }

  public static VersioningRepository providesVersioningRepository(RepositoriesModule instance,
      BlinkLoginApi api) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesVersioningRepository(api));
  }
}
