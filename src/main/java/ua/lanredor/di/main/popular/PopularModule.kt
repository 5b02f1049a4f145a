/*
 * Builds the popular screen presenter from the events, users and filters interactors and three
 * mapper graphs, assembled inline from MappingFactory in the same shape MapModule uses. The
 * constructor arguments are positional: first the interactors, then the event item mapper, the
 * event presentation mapper and the events collection mapper.
 */
package ua.lanredor.di.main.popular

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.popular.PopularPresenter

@Module
class PopularModule {

    /**
     * Scoped, so one PopularComponent yields the same PopularPresenter to every injection into
     * PopularFragment.
     */
    @Popular
    @Provides
    fun providesPresenter(eventsInteractor: EventsInteractor, usersInteractor: UsersInteractor, filtersInteractor: FiltersInteractor): PopularPresenter =
        PopularPresenter(
                eventsInteractor,
                usersInteractor,
                filtersInteractor,
                MappingFactory.makeEventItemDomainMapper(
                        MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemDomainMapper()),
                        MappingFactory.makeUsersDomainPresentationMapper(
                                MappingFactory.makeUserItemDomainMapper(
                                        MappingFactory.makePositionItemDomainMapper()
                                )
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
                        MappingFactory.makePositionPresentationMapper()),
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
