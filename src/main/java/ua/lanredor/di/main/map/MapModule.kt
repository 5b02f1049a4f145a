/*
 * Builds the map screen presenter from the events and location interactors plus three mapper
 * graphs assembled inline from MappingFactory. The first is an event item mapper composed of
 * category, users list, price, position and user mappers. The second is the presentation-side
 * event mapper. The third wraps a separately built event item mapper graph to handle event
 * collections.
 */
package ua.lanredor.di.main.map

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.ui.main.map.MapPresenter

@Module
class MapModule {

    /**
     * Scoped, so one MapComponent gives the same MapPresenter to every injection.
     */
    @Map
    @Provides
    fun providesPresenter(eventsInteractor: EventsInteractor, locationInteractor: LocationInteractor): MapPresenter =
        MapPresenter(
                eventsInteractor,
                locationInteractor,
                MappingFactory.makeEventItemDomainMapper(
                        MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemDomainMapper()),
                        MappingFactory.makeUsersDomainPresentationMapper(
                                MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())
                        ),
                        MappingFactory.makePriceItemDomainMapper(),
                        MappingFactory.makePositionItemDomainMapper(),
                        MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())
                ),
                MappingFactory.makeEventPresentationMapper(
                        MappingFactory.makeCategoriesPresentationMapper(MappingFactory.makeCategoryPresentationMapper()),
                        MappingFactory.makeUserPresentationMapper(MappingFactory.makePositionPresentationMapper()),
                        MappingFactory.makeUsersPresentationMapper(
                                MappingFactory.makeUserPresentationMapper(MappingFactory.makePositionPresentationMapper())
                        ),
                        MappingFactory.makePricePresentationMapper(),
                        MappingFactory.makePositionPresentationMapper()
                ),
                MappingFactory.makeEventsDomainMapper(MappingFactory.makeEventItemDomainMapper(
                        MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemDomainMapper()),
                        MappingFactory.makeUsersDomainPresentationMapper(
                                MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())
                        ),
                        MappingFactory.makePriceItemDomainMapper(),
                        MappingFactory.makePositionItemDomainMapper(),
                        MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())
                ))
        )

}
