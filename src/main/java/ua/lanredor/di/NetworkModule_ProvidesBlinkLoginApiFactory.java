/*
 * Supplies a BlinkLoginApi built by NetworkModule from an UnauthenticatedHeaderInterceptor, an
 * OkHttpClient and Moshi. The three providers are stored at construction and resolved only inside
 * get. get passes the values to the static providesBlinkLoginApi, which calls the module and
 * throws if it returns null.
 */
package ua.lanredor.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ua.lanredor.data.api.BlinkLoginApi;
import ua.lanredor.data.network.header.UnauthenticatedHeaderInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvidesBlinkLoginApiFactory implements Factory<BlinkLoginApi> {
  private final NetworkModule module;

  /**
   * Provides the unauthenticated interceptor; the BlinkApi factory takes the authenticated variant
   * instead.
   */
  private final Provider<UnauthenticatedHeaderInterceptor> unauthorizedHeaderInterceptorProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesBlinkLoginApiFactory(NetworkModule module,
      Provider<UnauthenticatedHeaderInterceptor> unauthorizedHeaderInterceptorProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.unauthorizedHeaderInterceptorProvider = unauthorizedHeaderInterceptorProvider;
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BlinkLoginApi get() {
    // Argument order fixes resolution order: interceptor, then client, then Moshi. No
    // BlinkLoginApi is cached, so each call reaches the module.
    return providesBlinkLoginApi(module, unauthorizedHeaderInterceptorProvider.get(), httpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvidesBlinkLoginApiFactory create(NetworkModule module,
      Provider<UnauthenticatedHeaderInterceptor> unauthorizedHeaderInterceptorProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvidesBlinkLoginApiFactory(module, unauthorizedHeaderInterceptorProvider, httpClientProvider, moshiProvider);
  }

  public static BlinkLoginApi providesBlinkLoginApi(NetworkModule instance,
      UnauthenticatedHeaderInterceptor unauthorizedHeaderInterceptor, OkHttpClient httpClient,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlinkLoginApi(unauthorizedHeaderInterceptor, httpClient, moshi));
  }
}
