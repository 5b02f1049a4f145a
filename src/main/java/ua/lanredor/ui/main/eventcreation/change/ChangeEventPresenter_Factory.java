/*
 * Builds a ChangeEventPresenter from eleven providers: four interactors, a Boolean flag, the
 * SavingEvent to change, and five Kotlin Function1 mappers between domain and presentation types.
 * The constructor only stores the providers, and nothing is resolved until get. get pulls one
 * value from each provider in a fixed order and passes them to newInstance, which calls the
 * presenter's constructor. The static create and newInstance serve callers that hold providers or
 * callers that hold resolved values.
 */
package ua.lanredor.ui.main.eventcreation.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.request.events.EventCreation;
import ua.lanredor.domain.entity.response.events.Category;
import ua.lanredor.domain.entity.response.events.Event;
import ua.lanredor.domain.entity.response.events.Position;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.entity.request.events.SavingEvent;
import ua.lanredor.entity.request.events.SavingPosition;
import ua.lanredor.entity.response.events.CategoryItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeEventPresenter_Factory implements Factory<ChangeEventPresenter> {
  // The providers are held rather than their values, so each get call asks every provider again
  // and may receive different instances.
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  // The value is boxed here but becomes a primitive boolean when get passes it to newInstance, so
  // a provider that yields null would throw NullPointerException at that point.
  private final Provider<Boolean> isEventCreationPreviewProvider;

  // Supplies the SavingEvent that reaches the presenter as eventToChange.
  private final Provider<SavingEvent> eventToChangeProvider;

  // The ? super wildcards let a mapper declared on a supertype of its input be accepted here and
  // in the fields below. Outputs are fixed types except the category mapper's, which may return
  // any subtype of List<CategoryItem>.
  private final Provider<Function1<? super Position, SavingPosition>> positionSavingDomainPresentationDtoProvider;

  private final Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDomainDtoProvider;

  private final Provider<Function1<? super SavingEvent, SavingEvent>> savingEventPresentationDtoProvider;

  // This mapper and the next take the same SavingEvent input but produce EventCreation and Event
  // respectively, so passing them in each other's place would not compile.
  private final Provider<Function1<? super SavingEvent, EventCreation>> eventPresentationDtoProvider;

  private final Provider<Function1<? super SavingEvent, Event>> savingEventDomainDtoProvider;

  // The argument order matches both get and newInstance, so a new dependency has to be added at
  // the same position in all three places.
  public ChangeEventPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<Boolean> isEventCreationPreviewProvider,
      Provider<SavingEvent> eventToChangeProvider,
      Provider<Function1<? super Position, SavingPosition>> positionSavingDomainPresentationDtoProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDomainDtoProvider,
      Provider<Function1<? super SavingEvent, SavingEvent>> savingEventPresentationDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventPresentationDtoProvider,
      Provider<Function1<? super SavingEvent, Event>> savingEventDomainDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.filesInteractorProvider = filesInteractorProvider;
    this.isEventCreationPreviewProvider = isEventCreationPreviewProvider;
    this.eventToChangeProvider = eventToChangeProvider;
    this.positionSavingDomainPresentationDtoProvider = positionSavingDomainPresentationDtoProvider;
    this.categoriesDomainDtoProvider = categoriesDomainDtoProvider;
    this.savingEventPresentationDtoProvider = savingEventPresentationDtoProvider;
    this.eventPresentationDtoProvider = eventPresentationDtoProvider;
    this.savingEventDomainDtoProvider = savingEventDomainDtoProvider;
  }

  @Override
  public ChangeEventPresenter get() {
    // Providers are queried left to right, one get each. If any of them throws, no presenter is
    // built.
    return newInstance(eventsInteractorProvider.get(), categoriesInteractorProvider.get(), locationInteractorProvider.get(), filesInteractorProvider.get(), isEventCreationPreviewProvider.get(), eventToChangeProvider.get(), positionSavingDomainPresentationDtoProvider.get(), categoriesDomainDtoProvider.get(), savingEventPresentationDtoProvider.get(), eventPresentationDtoProvider.get(), savingEventDomainDtoProvider.get());
  }

  // Wraps the providers without resolving any of them.
  public static ChangeEventPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<Boolean> isEventCreationPreviewProvider,
      Provider<SavingEvent> eventToChangeProvider,
      Provider<Function1<? super Position, SavingPosition>> positionSavingDomainPresentationDtoProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDomainDtoProvider,
      Provider<Function1<? super SavingEvent, SavingEvent>> savingEventPresentationDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventPresentationDtoProvider,
      Provider<Function1<? super SavingEvent, Event>> savingEventDomainDtoProvider) {
    return new ChangeEventPresenter_Factory(eventsInteractorProvider, categoriesInteractorProvider, locationInteractorProvider, filesInteractorProvider, isEventCreationPreviewProvider, eventToChangeProvider, positionSavingDomainPresentationDtoProvider, categoriesDomainDtoProvider, savingEventPresentationDtoProvider, eventPresentationDtoProvider, savingEventDomainDtoProvider);
  }

  // Takes values that are already resolved and does nothing beyond calling the presenter
  // constructor, so it needs no providers.
  public static ChangeEventPresenter newInstance(EventsInteractor eventsInteractor,
      CategoriesInteractor categoriesInteractor, LocationInteractor locationInteractor,
      FilesInteractor filesInteractor, boolean isEventCreationPreview, SavingEvent eventToChange,
      Function1<? super Position, SavingPosition> positionSavingDomainPresentationDto,
      Function1<? super List<Category>, ? extends List<CategoryItem>> categoriesDomainDto,
      Function1<? super SavingEvent, SavingEvent> savingEventPresentationDto,
      Function1<? super SavingEvent, EventCreation> eventPresentationDto,
      Function1<? super SavingEvent, Event> savingEventDomainDto) {
    return new ChangeEventPresenter(eventsInteractor, categoriesInteractor, locationInteractor, filesInteractor, isEventCreationPreview, eventToChange, positionSavingDomainPresentationDto, categoriesDomainDto, savingEventPresentationDto, eventPresentationDto, savingEventDomainDto);
  }
}
