/*
 * Provides the presenter for CreateEventLocationFragment. It gets events and location interactors
 * from MainComponent and the usual saving and creation presentation mappers. It also gets two
 * position-related mappers that the other creation presenters lack.
 */
package ua.lanredor.di.main.eventcreation.location

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationPresenter

@Module
class CreateEventLocationModule {

    /**
     * Scoped, so the presenter is created once per component instance.
     */
    @CreateEventLocation
    @Provides
    fun providesPresenter(
        eventsInteractor: EventsInteractor,
        locationInteractor: LocationInteractor
    ): CreateEventLocationPresenter {
        // makePositionCreationPresentationMapper is called twice: once inside the creation
        // presentation mapper, and once on its own as the last argument. The saving position
        // mapper is composed the same way as in ChangeEventModule.
        return CreateEventLocationPresenter(
            eventsInteractor,
            locationInteractor,
            MappingFactory.makeEventCreationSavingDomainMapper(
                MappingFactory.makePositionSavingDomainMapper(),
                MappingFactory.makePriceSavingDomainMapper()
            ),
            MappingFactory.makeEventCreationPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper(),
                MappingFactory.makePriceCreationPresentationMapper()
            ),
            MappingFactory.makeSavingPositionPresentationMapper(
                MappingFactory.makePositionItemDomainMapper(),
                MappingFactory.makeEventUpdatingPositionSavingPresentationMapper()
            ),
            MappingFactory.makePositionCreationPresentationMapper()
        )
    }
}
