/*
 * Provides the event-time screen's presenter from the EventsInteractor that MainComponent must
 * expose, plus a saving-domain mapper and a presentation mapper built through MappingFactory.
 */
package ua.lanredor.di.main.eventcreation.time

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.eventcreation.time.CreateEventTimePresenter

@Module
class CreateEventTimeModule {

    /**
     * Scoped to CreateEventTime, so one component instance hands out the same presenter each time;
     * each mapper is given its own position and price sub-mappers.
     */
    @CreateEventTime
    @Provides
    fun providesPresenter(eventsInteractor: EventsInteractor): CreateEventTimePresenter {
        return CreateEventTimePresenter(eventsInteractor,
            MappingFactory.makeEventCreationSavingDomainMapper(MappingFactory.makePositionSavingDomainMapper(), MappingFactory.makePriceSavingDomainMapper()),
            MappingFactory.makeEventCreationPresentationMapper(MappingFactory.makePositionCreationPresentationMapper(), MappingFactory.makePriceCreationPresentationMapper()))
    }

}
