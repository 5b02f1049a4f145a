/*
 * Provides the presenter for CreateEventDescriptionFragment. It needs only the events interactor
 * from MainComponent, plus a saving mapper and a creation presentation mapper.
 */
package ua.lanredor.di.main.eventcreation.description

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.eventcreation.description.CreateEventDescriptionPresenter

@Module
class CreateEventDescriptionModule {

    /**
     * Scoped, so each component instance creates this presenter once and then reuses it.
     */
    @CreateEventDescription
    @Provides
    fun providesPresenter(eventsInteractor: EventsInteractor): CreateEventDescriptionPresenter {
        // Both mappers are composed from one position mapper and one price mapper, always passed
        // in that order.
        return CreateEventDescriptionPresenter(
            eventsInteractor,
            MappingFactory.makeEventCreationSavingDomainMapper(
                MappingFactory.makePositionSavingDomainMapper(),
                MappingFactory.makePriceSavingDomainMapper()
            ),
            MappingFactory.makeEventCreationPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper(),
                MappingFactory.makePriceCreationPresentationMapper()
            )
        )
    }
}
