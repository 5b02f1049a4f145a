/*
 * Assembles DetailedPresenter instances from twelve providers. These are four interactors (events,
 * users, categories, location), a preview EventItem, a Boolean flag, and six mapping functions
 * between the domain types Category, Event and User and the presentation types CategoryItem,
 * EventItem, SavingEvent and UserItem. get pulls one value from every provider per call and passes
 * them to newInstance, the only place the constructor is called. The constructor and create take
 * the same twelve providers in the same order, and that order must match the presenter
 * constructor's parameters.
 */
package ua.lanredor.ui.main.detailed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.events.Category;
import ua.lanredor.domain.entity.response.events.Event;
import ua.lanredor.domain.entity.response.users.User;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.entity.request.events.SavingEvent;
import ua.lanredor.entity.response.events.CategoryItem;
import ua.lanredor.entity.response.events.EventItem;
import ua.lanredor.entity.response.users.UserItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailedPresenter_Factory implements Factory<DetailedPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<EventItem> eventPreviewProvider;

  // This is held as a Provider<Boolean>, but newInstance takes a primitive boolean, so get unboxes
  // the value. A provider that returned null would throw a NullPointerException at that point
  // instead of reaching the presenter.
  private final Provider<Boolean> isEventCreationPreviewProvider;

  // The six mappers run in two directions. The DomainDto functions turn domain objects
  // (List<Category>, List<Event>, Event, User) into presentation items. The PresentationDto
  // functions turn an EventItem back into an Event or a SavingEvent.
  private final Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDomainDtoProvider;

  // This mapper and eventPresentationDto both accept an EventItem and differ only in result type,
  // SavingEvent versus Event. Because the second type argument is invariant, the compiler rejects
  // passing one in the other's place.
  private final Provider<Function1<? super EventItem, SavingEvent>> savingEventPresentationDtoProvider;

  private final Provider<Function1<? super EventItem, Event>> eventPresentationDtoProvider;

  // The list mapper and the single-event mapper below are separate dependencies; this factory does
  // not build one from the other.
  private final Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDomainDtoProvider;

  private final Provider<Function1<? super Event, EventItem>> eventDomainDtoProvider;

  private final Provider<Function1<? super User, UserItem>> userDomainDtoProvider;

  public DetailedPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<EventItem> eventPreviewProvider,
      Provider<Boolean> isEventCreationPreviewProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDomainDtoProvider,
      Provider<Function1<? super EventItem, SavingEvent>> savingEventPresentationDtoProvider,
      Provider<Function1<? super EventItem, Event>> eventPresentationDtoProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDomainDtoProvider,
      Provider<Function1<? super Event, EventItem>> eventDomainDtoProvider,
      Provider<Function1<? super User, UserItem>> userDomainDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.eventPreviewProvider = eventPreviewProvider;
    this.isEventCreationPreviewProvider = isEventCreationPreviewProvider;
    this.categoriesDomainDtoProvider = categoriesDomainDtoProvider;
    this.savingEventPresentationDtoProvider = savingEventPresentationDtoProvider;
    this.eventPresentationDtoProvider = eventPresentationDtoProvider;
    this.eventsDomainDtoProvider = eventsDomainDtoProvider;
    this.eventDomainDtoProvider = eventDomainDtoProvider;
    this.userDomainDtoProvider = userDomainDtoProvider;
  }

  @Override
  public DetailedPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order,
    // interactors first and mappers last. If one throws, no later provider is asked and no
    // presenter is built.
    return newInstance(eventsInteractorProvider.get(), usersInteractorProvider.get(), categoriesInteractorProvider.get(), locationInteractorProvider.get(), eventPreviewProvider.get(), isEventCreationPreviewProvider.get(), categoriesDomainDtoProvider.get(), savingEventPresentationDtoProvider.get(), eventPresentationDtoProvider.get(), eventsDomainDtoProvider.get(), eventDomainDtoProvider.get(), userDomainDtoProvider.get());
  }

  // This is the static counterpart of the constructor, with identical parameters. It returns the
  // concrete factory type, so it can be used wherever a Factory<DetailedPresenter>, and so a
  // Provider, is expected.
  public static DetailedPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<EventItem> eventPreviewProvider,
      Provider<Boolean> isEventCreationPreviewProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDomainDtoProvider,
      Provider<Function1<? super EventItem, SavingEvent>> savingEventPresentationDtoProvider,
      Provider<Function1<? super EventItem, Event>> eventPresentationDtoProvider,
      Provider<Function1<? super List<Event>, ? extends List<EventItem>>> eventsDomainDtoProvider,
      Provider<Function1<? super Event, EventItem>> eventDomainDtoProvider,
      Provider<Function1<? super User, UserItem>> userDomainDtoProvider) {
    return new DetailedPresenter_Factory(eventsInteractorProvider, usersInteractorProvider, categoriesInteractorProvider, locationInteractorProvider, eventPreviewProvider, isEventCreationPreviewProvider, categoriesDomainDtoProvider, savingEventPresentationDtoProvider, eventPresentationDtoProvider, eventsDomainDtoProvider, eventDomainDtoProvider, userDomainDtoProvider);
  }

  // Builds a presenter from ready values without any providers. The twelve arguments keep the same
  // order as the fields, and isEventCreationPreview is already a primitive here, so no unboxing
  // happens.
  public static DetailedPresenter newInstance(EventsInteractor eventsInteractor,
      UsersInteractor usersInteractor, CategoriesInteractor categoriesInteractor,
      LocationInteractor locationInteractor, EventItem eventPreview,
      boolean isEventCreationPreview,
      Function1<? super List<Category>, ? extends List<CategoryItem>> categoriesDomainDto,
      Function1<? super EventItem, SavingEvent> savingEventPresentationDto,
      Function1<? super EventItem, Event> eventPresentationDto,
      Function1<? super List<Event>, ? extends List<EventItem>> eventsDomainDto,
      Function1<? super Event, EventItem> eventDomainDto,
      Function1<? super User, UserItem> userDomainDto) {
    return new DetailedPresenter(eventsInteractor, usersInteractor, categoriesInteractor, locationInteractor, eventPreview, isEventCreationPreview, categoriesDomainDto, savingEventPresentationDto, eventPresentationDto, eventsDomainDto, eventDomainDto, userDomainDto);
  }
}
