/*
 * Supplies a LocationLocalRepository through RepositoriesModule.providesLocationLocalRepository,
 * which needs no dependencies. The only state is the module reference set at construction. get()
 * goes through the static helper, which applies the null check to the module's result.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.domain.repository.local.LocationLocalRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesLocationLocalRepositoryFactory implements Factory<LocationLocalRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvidesLocationLocalRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public LocationLocalRepository get() {
    // Each call goes to the module again; nothing is cached here.
    return providesLocationLocalRepository(module);
  }

  public static RepositoriesModule_ProvidesLocationLocalRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvidesLocationLocalRepositoryFactory(module);
  }

  public static LocationLocalRepository providesLocationLocalRepository(RepositoriesModule instance) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationLocalRepository());
  }
}
