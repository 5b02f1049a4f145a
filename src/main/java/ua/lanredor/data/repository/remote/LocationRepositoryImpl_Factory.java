/*
 * Supplies LocationRepositoryImpl to Dagger, wiring a FusedLocationProviderClient, a Context and a
 * PositionModel-to-Position mapper into it. The providers are stored at construction and only read
 * when get() runs, so the dependencies are resolved only when a repository is requested.
 * newInstance lets callers build one from ready values without any provider.
 */
package ua.lanredor.data.repository.remote;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.entity.response.events.PositionModel;
import ua.lanredor.domain.entity.response.events.Position;

@DaggerGenerated
public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<FusedLocationProviderClient> locationClientProvider;

  /**
   * Typed as plain Context, so whichever Context binding the graph supplies is passed unchanged as
   * the repository's application argument.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<Function1<? super PositionModel, Position>> positionDtoProvider;

  public LocationRepositoryImpl_Factory(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Context> applicationProvider,
      Provider<Function1<? super PositionModel, Position>> positionDtoProvider) {
    this.locationClientProvider = locationClientProvider;
    this.applicationProvider = applicationProvider;
    this.positionDtoProvider = positionDtoProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Builds a new repository on every call, querying the providers left to right (client,
    // context, then mapper) to match the constructor's parameter order.
    return newInstance(locationClientProvider.get(), applicationProvider.get(), positionDtoProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Context> applicationProvider,
      Provider<Function1<? super PositionModel, Position>> positionDtoProvider) {
    return new LocationRepositoryImpl_Factory(locationClientProvider, applicationProvider, positionDtoProvider);
  }

  public static LocationRepositoryImpl newInstance(FusedLocationProviderClient locationClient,
      Context application, Function1<? super PositionModel, Position> positionDto) {
    return new LocationRepositoryImpl(locationClient, application, positionDto);
  }
}
