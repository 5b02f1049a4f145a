/*
 * Supplies a CurrenciesLocalRepository through
 * RepositoriesModule.providesCurrenciesLocalRepository, which takes no arguments. create() and the
 * constructor are interchangeable ways to bind the module. get() then goes through the static
 * helper, so the null check applies on every path.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.domain.repository.local.CurrenciesLocalRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesCurrenciesLocalRepositoryFactory implements Factory<CurrenciesLocalRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvidesCurrenciesLocalRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public CurrenciesLocalRepository get() {
    return providesCurrenciesLocalRepository(module);
  }

  public static RepositoriesModule_ProvidesCurrenciesLocalRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvidesCurrenciesLocalRepositoryFactory(module);
  }

  public static CurrenciesLocalRepository providesCurrenciesLocalRepository(
      RepositoriesModule instance) {
    // Returns the module's value as it is, or throws NullPointerException if the module method
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrenciesLocalRepository());
  }
}
