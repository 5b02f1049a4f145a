/*
 * Provides the presenter for CreateEventEndFragment. Its mapper set is the same one the
 * description presenter receives, and it also gets LocationInteractor from MainComponent.
 */
package ua.lanredor.di.main.eventcreation.end

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.ui.main.eventcreation.end.CreateEventEndPresenter

@Module
class CreateEventEndModule {

    /**
     * The order of the two annotations does not matter. The scope still limits the presenter to
     * one per component instance.
     */
    @Provides
    @CreateEventEnd
    fun providesPresenter(
        eventsInteractor: EventsInteractor,
        locationInteractor: LocationInteractor
    ): CreateEventEndPresenter {
        // The interactors come first, then the saving mapper, then the presentation mapper. Each
        // mapper is built from its position and price parts.
        return CreateEventEndPresenter(
            eventsInteractor,
            locationInteractor,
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
