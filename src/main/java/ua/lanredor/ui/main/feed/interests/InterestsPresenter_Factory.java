/*
 * Creates InterestsPresenter for Dagger from an EventsInteractor provider and a provider of a
 * function that turns PagingData of EventModel into PagingData of EventItem. get reads the
 * interactor first, then the function, and newInstance passes both to the constructor. newInstance
 * can also be called directly when both arguments are already at hand.
 */
package ua.lanredor.ui.main.feed.interests;

import androidx.paging.PagingData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.entity.response.events.EventModel;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
public final class InterestsPresenter_Factory implements Factory<InterestsPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  /**
   * Only the input is wildcarded: the function may accept any supertype of PagingData of
   * EventModel, but its declared result must be exactly PagingData of EventItem.
   */
  private final Provider<Function1<? super PagingData<EventModel>, PagingData<EventItem>>> eventsDtoProvider;

  public InterestsPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super PagingData<EventModel>, PagingData<EventItem>>> eventsDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.eventsDtoProvider = eventsDtoProvider;
  }

  @Override
  public InterestsPresenter get() {
    return newInstance(eventsInteractorProvider.get(), eventsDtoProvider.get());
  }

  public static InterestsPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super PagingData<EventModel>, PagingData<EventItem>>> eventsDtoProvider) {
    return new InterestsPresenter_Factory(eventsInteractorProvider, eventsDtoProvider);
  }

  public static InterestsPresenter newInstance(EventsInteractor eventsInteractor,
      Function1<? super PagingData<EventModel>, PagingData<EventItem>> eventsDto) {
    return new InterestsPresenter(eventsInteractor, eventsDto);
  }
}
