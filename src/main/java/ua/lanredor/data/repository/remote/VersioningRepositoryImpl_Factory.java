/*
 * Dagger factory for VersioningRepositoryImpl, whose only dependency is a BlinkLoginApi taken from
 * the stored provider.
 */
package ua.lanredor.data.repository.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkLoginApi;

@DaggerGenerated
public final class VersioningRepositoryImpl_Factory implements Factory<VersioningRepositoryImpl> {
  private final Provider<BlinkLoginApi> blinkLoginApiProvider;

  public VersioningRepositoryImpl_Factory(Provider<BlinkLoginApi> blinkLoginApiProvider) {
    this.blinkLoginApiProvider = blinkLoginApiProvider;
  }

  @Override
  public VersioningRepositoryImpl get() {
    // The provider is read on every call and a new repository is built each time, so any sharing
    // of the API client comes from its own binding, not from this factory.
    return newInstance(blinkLoginApiProvider.get());
  }

  public static VersioningRepositoryImpl_Factory create(
      Provider<BlinkLoginApi> blinkLoginApiProvider) {
    return new VersioningRepositoryImpl_Factory(blinkLoginApiProvider);
  }

  public static VersioningRepositoryImpl newInstance(BlinkLoginApi blinkLoginApi) {
    return new VersioningRepositoryImpl(blinkLoginApi);
  }
}
