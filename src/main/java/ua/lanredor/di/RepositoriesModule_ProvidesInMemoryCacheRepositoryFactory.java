/*
 * Supplies an InMemoryCacheRepository from RepositoriesModule.providesInMemoryCacheRepository,
 * which takes no arguments. This factory holds no cache itself: each get() calls the module again,
 * so whether callers share one cache depends on what the module method returns.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.domain.repository.local.InMemoryCacheRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesInMemoryCacheRepositoryFactory implements Factory<InMemoryCacheRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvidesInMemoryCacheRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public InMemoryCacheRepository get() {
    return providesInMemoryCacheRepository(module);
  }

  public static RepositoriesModule_ProvidesInMemoryCacheRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvidesInMemoryCacheRepositoryFactory(module);
  }

  public static InMemoryCacheRepository providesInMemoryCacheRepository(RepositoriesModule instance) {
    // Passes the module's value through unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesInMemoryCacheRepository());
  }
}
