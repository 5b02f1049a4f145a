/*
 * Supplies a CategoriesInteractor that the interactors module builds from a remote
 * CategoriesRepository, a CategoriesLocalRepository and an AuthInteractor. The dependencies arrive
 * as providers, so none of the three is built until get() runs. get() resolves them and passes
 * them to the static providesCategoriesInteractor, which calls the module and fails with a
 * NullPointerException if the module returns null. The argument order of the module call is
 * remote, then local, then auth, and it matches the constructor's order.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.repository.local.CategoriesLocalRepository;
import ua.lanredor.domain.repository.remote.CategoriesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvidesCategoriesInteractorFactory implements Factory<CategoriesInteractor> {
  private final InteractorsModule module;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<CategoriesLocalRepository> categoriesLocalRepositoryProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public InteractorsModule_ProvidesCategoriesInteractorFactory(InteractorsModule module,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<CategoriesLocalRepository> categoriesLocalRepositoryProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.module = module;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.categoriesLocalRepositoryProvider = categoriesLocalRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public CategoriesInteractor get() {
    // Providers are resolved left to right: the remote repository, then the local repository, then
    // the auth interactor. If one of them throws, the later ones are never resolved.
    return providesCategoriesInteractor(module, categoriesRepositoryProvider.get(), categoriesLocalRepositoryProvider.get(), authInteractorProvider.get());
  }

  public static InteractorsModule_ProvidesCategoriesInteractorFactory create(
      InteractorsModule module, Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<CategoriesLocalRepository> categoriesLocalRepositoryProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new InteractorsModule_ProvidesCategoriesInteractorFactory(module, categoriesRepositoryProvider, categoriesLocalRepositoryProvider, authInteractorProvider);
  }

  public static CategoriesInteractor providesCategoriesInteractor(InteractorsModule instance,
      CategoriesRepository categoriesRepository,
      CategoriesLocalRepository categoriesLocalRepository, AuthInteractor authInteractor) {
    // Because the two repository types differ, swapping the remote and local arguments here would
    // not compile.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesInteractor(categoriesRepository, categoriesLocalRepository, authInteractor));
  }
}
