/*
 * Produces a UsersLocalRepository for Dagger by passing the BlinkDatabase from its provider into
 * RepositoriesModule.providesUsersLocalRepository. The static method lets the same call be made
 * without a factory instance.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.domain.repository.local.UsersLocalRepository;

@DaggerGenerated
public final class RepositoriesModule_ProvidesUsersLocalRepositoryFactory implements Factory<UsersLocalRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  public RepositoriesModule_ProvidesUsersLocalRepositoryFactory(RepositoriesModule module,
      Provider<BlinkDatabase> blinkDatabaseProvider) {
    this.module = module;
    this.blinkDatabaseProvider = blinkDatabaseProvider;
  }

  @Override
  public UsersLocalRepository get() {
    // The database provider is consulted on every get(), and no result is cached here.
    return providesUsersLocalRepository(module, blinkDatabaseProvider.get());
  }

  public static RepositoriesModule_ProvidesUsersLocalRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkDatabase> blinkDatabaseProvider) {
    return new RepositoriesModule_ProvidesUsersLocalRepositoryFactory(module, blinkDatabaseProvider);
  }

  public static UsersLocalRepository providesUsersLocalRepository(RepositoriesModule instance,
      BlinkDatabase blinkDatabase) {
    // A null from the module method becomes a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(instance.providesUsersLocalRepository(blinkDatabase));
  }
}
