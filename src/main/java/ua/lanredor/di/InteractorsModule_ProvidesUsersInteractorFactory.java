/*
 * Assembles a UsersInteractor from seven dependencies: StorageInteractor, AuthInteractor and
 * FilesInteractor, plus the remote, in-memory cache, Firebase and local user repositories. The
 * constructor and create only record the module and the providers. get resolves every provider and
 * hands the values to the static providesUsersInteractor, which delegates to the module and turns
 * a null result into an exception.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.domain.repository.local.InMemoryCacheRepository;
import ua.lanredor.domain.repository.local.UsersLocalRepository;
import ua.lanredor.domain.repository.remote.FirebaseRepository;
import ua.lanredor.domain.repository.remote.UsersRemoteRepository;

@DaggerGenerated
public final class InteractorsModule_ProvidesUsersInteractorFactory implements Factory<UsersInteractor> {
  private final InteractorsModule module;

  /**
   * Providers, not instances, are kept, so none of the seven dependencies is built until get is
   * called.
   */
  private final Provider<StorageInteractor> storageInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<UsersRemoteRepository> usersRepositoryProvider;

  private final Provider<InMemoryCacheRepository> inMemoryCacheRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  public InteractorsModule_ProvidesUsersInteractorFactory(InteractorsModule module,
      Provider<StorageInteractor> storageInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<UsersRemoteRepository> usersRepositoryProvider,
      Provider<InMemoryCacheRepository> inMemoryCacheRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    // Only assignments happen here and no provider is invoked, so a provider that cannot yet
    // supply a value causes no failure until get runs.
    this.module = module;
    this.storageInteractorProvider = storageInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.inMemoryCacheRepositoryProvider = inMemoryCacheRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.filesInteractorProvider = filesInteractorProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
  }

  @Override
  public UsersInteractor get() {
    // Providers are asked left to right, storage interactor first and local repository last. If
    // one throws, the remaining providers are not called and no UsersInteractor is made. Each call
    // goes back to the module, since this class caches nothing.
    return providesUsersInteractor(module, storageInteractorProvider.get(), authInteractorProvider.get(), usersRepositoryProvider.get(), inMemoryCacheRepositoryProvider.get(), firebaseRepositoryProvider.get(), filesInteractorProvider.get(), usersLocalRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same eight arguments in the same order.
   */
  public static InteractorsModule_ProvidesUsersInteractorFactory create(InteractorsModule module,
      Provider<StorageInteractor> storageInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<UsersRemoteRepository> usersRepositoryProvider,
      Provider<InMemoryCacheRepository> inMemoryCacheRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    return new InteractorsModule_ProvidesUsersInteractorFactory(module, storageInteractorProvider, authInteractorProvider, usersRepositoryProvider, inMemoryCacheRepositoryProvider, firebaseRepositoryProvider, filesInteractorProvider, usersLocalRepositoryProvider);
  }

  public static UsersInteractor providesUsersInteractor(InteractorsModule instance,
      StorageInteractor storageInteractor, AuthInteractor authInteractor,
      UsersRemoteRepository usersRepository, InMemoryCacheRepository inMemoryCacheRepository,
      FirebaseRepository firebaseRepository, FilesInteractor filesInteractor,
      UsersLocalRepository usersLocalRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // UsersInteractor that reaches callers is not null.
    return Preconditions.checkNotNullFromProvides(instance.providesUsersInteractor(storageInteractor, authInteractor, usersRepository, inMemoryCacheRepository, firebaseRepository, filesInteractor, usersLocalRepository));
  }
}
