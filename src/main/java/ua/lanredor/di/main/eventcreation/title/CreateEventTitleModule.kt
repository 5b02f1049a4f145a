/*
 * Provides the event-title screen's presenter from the EventsInteractor that MainComponent must
 * expose, plus a saving-domain mapper and a presentation mapper built through MappingFactory.
 */
package ua.lanredor.di.main.eventcreation.title

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.eventcreation.title.CreateEventTitlePresenter

@Module
class CreateEventTitleModule {

    /**
     * Scoped to CreateEventTitle, so one component instance returns one presenter; the mapper
     * chains are built the same way as for the event-time screen.
     */
    @CreateEventTitle
    @Provides
    fun providesPresenter(eventsInteractor: EventsInteractor): CreateEventTitlePresenter {
        return CreateEventTitlePresenter(eventsInteractor,
            MappingFactory.makeEventCreationSavingDomainMapper(MappingFactory.makePositionSavingDomainMapper(), MappingFactory.makePriceSavingDomainMapper()),
            MappingFactory.makeEventCreationPresentationMapper(MappingFactory.makePositionCreationPresentationMapper(), MappingFactory.makePriceCreationPresentationMapper()))
    }

}
