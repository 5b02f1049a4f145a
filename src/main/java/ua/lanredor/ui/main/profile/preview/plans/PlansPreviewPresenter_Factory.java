/*
 * Creates PlansPreviewPresenter instances from four Providers: an EventsInteractor, a
 * PlanEventsType, a user id string and a function that turns a list of Event into a list of
 * EventItem. get() pulls one value from each Provider and passes them through newInstance to the
 * constructor. Unlike the created-events factory, the type comes before the user id here, so any
 * caller must follow this constructor's argument order.
 */
package ua.lanredor.ui.main.profile.preview.plans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.events.Event;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
public final class PlansPreviewPresenter_Factory implements Factory<PlansPreviewPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<PlansPreviewPresenter.Companion.PlanEventsType> typeProvider;

  private final Provider<String> userIdProvider;

  /**
   * Holds the list-mapping function; its wildcard bounds allow a function over any supertype of
   * List<Event> that returns any subtype of List<EventItem>.
   */
  private final Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider;

  public PlansPreviewPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<PlansPreviewPresenter.Companion.PlanEventsType> typeProvider,
      Provider<String> userIdProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.typeProvider = typeProvider;
    this.userIdProvider = userIdProvider;
    this.eventsDtoProvider = eventsDtoProvider;
  }

  @Override
  public PlansPreviewPresenter get() {
    // Each call reads all four Providers again, in the order interactor, type, user id, mapper.
    return newInstance(eventsInteractorProvider.get(), typeProvider.get(), userIdProvider.get(), eventsDtoProvider.get());
  }

  public static PlansPreviewPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<PlansPreviewPresenter.Companion.PlanEventsType> typeProvider,
      Provider<String> userIdProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    return new PlansPreviewPresenter_Factory(eventsInteractorProvider, typeProvider, userIdProvider, eventsDtoProvider);
  }

  /**
   * Lets a caller build the presenter with values it already has, bypassing every Provider.
   */
  public static PlansPreviewPresenter newInstance(EventsInteractor eventsInteractor,
      PlansPreviewPresenter.Companion.PlanEventsType type, String userId,
      Function1<? super List<Event>, ? extends List<EventItem>> eventsDto) {
    return new PlansPreviewPresenter(eventsInteractor, type, userId, eventsDto);
  }
}
