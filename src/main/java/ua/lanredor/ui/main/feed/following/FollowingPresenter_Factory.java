/*
 * Supplies FollowingPresenter to Dagger from two providers: an EventsInteractor and a function
 * mapping a List of Event to a List of EventItem. Each get call reads both providers, in that
 * order, and forwards their values to newInstance, which runs the constructor with the same
 * argument order.
 */
package ua.lanredor.ui.main.feed.following;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.events.Event;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
public final class FollowingPresenter_Factory implements Factory<FollowingPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  /**
   * A Kotlin function type as seen from Java: the wildcards let any mapper that accepts a List of
   * Event, or a supertype of it, and returns some List of EventItem be bound here.
   */
  private final Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider;

  public FollowingPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.eventsDtoProvider = eventsDtoProvider;
  }

  @Override
  public FollowingPresenter get() {
    return newInstance(eventsInteractorProvider.get(), eventsDtoProvider.get());
  }

  public static FollowingPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    return new FollowingPresenter_Factory(eventsInteractorProvider, eventsDtoProvider);
  }

  public static FollowingPresenter newInstance(EventsInteractor eventsInteractor,
      Function1<? super List<Event>, ? extends List<EventItem>> eventsDto) {
    return new FollowingPresenter(eventsInteractor, eventsDto);
  }
}
