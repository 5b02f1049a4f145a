/*
 * Builds a CurrenciesRepository from a BlinkApi through
 * RepositoriesModule.providesCurrenciesRepository. The factory stores the module and a Provider
 * for the API. get() fetches the API at call time and hands both to the static helper, which makes
 * the module call and rejects a null result.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.domain.repository.remote.CurrenciesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesCurrenciesRepositoryFactory implements Factory<CurrenciesRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkApi> blinkApiProvider;

  public RepositoriesModule_ProvidesCurrenciesRepositoryFactory(RepositoriesModule module,
      Provider<BlinkApi> blinkApiProvider) {
    this.module = module;
    this.blinkApiProvider = blinkApiProvider;
  }

  @Override
  public CurrenciesRepository get() {
    // Each get() makes a new module call, because this class keeps no instance between calls.
    return providesCurrenciesRepository(module, blinkApiProvider.get());
  }

  public static RepositoriesModule_ProvidesCurrenciesRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkApi> blinkApiProvider) {
    return new RepositoriesModule_ProvidesCurrenciesRepositoryFactory(module, blinkApiProvider);
  }

  public static CurrenciesRepository providesCurrenciesRepository(RepositoriesModule instance,
      BlinkApi blinkApi) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrenciesRepository(blinkApi));
  }
}
