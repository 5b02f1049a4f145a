/*
 * Builds a CategoriesRepository from a BlinkApi and a BlinkDatabase by handing both to
 * RepositoriesModule.providesCategoriesRepository. Both dependencies are held as Providers and are
 * only requested inside get(), so neither is fetched when the factory is constructed. The static
 * helper makes the module call and the null check, and get() passes it freshly fetched
 * dependencies.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.domain.repository.remote.CategoriesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkApi> blinkApiProvider;

  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  public RepositoriesModule_ProvidesCategoriesRepositoryFactory(RepositoriesModule module,
      Provider<BlinkApi> blinkApiProvider, Provider<BlinkDatabase> blinkDatabaseProvider) {
    this.module = module;
    this.blinkApiProvider = blinkApiProvider;
    this.blinkDatabaseProvider = blinkDatabaseProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Arguments are evaluated left to right, so the API provider is queried before the database
    // provider. Each call fetches both again and keeps no repository in this class.
    return providesCategoriesRepository(module, blinkApiProvider.get(), blinkDatabaseProvider.get());
  }

  public static RepositoriesModule_ProvidesCategoriesRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkApi> blinkApiProvider,
      Provider<BlinkDatabase> blinkDatabaseProvider) {
    return new RepositoriesModule_ProvidesCategoriesRepositoryFactory(module, blinkApiProvider, blinkDatabaseProvider);
  }

  public static CategoriesRepository providesCategoriesRepository(RepositoriesModule instance,
      BlinkApi blinkApi, BlinkDatabase blinkDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesRepository(blinkApi, blinkDatabase));
  }
}
