/*
 * Builds CreateEventTimePresenter instances from three Providers: an events interactor and a pair
 * of Kotlin functions that convert between EventCreation and SavingEvent in opposite directions.
 * The constructor and create only store the Providers. Each get resolves all three in constructor
 * order and passes them to newInstance, so every call produces a separate presenter.
 */
package ua.lanredor.ui.main.eventcreation.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.request.events.EventCreation;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.entity.request.events.SavingEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventTimePresenter_Factory implements Factory<CreateEventTimePresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  // Maps an EventCreation into a SavingEvent; the wildcard accepts a mapper declared over any
  // supertype of EventCreation.
  private final Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider;

  // The reverse direction, SavingEvent back to EventCreation, bound through its own Provider.
  private final Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider;

  public CreateEventTimePresenter_Factory(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.eventCreationDomainDtoProvider = eventCreationDomainDtoProvider;
    this.eventCreationPresentationDtoProvider = eventCreationPresentationDtoProvider;
  }

  @Override
  public CreateEventTimePresenter get() {
    // Argument order must match the presenter constructor: the interactor, then the
    // EventCreation-to-SavingEvent mapper, then the reverse one. The two mapper types differ, so
    // swapping them would not compile.
    return newInstance(eventsInteractorProvider.get(), eventCreationDomainDtoProvider.get(), eventCreationPresentationDtoProvider.get());
  }

  public static CreateEventTimePresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    return new CreateEventTimePresenter_Factory(eventsInteractorProvider, eventCreationDomainDtoProvider, eventCreationPresentationDtoProvider);
  }

  public static CreateEventTimePresenter newInstance(EventsInteractor eventsInteractor,
      Function1<? super EventCreation, SavingEvent> eventCreationDomainDto,
      Function1<? super SavingEvent, EventCreation> eventCreationPresentationDto) {
    return new CreateEventTimePresenter(eventsInteractor, eventCreationDomainDto, eventCreationPresentationDto);
  }
}
