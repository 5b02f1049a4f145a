/*
 * Builds ArchivedPresenter objects from three providers: an events interactor, a user id string
 * and a function that maps a list of Event to a list of EventItem. get() resolves each provider
 * and hands the values to newInstance, which calls the presenter's constructor. create and
 * newInstance are static entry points: the first takes providers, the second takes finished
 * values.
 */
package ua.lanredor.ui.main.profile.settings.archived;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.shared.entity.response.events.Event;
import ua.lanredor.shared.interactor.EventsInteractor;
import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArchivedPresenter_Factory implements Factory<ArchivedPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<String> userIdProvider;

  // The wildcards accept any function that takes a supertype of List<Event> and returns a subtype
  // of List<EventItem>.
  private final Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider;

  public ArchivedPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<String> userIdProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.userIdProvider = userIdProvider;
    this.eventsDtoProvider = eventsDtoProvider;
  }

  @Override
  public ArchivedPresenter get() {
    // The providers are resolved in constructor order, and a new presenter is built on every call
    // because nothing is cached here.
    return newInstance(eventsInteractorProvider.get(), userIdProvider.get(), eventsDtoProvider.get());
  }

  public static ArchivedPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider, Provider<String> userIdProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    return new ArchivedPresenter_Factory(eventsInteractorProvider, userIdProvider, eventsDtoProvider);
  }

  public static ArchivedPresenter newInstance(EventsInteractor eventsInteractor, String userId,
      Function1<? super List<Event>, ? extends List<EventItem>> eventsDto) {
    return new ArchivedPresenter(eventsInteractor, userId, eventsDto);
  }
}
