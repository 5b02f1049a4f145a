/*
 * Supplies Moshi straight from NetworkModule.providesMoshi, which takes no dependencies, so only
 * the module is stored.
 */
package ua.lanredor.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvidesMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static NetworkModule_ProvidesMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(NetworkModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null Moshi.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
