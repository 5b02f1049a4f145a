/*
 * Builds AuthenticatedHeaderInterceptor objects for Dagger from a Provider of StorageInteractor.
 * create wraps the provider in a factory, and get pulls a StorageInteractor from it on each call
 * and hands it to newInstance, which runs the constructor directly.
 */
package ua.lanredor.data.network.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.StorageInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatedHeaderInterceptor_Factory implements Factory<AuthenticatedHeaderInterceptor> {
  private final Provider<StorageInteractor> storageInteractorProvider;

  public AuthenticatedHeaderInterceptor_Factory(
      Provider<StorageInteractor> storageInteractorProvider) {
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public AuthenticatedHeaderInterceptor get() {
    // The provider is queried on every get, not once in the constructor, so each interceptor
    // receives whatever StorageInteractor the provider yields at that moment.
    return newInstance(storageInteractorProvider.get());
  }

  public static AuthenticatedHeaderInterceptor_Factory create(
      Provider<StorageInteractor> storageInteractorProvider) {
    return new AuthenticatedHeaderInterceptor_Factory(storageInteractorProvider);
  }

  public static AuthenticatedHeaderInterceptor newInstance(StorageInteractor storageInteractor) {
    return new AuthenticatedHeaderInterceptor(storageInteractor);
  }
}
