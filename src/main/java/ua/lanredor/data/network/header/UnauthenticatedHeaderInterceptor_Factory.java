/*
 * Supplies UnauthenticatedHeaderInterceptor instances to Dagger, each built around a String
 * obtained from blinkClientSecretProvider. get fetches the string and delegates to newInstance,
 * and create is the static entry point that wraps the provider.
 */
package ua.lanredor.data.network.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnauthenticatedHeaderInterceptor_Factory implements Factory<UnauthenticatedHeaderInterceptor> {
  private final Provider<String> blinkClientSecretProvider;

  public UnauthenticatedHeaderInterceptor_Factory(
      Provider<String> blinkClientSecretProvider) {
    this.blinkClientSecretProvider = blinkClientSecretProvider;
  }

  @Override
  public UnauthenticatedHeaderInterceptor get() {
    return newInstance(blinkClientSecretProvider.get());
  }

  public static UnauthenticatedHeaderInterceptor_Factory create(
      Provider<String> blinkClientSecretProvider) {
    return new UnauthenticatedHeaderInterceptor_Factory(blinkClientSecretProvider);
  }

  // Works without Dagger: passing the String directly skips the provider and calls the constructor
  // once.
  public static UnauthenticatedHeaderInterceptor newInstance(String blinkClientSecret) {
    return new UnauthenticatedHeaderInterceptor(blinkClientSecret);
  }
}
