/*
 * Creates MapPresenter for Dagger from five providers: an EventsInteractor, a LocationInteractor,
 * and three mapping functions between Event and EventItem (one per item in each direction and one
 * over lists). get asks every provider for a value in field order and hands them to newInstance,
 * which calls the MapPresenter constructor with the same argument order. create and the
 * constructor only store the providers, so nothing is resolved until get runs.
 */
package ua.lanredor.ui.main.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.events.Event;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  /**
   * Maps one Event to an EventItem; its result type is fixed, while its input may be any supertype
   * of Event.
   */
  private final Provider<Function1<? super Event, EventItem>> eventDomainDtoProvider;

  /**
   * The reverse mapper, from EventItem to Event. Because its type differs from
   * eventDomainDtoProvider's, swapping the two in create or newInstance would not compile.
   */
  private final Provider<Function1<? super EventItem, Event>> eventPresentationDtoProvider;

  /**
   * Unlike the two item mappers, both sides are wildcarded here, so the returned list may be any
   * subtype of List of EventItem.
   */
  private final Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider;

  public MapPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Function1<? super Event, EventItem>> eventDomainDtoProvider,
      Provider<Function1<? super EventItem, Event>> eventPresentationDtoProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.eventDomainDtoProvider = eventDomainDtoProvider;
    this.eventPresentationDtoProvider = eventPresentationDtoProvider;
    this.eventsDtoProvider = eventsDtoProvider;
  }

  @Override
  public MapPresenter get() {
    return newInstance(eventsInteractorProvider.get(), locationInteractorProvider.get(), eventDomainDtoProvider.get(), eventPresentationDtoProvider.get(), eventsDtoProvider.get());
  }

  public static MapPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Function1<? super Event, EventItem>> eventDomainDtoProvider,
      Provider<Function1<? super EventItem, Event>> eventPresentationDtoProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    return new MapPresenter_Factory(eventsInteractorProvider, locationInteractorProvider, eventDomainDtoProvider, eventPresentationDtoProvider, eventsDtoProvider);
  }

  public static MapPresenter newInstance(EventsInteractor eventsInteractor,
      LocationInteractor locationInteractor, Function1<? super Event, EventItem> eventDomainDto,
      Function1<? super EventItem, Event> eventPresentationDto,
      Function1<? super List<Event>, ? extends List<EventItem>> eventsDto) {
    return new MapPresenter(eventsInteractor, locationInteractor, eventDomainDto, eventPresentationDto, eventsDto);
  }
}
