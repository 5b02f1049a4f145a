/*
 * Produces a PositionsLocalRepository from a BlinkDatabase by calling
 * RepositoriesModule.providesPositionsLocalRepository. The database is requested from its Provider
 * only inside get(), so building this factory does not fetch it. get() and direct callers both go
 * through the static helper, which makes the module call and the null check.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.domain.repository.local.PositionsLocalRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesPositionsLocalRepositoryFactory implements Factory<PositionsLocalRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  public RepositoriesModule_ProvidesPositionsLocalRepositoryFactory(RepositoriesModule module,
      Provider<BlinkDatabase> blinkDatabaseProvider) {
    this.module = module;
    this.blinkDatabaseProvider = blinkDatabaseProvider;
  }

  @Override
  public PositionsLocalRepository get() {
    // Each call fetches the database and calls the module again; no repository is kept.
    return providesPositionsLocalRepository(module, blinkDatabaseProvider.get());
  }

  public static RepositoriesModule_ProvidesPositionsLocalRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkDatabase> blinkDatabaseProvider) {
    return new RepositoriesModule_ProvidesPositionsLocalRepositoryFactory(module, blinkDatabaseProvider);
  }

  public static PositionsLocalRepository providesPositionsLocalRepository(RepositoriesModule instance,
      BlinkDatabase blinkDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesPositionsLocalRepository(blinkDatabase));
  }
}
