/*
 * Produces CreateEventDescriptionPresenter instances from three providers: the events interactor
 * and two mappers that convert in opposite directions between EventCreation and SavingEvent. The
 * constructor only stores the providers. get resolves each provider once, in declared order, and
 * hands the results to newInstance, which calls the presenter constructor. create wraps providers
 * without resolving them, and newInstance accepts ready values.
 */
package ua.lanredor.ui.main.eventcreation.description;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateEventDescriptionPresenter_Factory implements Factory<CreateEventDescriptionPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  // Maps EventCreation to SavingEvent, the reverse of the next field. Their distinct types keep
  // either one from being passed in place of the other.
  private final Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider;

  private final Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider;

  public CreateEventDescriptionPresenter_Factory(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.eventCreationDomainDtoProvider = eventCreationDomainDtoProvider;
    this.eventCreationPresentationDtoProvider = eventCreationPresentationDtoProvider;
  }

  @Override
  public CreateEventDescriptionPresenter get() {
    // A fresh set of values is pulled on every call, so any sharing of dependencies depends on how
    // each provider behaves.
    return newInstance(eventsInteractorProvider.get(), eventCreationDomainDtoProvider.get(), eventCreationPresentationDtoProvider.get());
  }

  public static CreateEventDescriptionPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    return new CreateEventDescriptionPresenter_Factory(eventsInteractorProvider, eventCreationDomainDtoProvider, eventCreationPresentationDtoProvider);
  }

  public static CreateEventDescriptionPresenter newInstance(EventsInteractor eventsInteractor,
      Function1<? super EventCreation, SavingEvent> eventCreationDomainDto,
      Function1<? super SavingEvent, EventCreation> eventCreationPresentationDto) {
    // Nothing is cached, and each call builds a new presenter.
    return new CreateEventDescriptionPresenter(eventsInteractor, eventCreationDomainDto, eventCreationPresentationDto);
  }
}
