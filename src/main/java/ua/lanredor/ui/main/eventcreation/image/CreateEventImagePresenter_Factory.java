/*
 * Builds CreateEventImagePresenter objects for Dagger. The four providers are held until get() is
 * called. get() then asks each provider for its value, in the order events interactor, files
 * interactor, domain mapper, presentation mapper. It passes those values to newInstance, which
 * calls the presenter constructor. create() wraps the providers into a factory without resolving
 * any of them, so dependencies are looked up only when get() runs.
 */
package ua.lanredor.ui.main.eventcreation.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.request.events.EventCreation;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.entity.request.events.SavingEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventImagePresenter_Factory implements Factory<CreateEventImagePresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  // Mapper from EventCreation to SavingEvent; the ? super bound lets a function that accepts any
  // supertype of EventCreation be bound here.
  private final Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider;

  // The reverse direction by type, SavingEvent back to EventCreation; both mappers go to the
  // presenter together.
  private final Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider;

  public CreateEventImagePresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.filesInteractorProvider = filesInteractorProvider;
    this.eventCreationDomainDtoProvider = eventCreationDomainDtoProvider;
    this.eventCreationPresentationDtoProvider = eventCreationPresentationDtoProvider;
  }

  @Override
  public CreateEventImagePresenter get() {
    // Every call fetches values from all four providers and builds a new presenter; nothing is
    // cached here, so any sharing depends on how the providers themselves are scoped.
    return newInstance(eventsInteractorProvider.get(), filesInteractorProvider.get(), eventCreationDomainDtoProvider.get(), eventCreationPresentationDtoProvider.get());
  }

  public static CreateEventImagePresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    return new CreateEventImagePresenter_Factory(eventsInteractorProvider, filesInteractorProvider, eventCreationDomainDtoProvider, eventCreationPresentationDtoProvider);
  }

  public static CreateEventImagePresenter newInstance(EventsInteractor eventsInteractor,
      FilesInteractor filesInteractor, Function1<? super EventCreation, SavingEvent> eventCreationDomainDto,
      Function1<? super SavingEvent, EventCreation> eventCreationPresentationDto) {
    // Lets callers build a presenter from values they already hold, with no provider involved.
    return new CreateEventImagePresenter(eventsInteractor, filesInteractor, eventCreationDomainDto, eventCreationPresentationDto);
  }
}
