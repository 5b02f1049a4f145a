/*
 * Supplies a CategoriesLocalRepository from RepositoriesModule.providesCategoriesLocalRepository,
 * which takes no arguments. get() calls the static helper, and the helper calls the module and
 * rejects a null result, so every path to the repository passes the same null check.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.domain.repository.local.CategoriesLocalRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesCategoriesLocalRepositoryFactory implements Factory<CategoriesLocalRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvidesCategoriesLocalRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public CategoriesLocalRepository get() {
    return providesCategoriesLocalRepository(module);
  }

  public static RepositoriesModule_ProvidesCategoriesLocalRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvidesCategoriesLocalRepositoryFactory(module);
  }

  public static CategoriesLocalRepository providesCategoriesLocalRepository(
      RepositoriesModule instance) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException when
    // the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesLocalRepository());
  }
}
