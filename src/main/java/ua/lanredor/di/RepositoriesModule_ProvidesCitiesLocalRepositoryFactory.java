/*
 * Supplies a CitiesLocalRepository from RepositoriesModule.providesCitiesLocalRepository, which
 * takes no arguments. get() and the static helper share one path: the helper makes the module call
 * and turns a null result into a NullPointerException.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.domain.repository.local.CitiesLocalRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesCitiesLocalRepositoryFactory implements Factory<CitiesLocalRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvidesCitiesLocalRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public CitiesLocalRepository get() {
    // Nothing is stored between calls, so each get() returns whatever the module method returns at
    // that moment.
    return providesCitiesLocalRepository(module);
  }

  public static RepositoriesModule_ProvidesCitiesLocalRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvidesCitiesLocalRepositoryFactory(module);
  }

  public static CitiesLocalRepository providesCitiesLocalRepository(RepositoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCitiesLocalRepository());
  }
}
