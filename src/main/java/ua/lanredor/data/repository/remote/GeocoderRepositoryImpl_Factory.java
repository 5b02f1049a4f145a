/*
 * Builds GeocoderRepositoryImpl instances for Dagger from two providers, one for the BlinkApi and
 * one for a Kotlin function that maps a PositionModel to a Position. The constructor and create
 * only store the providers, and each get() call pulls both values and hands them to newInstance,
 * which calls the repository constructor.
 */
package ua.lanredor.data.repository.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.entity.response.events.PositionModel;
import ua.lanredor.domain.entity.response.events.Position;

@DaggerGenerated
public final class GeocoderRepositoryImpl_Factory implements Factory<GeocoderRepositoryImpl> {
  private final Provider<BlinkApi> blinkApiProvider;

  /**
   * The ? super PositionModel bound lets a mapper that accepts PositionModel or any supertype of
   * it be injected here.
   */
  private final Provider<Function1<? super PositionModel, Position>> positionDtoProvider;

  public GeocoderRepositoryImpl_Factory(Provider<BlinkApi> blinkApiProvider,
      Provider<Function1<? super PositionModel, Position>> positionDtoProvider) {
    this.blinkApiProvider = blinkApiProvider;
    this.positionDtoProvider = positionDtoProvider;
  }

  @Override
  public GeocoderRepositoryImpl get() {
    // The API provider is read before the mapper provider, and each call returns a new repository.
    return newInstance(blinkApiProvider.get(), positionDtoProvider.get());
  }

  public static GeocoderRepositoryImpl_Factory create(Provider<BlinkApi> blinkApiProvider,
      Provider<Function1<? super PositionModel, Position>> positionDtoProvider) {
    return new GeocoderRepositoryImpl_Factory(blinkApiProvider, positionDtoProvider);
  }

  public static GeocoderRepositoryImpl newInstance(BlinkApi blinkApi,
      Function1<? super PositionModel, Position> positionDto) {
    return new GeocoderRepositoryImpl(blinkApi, positionDto);
  }
}
