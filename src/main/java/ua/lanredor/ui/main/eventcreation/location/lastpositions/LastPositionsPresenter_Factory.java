/*
 * Constructs LastPositionsPresenter objects for Dagger from five providers: a flag, the location
 * interactor, a map coordinate and two mapping functions between Position and PositionItem. get()
 * resolves all five and hands them to newInstance, which passes them unchanged to the presenter
 * constructor. create() only stores the providers, so each get() makes a new presenter from
 * freshly resolved values.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions;

import com.google.android.gms.maps.model.LatLng;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.events.Position;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.entity.response.events.PositionItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastPositionsPresenter_Factory implements Factory<LastPositionsPresenter> {
  // Boxed because providers carry objects, while newInstance takes a primitive boolean, so the
  // value is unboxed on each get().
  private final Provider<Boolean> shouldOpenLocationPickProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  // A Google Maps LatLng; like the other dependencies, it is resolved again on every get() and
  // passed on as is.
  private final Provider<LatLng> positionLatLngProvider;

  // Maps a whole list of Position to a list of PositionItem; the ? extends bound lets the function
  // return any List subtype holding PositionItem.
  private final Provider<Function1<? super List<Position>, ? extends List<PositionItem>>> positionsDtoProvider;

  // Single-item mapping in the opposite direction, PositionItem back to Position.
  private final Provider<Function1<? super PositionItem, Position>> positionDtoProvider;

  public LastPositionsPresenter_Factory(Provider<Boolean> shouldOpenLocationPickProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<LatLng> positionLatLngProvider,
      Provider<Function1<? super List<Position>, ? extends List<PositionItem>>> positionsDtoProvider,
      Provider<Function1<? super PositionItem, Position>> positionDtoProvider) {
    this.shouldOpenLocationPickProvider = shouldOpenLocationPickProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.positionLatLngProvider = positionLatLngProvider;
    this.positionsDtoProvider = positionsDtoProvider;
    this.positionDtoProvider = positionDtoProvider;
  }

  @Override
  public LastPositionsPresenter get() {
    // The Boolean is unboxed when it is passed to newInstance, so a null from
    // shouldOpenLocationPickProvider throws NullPointerException before the presenter is built.
    return newInstance(shouldOpenLocationPickProvider.get(), locationInteractorProvider.get(), positionLatLngProvider.get(), positionsDtoProvider.get(), positionDtoProvider.get());
  }

  public static LastPositionsPresenter_Factory create(
      Provider<Boolean> shouldOpenLocationPickProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<LatLng> positionLatLngProvider,
      Provider<Function1<? super List<Position>, ? extends List<PositionItem>>> positionsDtoProvider,
      Provider<Function1<? super PositionItem, Position>> positionDtoProvider) {
    return new LastPositionsPresenter_Factory(shouldOpenLocationPickProvider, locationInteractorProvider, positionLatLngProvider, positionsDtoProvider, positionDtoProvider);
  }

  public static LastPositionsPresenter newInstance(boolean shouldOpenLocationPick,
      LocationInteractor locationInteractor, LatLng positionLatLng,
      Function1<? super List<Position>, ? extends List<PositionItem>> positionsDto,
      Function1<? super PositionItem, Position> positionDto) {
    return new LastPositionsPresenter(shouldOpenLocationPick, locationInteractor, positionLatLng, positionsDto, positionDto);
  }
}
