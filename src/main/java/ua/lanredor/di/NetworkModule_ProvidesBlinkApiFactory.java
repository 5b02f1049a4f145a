/*
 * Produces a BlinkApi from an AuthenticatedHeaderInterceptor, an OkHttpClient and a Moshi
 * instance, all fetched from their providers when get runs. get forwards them to the static
 * providesBlinkApi, which calls NetworkModule.providesBlinkApi and rejects a null result. The
 * constructor and create only store references.
 */
package ua.lanredor.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.network.header.AuthenticatedHeaderInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvidesBlinkApiFactory implements Factory<BlinkApi> {
  private final NetworkModule module;

  /**
   * Supplies the authenticated interceptor type, which sets this API apart from the login API,
   * whose factory takes an unauthenticated interceptor.
   */
  private final Provider<AuthenticatedHeaderInterceptor> authorizedHeaderInterceptorProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesBlinkApiFactory(NetworkModule module,
      Provider<AuthenticatedHeaderInterceptor> authorizedHeaderInterceptorProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.authorizedHeaderInterceptorProvider = authorizedHeaderInterceptorProvider;
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BlinkApi get() {
    // Interceptor, client and Moshi are requested in that order, and an exception from an earlier
    // provider skips the later ones.
    return providesBlinkApi(module, authorizedHeaderInterceptorProvider.get(), httpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvidesBlinkApiFactory create(NetworkModule module,
      Provider<AuthenticatedHeaderInterceptor> authorizedHeaderInterceptorProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvidesBlinkApiFactory(module, authorizedHeaderInterceptorProvider, httpClientProvider, moshiProvider);
  }

  public static BlinkApi providesBlinkApi(NetworkModule instance,
      AuthenticatedHeaderInterceptor authorizedHeaderInterceptor, OkHttpClient httpClient,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlinkApi(authorizedHeaderInterceptor, httpClient, moshi));
  }
}
