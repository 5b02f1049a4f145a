/*
 * Builds the presenter injected into ChangeEventFragment. It combines the four interactors that
 * Dagger resolves through MainComponent, the event and flag held by the module, and a set of
 * mappers composed by MappingFactory. The module takes constructor arguments, so the component
 * builder must be given an instance before the component can be built.
 */
package ua.lanredor.di.main.eventcreation.change

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.FilesInteractor
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.ui.main.eventcreation.change.ChangeEventPresenter

@Module
class ChangeEventModule(val eventToChange: SavingEvent, val isEventPreview: Boolean) {

    /**
     * The scope annotation makes a given component instance build the presenter once and return
     * that same instance on every later injection.
     */
    @ChangeEvent
    @Provides
    fun providesPresenter(
        eventsInteractor: EventsInteractor,
        categoriesInteractor: CategoriesInteractor,
        locationInteractor: LocationInteractor,
        filesInteractor: FilesInteractor
    ): ChangeEventPresenter {
        // The flag is passed before the event, which is the reverse of the module constructor's
        // order. makeEventUpdatingPresentationMapper is called twice with different arguments:
        // once with price and position updating mappers, and once with only a position saving
        // mapper.
        return ChangeEventPresenter(
            eventsInteractor,
            categoriesInteractor,
            locationInteractor,
            filesInteractor,
            isEventPreview,
            eventToChange,
            MappingFactory.makeSavingPositionPresentationMapper(
                MappingFactory.makePositionItemDomainMapper(),
                MappingFactory.makeEventUpdatingPositionSavingPresentationMapper()
            ),
            MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemDomainMapper()),
            MappingFactory.makeEventUpdatingPresentationMapper(
                MappingFactory.makePriceUpdatingPresentationMapper(),
                MappingFactory.makePositionUpdatingPresentationMapper()
            ),
            MappingFactory.makeEventCreationPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper(),
                MappingFactory.makePriceCreationPresentationMapper()
            ),
            MappingFactory.makeEventUpdatingPresentationMapper(
                MappingFactory.makePositionSavingPresentationMapper()
            )
        )
    }
}
