/*
 * Creates CreateEventPricePresenter objects from an events interactor and three mapping functions:
 * one from EventCreation to SavingEvent, its reverse from SavingEvent to EventCreation, and one
 * from SavingPrice to PriceCreation. The constructor only stores the four providers; nothing is
 * resolved until get, which asks each provider for a value and forwards the results to
 * newInstance. newInstance can also be called directly with ready-made dependencies, bypassing the
 * providers.
 */
package ua.lanredor.ui.main.eventcreation.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.request.events.EventCreation;
import ua.lanredor.domain.entity.request.events.PriceCreation;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.entity.request.events.SavingEvent;
import ua.lanredor.entity.request.events.SavingPrice;

@DaggerGenerated
public final class CreateEventPricePresenter_Factory implements Factory<CreateEventPricePresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  /**
   * This mapper and the next one run in opposite directions between EventCreation and SavingEvent;
   * their types differ, so passing them in the wrong order is rejected by the compiler.
   */
  private final Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider;

  private final Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider;

  /**
   * Only one direction is supplied for prices, from SavingPrice to PriceCreation.
   */
  private final Provider<Function1<? super SavingPrice, PriceCreation>> priceDtoProvider;

  public CreateEventPricePresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider,
      Provider<Function1<? super SavingPrice, PriceCreation>> priceDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.eventCreationDomainDtoProvider = eventCreationDomainDtoProvider;
    this.eventCreationPresentationDtoProvider = eventCreationPresentationDtoProvider;
    this.priceDtoProvider = priceDtoProvider;
  }

  @Override
  public CreateEventPricePresenter get() {
    // Each call resolves all four providers in parameter order and builds a fresh presenter; a
    // provider that throws stops construction before the presenter exists.
    return newInstance(eventsInteractorProvider.get(), eventCreationDomainDtoProvider.get(), eventCreationPresentationDtoProvider.get(), priceDtoProvider.get());
  }

  public static CreateEventPricePresenter_Factory create(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider,
      Provider<Function1<? super SavingPrice, PriceCreation>> priceDtoProvider) {
    return new CreateEventPricePresenter_Factory(eventsInteractorProvider, eventCreationDomainDtoProvider, eventCreationPresentationDtoProvider, priceDtoProvider);
  }

  public static CreateEventPricePresenter newInstance(EventsInteractor eventsInteractor,
      Function1<? super EventCreation, SavingEvent> eventCreationDomainDto,
      Function1<? super SavingEvent, EventCreation> eventCreationPresentationDto,
      Function1<? super SavingPrice, PriceCreation> priceDto) {
    return new CreateEventPricePresenter(eventsInteractor, eventCreationDomainDto, eventCreationPresentationDto, priceDto);
  }
}
