/*
 * Supplies the UnauthenticatedHeaderInterceptor from
 * NetworkModule.providesUnauthorizedInterceptor, which takes no dependencies, so only the module
 * reference is kept.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.data.network.header.UnauthenticatedHeaderInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvidesUnauthorizedInterceptorFactory implements Factory<UnauthenticatedHeaderInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesUnauthorizedInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UnauthenticatedHeaderInterceptor get() {
    return providesUnauthorizedInterceptor(module);
  }

  public static NetworkModule_ProvidesUnauthorizedInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesUnauthorizedInterceptorFactory(module);
  }

  public static UnauthenticatedHeaderInterceptor providesUnauthorizedInterceptor(
      NetworkModule instance) {
    // Throws a NullPointerException if the module yields null; otherwise returns the interceptor
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesUnauthorizedInterceptor());
  }
}
