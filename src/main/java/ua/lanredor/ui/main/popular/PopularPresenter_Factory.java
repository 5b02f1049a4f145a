/*
 * Builds PopularPresenter objects for Dagger from six providers: interactors for events, users and
 * filters, and three Kotlin Function1 mappers between domain Event and presentation EventItem. The
 * mappers cover one per direction plus one for whole lists. create or the constructor keeps the
 * providers, and get() pulls one value from each and passes them to newInstance, which calls the
 * presenter constructor. Nothing is cached here, so every get() yields a new presenter.
 */
package ua.lanredor.ui.main.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.events.Event;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularPresenter_Factory implements Factory<PopularPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  // Maps a domain Event to an EventItem. The super wildcard lets a mapper written for a supertype
  // of Event be bound here; eventPresentationDtoProvider below has the reverse signature.
  private final Provider<Function1<? super Event, EventItem>> eventDomainDtoProvider;

  private final Provider<Function1<? super EventItem, Event>> eventPresentationDtoProvider;

  // Converts a whole List<Event> in one call. The extends wildcard on the result accepts a mapper
  // returning any subtype of List<EventItem>.
  private final Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider;

  public PopularPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<Function1<? super Event, EventItem>> eventDomainDtoProvider,
      Provider<Function1<? super EventItem, Event>> eventPresentationDtoProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.eventDomainDtoProvider = eventDomainDtoProvider;
    this.eventPresentationDtoProvider = eventPresentationDtoProvider;
    this.eventsDtoProvider = eventsDtoProvider;
  }

  @Override
  public PopularPresenter get() {
    // Asks each provider once per call, in constructor parameter order. If the PopularPresenter
    // constructor reorders or adds parameters, this call, create and newInstance must change
    // together.
    return newInstance(eventsInteractorProvider.get(), usersInteractorProvider.get(), filtersInteractorProvider.get(), eventDomainDtoProvider.get(), eventPresentationDtoProvider.get(), eventsDtoProvider.get());
  }

  public static PopularPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<Function1<? super Event, EventItem>> eventDomainDtoProvider,
      Provider<Function1<? super EventItem, Event>> eventPresentationDtoProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    return new PopularPresenter_Factory(eventsInteractorProvider, usersInteractorProvider, filtersInteractorProvider, eventDomainDtoProvider, eventPresentationDtoProvider, eventsDtoProvider);
  }

  // Takes already-resolved values, bypassing the providers, and passes them unchanged to the
  // presenter constructor.
  public static PopularPresenter newInstance(EventsInteractor eventsInteractor,
      UsersInteractor usersInteractor, FiltersInteractor filtersInteractor,
      Function1<? super Event, EventItem> eventDomainDto,
      Function1<? super EventItem, Event> eventPresentationDto,
      Function1<? super List<Event>, ? extends List<EventItem>> eventsDto) {
    return new PopularPresenter(eventsInteractor, usersInteractor, filtersInteractor, eventDomainDto, eventPresentationDto, eventsDto);
  }
}
