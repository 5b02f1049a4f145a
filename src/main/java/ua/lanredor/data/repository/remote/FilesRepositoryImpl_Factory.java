/*
 * Creates FilesRepositoryImpl from an Android Application and a BlinkApi. get resolves both
 * providers and passes them to newInstance, which calls the constructor, while create wraps the
 * providers for later use.
 */
package ua.lanredor.data.repository.remote;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesRepositoryImpl_Factory implements Factory<FilesRepositoryImpl> {
  // Typed as Application rather than Context, so only an Application binding can satisfy this
  // dependency.
  private final Provider<Application> applicationProvider;

  private final Provider<BlinkApi> blinkApiProvider;

  public FilesRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<BlinkApi> blinkApiProvider) {
    this.applicationProvider = applicationProvider;
    this.blinkApiProvider = blinkApiProvider;
  }

  @Override
  public FilesRepositoryImpl get() {
    // The Application is resolved first and then the API, matching the constructor's parameter
    // order.
    return newInstance(applicationProvider.get(), blinkApiProvider.get());
  }

  public static FilesRepositoryImpl_Factory create(Provider<Application> applicationProvider,
      Provider<BlinkApi> blinkApiProvider) {
    return new FilesRepositoryImpl_Factory(applicationProvider, blinkApiProvider);
  }

  public static FilesRepositoryImpl newInstance(Application application, BlinkApi blinkApi) {
    return new FilesRepositoryImpl(application, blinkApi);
  }
}
