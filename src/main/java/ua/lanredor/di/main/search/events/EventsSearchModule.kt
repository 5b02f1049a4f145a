/*
 * Provides the events search presenter with the injected EventsInteractor and an events mapper
 * composed through MappingFactory; unlike the category variant, this module holds no constructor
 * state.
 */
package ua.lanredor.di.main.search.events

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.search.events.EventsSearchPresenter

@Module
class EventsSearchModule {

    @Provides
    @EventsSearch
    fun providesPresenter(eventsInteractor: EventsInteractor): EventsSearchPresenter {
        return EventsSearchPresenter(
                eventsInteractor,
                MappingFactory.makeEventsDomainMapper(
                        MappingFactory.makeEventItemDomainMapper(
                                MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemDomainMapper()),
                                MappingFactory.makeUsersDomainPresentationMapper(MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())),
                                MappingFactory.makePriceItemDomainMapper(),
                                MappingFactory.makePositionItemDomainMapper(),
                                MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())
                        )
                )
        )
    }
}
