/*
 * Builds the presenter for events of one category and position, both fixed when the module is
 * constructed, so another pair needs a new module and component. The presenter also gets the
 * injected EventsInteractor and an events mapper assembled from nested MappingFactory calls.
 */
package ua.lanredor.di.main.search.categoryevents

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.ui.main.search.categoryevents.CategoryEventsSearchPresenter

@Module
class CategoryEventsSearchModule(
    private val position: PositionItem,
    private val category: CategoryItem
) {

    @Provides
    @CategoryEventsSearch
    fun providesPresenter(eventsInteractor: EventsInteractor): CategoryEventsSearchPresenter {
        // Argument order here is category before position, the reverse of the module constructor.
        return CategoryEventsSearchPresenter(
                eventsInteractor, category, position,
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
