/*
 * Supplies an AuthRepository by resolving a BlinkLoginApi from its provider and passing it to
 * RepositoriesModule.providesAuthRepository. The static helper of the same name adds the null
 * check and lets callers that already hold a BlinkLoginApi skip the factory.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkLoginApi;
import ua.lanredor.domain.repository.remote.AuthRepository;

@DaggerGenerated
public final class RepositoriesModule_ProvidesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkLoginApi> blinkLoginApiProvider;

  public RepositoriesModule_ProvidesAuthRepositoryFactory(RepositoriesModule module,
      Provider<BlinkLoginApi> blinkLoginApiProvider) {
    this.module = module;
    this.blinkLoginApiProvider = blinkLoginApiProvider;
  }

  @Override
  public AuthRepository get() {
    // The login API is resolved on each call, and a failure in its provider stops the repository
    // from being built.
    return providesAuthRepository(module, blinkLoginApiProvider.get());
  }

  public static RepositoriesModule_ProvidesAuthRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkLoginApi> blinkLoginApiProvider) {
    return new RepositoriesModule_ProvidesAuthRepositoryFactory(module, blinkLoginApiProvider);
  }

  public static AuthRepository providesAuthRepository(RepositoriesModule instance,
      BlinkLoginApi blinkLoginApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthRepository(blinkLoginApi));
  }
}
