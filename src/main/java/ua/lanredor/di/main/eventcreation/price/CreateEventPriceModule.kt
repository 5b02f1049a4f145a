/*
 * Builds the price-step presenter around EventsInteractor with three mappers made by
 * MappingFactory. The saving mapper is composed from position and price saving mappers. The
 * presentation mapper is composed from position and price creation mappers.
 */
package ua.lanredor.di.main.eventcreation.price

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.eventcreation.price.CreateEventPricePresenter

@Module
class CreateEventPriceModule {
    @CreateEventPrice
    @Provides
    fun providesPresenter(eventsInteractor: EventsInteractor): CreateEventPricePresenter {
        // The price creation presentation mapper is requested twice: once nested in the event
        // creation mapper and once as a separate last argument. Swapping positional arguments of
        // the same type would compile unnoticed.
        return CreateEventPricePresenter(
            eventsInteractor,
            MappingFactory.makeEventCreationSavingDomainMapper(
                MappingFactory.makePositionSavingDomainMapper(),
                MappingFactory.makePriceSavingDomainMapper()
            ),
            MappingFactory.makeEventCreationPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper(),
                MappingFactory.makePriceCreationPresentationMapper()
            ),
            MappingFactory.makePriceCreationPresentationMapper()
        )
    }
}
