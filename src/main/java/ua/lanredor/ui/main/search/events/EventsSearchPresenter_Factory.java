/*
 * Builds EventsSearchPresenter objects for dependency injection. The factory holds two providers:
 * one for an events interactor and one for a function that turns a list of Event into a list of
 * EventItem. get resolves both on every call and passes them to newInstance, which calls the
 * presenter constructor. Callers that already hold both values can call newInstance directly
 * without providers.
 */
package ua.lanredor.ui.main.search.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.shared.entity.response.events.Event;
import ua.lanredor.shared.interactor.EventsInteractor;
import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
public final class EventsSearchPresenter_Factory implements Factory<EventsSearchPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  /**
   * The wildcards accept any function that takes a supertype of List<Event> and returns a subtype
   * of List<EventItem>.
   */
  private final Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider;

  public EventsSearchPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.eventsDtoProvider = eventsDtoProvider;
  }

  @Override
  public EventsSearchPresenter get() {
    return newInstance(eventsInteractorProvider.get(), eventsDtoProvider.get());
  }

  public static EventsSearchPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    return new EventsSearchPresenter_Factory(eventsInteractorProvider, eventsDtoProvider);
  }

  public static EventsSearchPresenter newInstance(EventsInteractor eventsInteractor,
      Function1<? super List<Event>, ? extends List<EventItem>> eventsDto) {
    return new EventsSearchPresenter(eventsInteractor, eventsDto);
  }
}
