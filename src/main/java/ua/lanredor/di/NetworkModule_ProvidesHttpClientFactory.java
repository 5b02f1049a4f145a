/*
 * Supplies the OkHttpClient by resolving the Application from its provider and passing it to
 * NetworkModule.providesHttpClient, with the static helper of the same name rejecting a null
 * client.
 */
package ua.lanredor.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesHttpClientFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module is called afresh on each get, and this class keeps no client between calls.
    return providesHttpClient(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesHttpClientFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesHttpClientFactory(module, applicationProvider);
  }

  public static OkHttpClient providesHttpClient(NetworkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpClient(application));
  }
}
