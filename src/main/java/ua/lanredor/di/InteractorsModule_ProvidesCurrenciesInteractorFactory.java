/*
 * Supplies a CurrenciesInteractor that the interactors module builds from a remote
 * CurrenciesRepository, a CurrenciesLocalRepository and an AuthInteractor. get() resolves the
 * three providers and hands the results to the static providesCurrenciesInteractor, which calls
 * the module and throws a NullPointerException if the module returns null. Nothing is resolved at
 * construction, so a dependency that cannot be built fails only when a CurrenciesInteractor is
 * first requested.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.CurrenciesInteractor;
import ua.lanredor.domain.repository.local.CurrenciesLocalRepository;
import ua.lanredor.domain.repository.remote.CurrenciesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvidesCurrenciesInteractorFactory implements Factory<CurrenciesInteractor> {
  private final InteractorsModule module;

  private final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  private final Provider<CurrenciesLocalRepository> currenciesLocalRepositoryProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public InteractorsModule_ProvidesCurrenciesInteractorFactory(InteractorsModule module,
      Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<CurrenciesLocalRepository> currenciesLocalRepositoryProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.module = module;
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
    this.currenciesLocalRepositoryProvider = currenciesLocalRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public CurrenciesInteractor get() {
    // The resolution order is the remote repository, then the local repository, then the auth
    // interactor, and each is fetched again on every call because this factory does no caching.
    return providesCurrenciesInteractor(module, currenciesRepositoryProvider.get(), currenciesLocalRepositoryProvider.get(), authInteractorProvider.get());
  }

  // Static entry point equivalent to the constructor, so wiring code can build the factory without
  // calling new.
  public static InteractorsModule_ProvidesCurrenciesInteractorFactory create(
      InteractorsModule module, Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<CurrenciesLocalRepository> currenciesLocalRepositoryProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new InteractorsModule_ProvidesCurrenciesInteractorFactory(module, currenciesRepositoryProvider, currenciesLocalRepositoryProvider, authInteractorProvider);
  }

  public static CurrenciesInteractor providesCurrenciesInteractor(InteractorsModule instance,
      CurrenciesRepository currenciesRepository,
      CurrenciesLocalRepository currenciesLocalRepository, AuthInteractor authInteractor) {
    // The module method receives its arguments in the same order in which get() resolves them.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrenciesInteractor(currenciesRepository, currenciesLocalRepository, authInteractor));
  }
}
