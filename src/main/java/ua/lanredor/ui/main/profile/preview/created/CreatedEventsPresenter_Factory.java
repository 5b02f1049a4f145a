/*
 * Creates CreatedEventsPresenter instances from four Providers: an EventsInteractor, a user id
 * string, a CreatedEventsType and a function that maps a list of Event to a list of EventItem.
 * Each get() call asks every Provider for a value and hands the four results to newInstance, which
 * passes them to the constructor in the same order. create and the public constructor are
 * interchangeable ways to build the factory.
 */
package ua.lanredor.ui.main.profile.preview.created;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.shared.entity.response.events.Event;
import ua.lanredor.shared.interactor.EventsInteractor;
import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
public final class CreatedEventsPresenter_Factory implements Factory<CreatedEventsPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<String> userIdProvider;

  private final Provider<CreatedEventsPresenter.Companion.CreatedEventsType> typeProvider;

  /**
   * Supplies the Event-list to EventItem-list function handed to the presenter; the wildcards
   * accept a function taking any supertype of List<Event> and returning any subtype of
   * List<EventItem>.
   */
  private final Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider;

  public CreatedEventsPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<String> userIdProvider,
      Provider<CreatedEventsPresenter.Companion.CreatedEventsType> typeProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.userIdProvider = userIdProvider;
    this.typeProvider = typeProvider;
    this.eventsDtoProvider = eventsDtoProvider;
  }

  @Override
  public CreatedEventsPresenter get() {
    // Providers are read left to right: interactor, user id, type, then mapper, matching the
    // constructor's parameter order.
    return newInstance(eventsInteractorProvider.get(), userIdProvider.get(), typeProvider.get(), eventsDtoProvider.get());
  }

  public static CreatedEventsPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider, Provider<String> userIdProvider,
      Provider<CreatedEventsPresenter.Companion.CreatedEventsType> typeProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    return new CreatedEventsPresenter_Factory(eventsInteractorProvider, userIdProvider, typeProvider, eventsDtoProvider);
  }

  public static CreatedEventsPresenter newInstance(EventsInteractor eventsInteractor,
      String userId, CreatedEventsPresenter.Companion.CreatedEventsType type,
      Function1<? super List<Event>, ? extends List<EventItem>> eventsDto) {
    return new CreatedEventsPresenter(eventsInteractor, userId, type, eventsDto);
  }
}
