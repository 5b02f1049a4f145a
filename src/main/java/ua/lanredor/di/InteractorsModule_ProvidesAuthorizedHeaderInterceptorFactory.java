/*
 * Supplies an AuthenticatedHeaderInterceptor, produced by the interactors module's
 * providesAuthorizedHeaderInterceptor from a StorageInteractor. get() resolves the storage
 * interactor from its provider and delegates to the static method, which calls the module and
 * turns a null result into a NullPointerException. Code that already holds a resolved
 * StorageInteractor can call the static method directly.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.network.header.AuthenticatedHeaderInterceptor;
import ua.lanredor.domain.interactor.StorageInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvidesAuthorizedHeaderInterceptorFactory implements Factory<AuthenticatedHeaderInterceptor> {
  private final InteractorsModule module;

  private final Provider<StorageInteractor> storageInteractorProvider;

  public InteractorsModule_ProvidesAuthorizedHeaderInterceptorFactory(InteractorsModule module,
      Provider<StorageInteractor> storageInteractorProvider) {
    this.module = module;
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public AuthenticatedHeaderInterceptor get() {
    // No instance is kept, so two calls return whatever the module produces on each call, not one
    // shared object.
    return providesAuthorizedHeaderInterceptor(module, storageInteractorProvider.get());
  }

  public static InteractorsModule_ProvidesAuthorizedHeaderInterceptorFactory create(
      InteractorsModule module, Provider<StorageInteractor> storageInteractorProvider) {
    return new InteractorsModule_ProvidesAuthorizedHeaderInterceptorFactory(module, storageInteractorProvider);
  }

  public static AuthenticatedHeaderInterceptor providesAuthorizedHeaderInterceptor(
      InteractorsModule instance, StorageInteractor storageInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizedHeaderInterceptor(storageInteractor));
  }
}
