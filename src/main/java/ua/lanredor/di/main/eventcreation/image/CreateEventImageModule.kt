/*
 * Provides the presenter for CreateEventImageFragment. It has the same saving and presentation
 * mappers as the other creation presenters, and it also gets FilesInteractor from MainComponent.
 */
package ua.lanredor.di.main.eventcreation.image

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.FilesInteractor
import ua.lanredor.ui.main.eventcreation.image.CreateEventImagePresenter

@Module
class CreateEventImageModule {

    /**
     * Scoped, so one component instance returns the same presenter on every injection.
     */
    @CreateEventImage
    @Provides
    fun providesPresenter(
        eventsInteractor: EventsInteractor,
        filesInteractor: FilesInteractor
    ): CreateEventImagePresenter {
        // EventsInteractor precedes FilesInteractor, and both precede the two mappers built from
        // position and price parts.
        return CreateEventImagePresenter(
            eventsInteractor,
            filesInteractor,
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
