/*
 * Produces CreateEventLocationPresenter instances for Dagger from six providers: the events and
 * location interactors plus two pairs of mapping functions, one pair for events and one for
 * positions. get() resolves all six in field order and hands them to newInstance, which forwards
 * them unchanged to the presenter constructor. create() only stores the providers, so nothing is
 * resolved until get() runs. Each get() builds a separate presenter.
 */
package ua.lanredor.ui.main.eventcreation.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.request.events.EventCreation;
import ua.lanredor.domain.entity.request.events.PositionCreation;
import ua.lanredor.domain.entity.response.events.Position;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.entity.request.events.SavingEvent;
import ua.lanredor.entity.request.events.SavingPosition;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventLocationPresenter_Factory implements Factory<CreateEventLocationPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  // Converts EventCreation into SavingEvent, the same type pair the image presenter's factory
  // uses.
  private final Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider;

  // Converts SavingEvent back into EventCreation, the inverse of the mapper above by type.
  private final Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider;

  // Takes a Position, not a PositionCreation, as input, so its input type differs from the output
  // type of the next mapper.
  private final Provider<Function1<? super Position, SavingPosition>> positionCreationDomainDtoProvider;

  // Maps SavingPosition to PositionCreation; together with the previous field the chain by type
  // runs Position to SavingPosition to PositionCreation.
  private final Provider<Function1<? super SavingPosition, PositionCreation>> positionCreationPresentationDtoProvider;

  public CreateEventLocationPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider,
      Provider<Function1<? super Position, SavingPosition>> positionCreationDomainDtoProvider,
      Provider<Function1<? super SavingPosition, PositionCreation>> positionCreationPresentationDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.eventCreationDomainDtoProvider = eventCreationDomainDtoProvider;
    this.eventCreationPresentationDtoProvider = eventCreationPresentationDtoProvider;
    this.positionCreationDomainDtoProvider = positionCreationDomainDtoProvider;
    this.positionCreationPresentationDtoProvider = positionCreationPresentationDtoProvider;
  }

  @Override
  public CreateEventLocationPresenter get() {
    // Java evaluates the six get() calls left to right, so providers are queried in field order;
    // an exception from any one of them stops construction before the presenter exists.
    return newInstance(eventsInteractorProvider.get(), locationInteractorProvider.get(), eventCreationDomainDtoProvider.get(), eventCreationPresentationDtoProvider.get(), positionCreationDomainDtoProvider.get(), positionCreationPresentationDtoProvider.get());
  }

  public static CreateEventLocationPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider,
      Provider<Function1<? super Position, SavingPosition>> positionCreationDomainDtoProvider,
      Provider<Function1<? super SavingPosition, PositionCreation>> positionCreationPresentationDtoProvider) {
    // Only stores the providers; no dependency is resolved at this point.
    return new CreateEventLocationPresenter_Factory(eventsInteractorProvider, locationInteractorProvider, eventCreationDomainDtoProvider, eventCreationPresentationDtoProvider, positionCreationDomainDtoProvider, positionCreationPresentationDtoProvider);
  }

  public static CreateEventLocationPresenter newInstance(EventsInteractor eventsInteractor,
      LocationInteractor locationInteractor,
      Function1<? super EventCreation, SavingEvent> eventCreationDomainDto,
      Function1<? super SavingEvent, EventCreation> eventCreationPresentationDto,
      Function1<? super Position, SavingPosition> positionCreationDomainDto,
      Function1<? super SavingPosition, PositionCreation> positionCreationPresentationDto) {
    // Lets callers build a presenter directly from already resolved values, without going through
    // any provider.
    return new CreateEventLocationPresenter(eventsInteractor, locationInteractor, eventCreationDomainDto, eventCreationPresentationDto, positionCreationDomainDto, positionCreationPresentationDto);
  }
}
