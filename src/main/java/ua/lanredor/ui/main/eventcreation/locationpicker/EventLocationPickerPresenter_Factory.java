/*
 * Builds EventLocationPickerPresenter instances from three providers: a location interactor and
 * two mappers, one turning a Position into a PositionItem and one turning a PositionItem back into
 * a Position. get pulls a current value from each provider and passes them to newInstance, which
 * calls the presenter constructor, so every get call yields a new presenter object.
 */
package ua.lanredor.ui.main.eventcreation.locationpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.events.Position;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.entity.response.events.PositionItem;

@DaggerGenerated
public final class EventLocationPickerPresenter_Factory implements Factory<EventLocationPickerPresenter> {
  private final Provider<LocationInteractor> locationInteractorProvider;

  /**
   * The ? super bound lets a mapper declared for a supertype of Position be supplied; the two
   * mapper providers have different generic types, so swapping them does not compile.
   */
  private final Provider<Function1<? super Position, PositionItem>> positionDomainDtoProvider;

  private final Provider<Function1<? super PositionItem, Position>> positionPresentationDtoProvider;

  public EventLocationPickerPresenter_Factory(Provider<LocationInteractor> locationInteractorProvider,
      Provider<Function1<? super Position, PositionItem>> positionDomainDtoProvider,
      Provider<Function1<? super PositionItem, Position>> positionPresentationDtoProvider) {
    this.locationInteractorProvider = locationInteractorProvider;
    this.positionDomainDtoProvider = positionDomainDtoProvider;
    this.positionPresentationDtoProvider = positionPresentationDtoProvider;
  }

  @Override
  public EventLocationPickerPresenter get() {
    // Providers are read in constructor parameter order, once each per call.
    return newInstance(locationInteractorProvider.get(), positionDomainDtoProvider.get(), positionPresentationDtoProvider.get());
  }

  public static EventLocationPickerPresenter_Factory create(Provider<LocationInteractor> locationInteractorProvider,
      Provider<Function1<? super Position, PositionItem>> positionDomainDtoProvider,
      Provider<Function1<? super PositionItem, Position>> positionPresentationDtoProvider) {
    return new EventLocationPickerPresenter_Factory(locationInteractorProvider, positionDomainDtoProvider, positionPresentationDtoProvider);
  }

  public static EventLocationPickerPresenter newInstance(LocationInteractor locationInteractor,
      Function1<? super Position, PositionItem> positionDomainDto,
      Function1<? super PositionItem, Position> positionPresentationDto) {
    return new EventLocationPickerPresenter(locationInteractor, positionDomainDto, positionPresentationDto);
  }
}
