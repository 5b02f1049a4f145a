/*
 * Creates CreateEventEndPresenter instances from four providers: the events and location
 * interactors, plus two mappers converting between EventCreation and SavingEvent in opposite
 * directions. The constructor stores the providers untouched. get resolves each one once, in
 * constructor-parameter order, and passes the values to newInstance, which calls the presenter
 * constructor. create and newInstance mirror these signatures for callers holding providers or
 * plain values respectively.
 */
package ua.lanredor.ui.main.eventcreation.end;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.request.events.EventCreation;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.entity.request.events.SavingEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateEventEndPresenter_Factory implements Factory<CreateEventEndPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  // Compared with CreateEventDescriptionPresenter_Factory, this location interactor is the only
  // extra dependency, and the other three have identical types.
  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider;

  private final Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider;

  public CreateEventEndPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.eventCreationDomainDtoProvider = eventCreationDomainDtoProvider;
    this.eventCreationPresentationDtoProvider = eventCreationPresentationDtoProvider;
  }

  @Override
  public CreateEventEndPresenter get() {
    // Each call asks all four providers again, so no presenter or dependency is reused unless a
    // provider hands back the same object.
    return newInstance(eventsInteractorProvider.get(), locationInteractorProvider.get(), eventCreationDomainDtoProvider.get(), eventCreationPresentationDtoProvider.get());
  }

  public static CreateEventEndPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    return new CreateEventEndPresenter_Factory(eventsInteractorProvider, locationInteractorProvider, eventCreationDomainDtoProvider, eventCreationPresentationDtoProvider);
  }

  public static CreateEventEndPresenter newInstance(EventsInteractor eventsInteractor,
      LocationInteractor locationInteractor,
      Function1<? super EventCreation, SavingEvent> eventCreationDomainDto,
      Function1<? super SavingEvent, EventCreation> eventCreationPresentationDto) {
    // The parameter order must match the presenter constructor exactly. The two mappers share a
    // SavingEvent side but differ on the other side, so passing them swapped would not compile.
    return new CreateEventEndPresenter(eventsInteractor, locationInteractor, eventCreationDomainDto, eventCreationPresentationDto);
  }
}
