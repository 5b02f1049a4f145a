/*
 * Creates a GeocoderRepository from a BlinkApi through
 * RepositoriesModule.providesGeocoderRepository. The API stays behind a Provider until get() runs.
 * get() then calls the static helper, which calls the module and throws NullPointerException if
 * the module returns null.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.domain.repository.remote.GeocoderRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesGeocoderRepositoryFactory implements Factory<GeocoderRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkApi> blinkApiProvider;

  public RepositoriesModule_ProvidesGeocoderRepositoryFactory(RepositoriesModule module,
      Provider<BlinkApi> blinkApiProvider) {
    this.module = module;
    this.blinkApiProvider = blinkApiProvider;
  }

  @Override
  public GeocoderRepository get() {
    // No instance is kept between calls, so every get() goes back to the module.
    return providesGeocoderRepository(module, blinkApiProvider.get());
  }

  public static RepositoriesModule_ProvidesGeocoderRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkApi> blinkApiProvider) {
    return new RepositoriesModule_ProvidesGeocoderRepositoryFactory(module, blinkApiProvider);
  }

  public static GeocoderRepository providesGeocoderRepository(RepositoriesModule instance,
      BlinkApi blinkApi) {
    // Usable directly when a BlinkApi is already at hand, which bypasses the Provider.
    return Preconditions.checkNotNullFromProvides(instance.providesGeocoderRepository(blinkApi));
  }
}
