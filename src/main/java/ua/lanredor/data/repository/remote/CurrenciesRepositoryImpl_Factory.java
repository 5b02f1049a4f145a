/*
 * Supplies CurrenciesRepositoryImpl to Dagger with a single dependency, a BlinkApi fetched from
 * its provider each time get runs and passed through newInstance to the constructor.
 */
package ua.lanredor.data.repository.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrenciesRepositoryImpl_Factory implements Factory<CurrenciesRepositoryImpl> {
  private final Provider<BlinkApi> blinkApiProvider;

  public CurrenciesRepositoryImpl_Factory(Provider<BlinkApi> blinkApiProvider) {
    this.blinkApiProvider = blinkApiProvider;
  }

  @Override
  public CurrenciesRepositoryImpl get() {
    return newInstance(blinkApiProvider.get());
  }

  // Wraps the provider without calling it, so the BlinkApi is first requested on the first get.
  public static CurrenciesRepositoryImpl_Factory create(Provider<BlinkApi> blinkApiProvider) {
    return new CurrenciesRepositoryImpl_Factory(blinkApiProvider);
  }

  public static CurrenciesRepositoryImpl newInstance(BlinkApi blinkApi) {
    return new CurrenciesRepositoryImpl(blinkApi);
  }
}
