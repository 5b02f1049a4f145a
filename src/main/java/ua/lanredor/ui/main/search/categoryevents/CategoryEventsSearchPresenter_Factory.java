/*
 * Builds a CategoryEventsSearchPresenter from an EventsInteractor, a CategoryItem, a PositionItem
 * and a Kotlin Function1 that maps a list of shared Event objects to a list of EventItem. Each
 * dependency has its own Provider, and every get() call reads all four, in that order, before
 * handing them to newInstance. Category and position are supplied through providers just like the
 * services, so each presenter gets whatever category and position those providers return at that
 * moment.
 */
package ua.lanredor.ui.main.search.categoryevents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.shared.entity.response.events.Event;
import ua.lanredor.shared.interactor.EventsInteractor;
import ua.lanredor.entity.response.events.CategoryItem;
import ua.lanredor.entity.response.events.EventItem;
import ua.lanredor.entity.response.events.PositionItem;

@DaggerGenerated
public final class CategoryEventsSearchPresenter_Factory implements Factory<CategoryEventsSearchPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<CategoryItem> categoryProvider;

  private final Provider<PositionItem> positionProvider;

  /**
   * The wildcards let any mapper that takes a supertype of List<Event> and returns a subtype of
   * List<EventItem> be injected.
   */
  private final Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider;

  public CategoryEventsSearchPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CategoryItem> categoryProvider, Provider<PositionItem> positionProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.categoryProvider = categoryProvider;
    this.positionProvider = positionProvider;
    this.eventsDtoProvider = eventsDtoProvider;
  }

  @Override
  public CategoryEventsSearchPresenter get() {
    // Nothing is cached, so each call yields a new presenter built from freshly read provider
    // values.
    return newInstance(eventsInteractorProvider.get(), categoryProvider.get(), positionProvider.get(), eventsDtoProvider.get());
  }

  public static CategoryEventsSearchPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider, Provider<CategoryItem> categoryProvider,
      Provider<PositionItem> positionProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDtoProvider) {
    return new CategoryEventsSearchPresenter_Factory(eventsInteractorProvider, categoryProvider, positionProvider, eventsDtoProvider);
  }

  public static CategoryEventsSearchPresenter newInstance(
      EventsInteractor eventsInteractor, CategoryItem category, PositionItem position,
      Function1<? super List<Event>, ? extends List<EventItem>> eventsDto) {
    // The argument order here must match the presenter constructor's parameter order.
    return new CategoryEventsSearchPresenter(eventsInteractor, category, position, eventsDto);
  }
}
