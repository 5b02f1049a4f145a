/*
 * Builds the presenter for ArchivedFragment by combining an EventsInteractor from the graph, a
 * user id fixed at module construction, and a nested tree of mappers from MappingFactory.
 */
package ua.lanredor.di.main.profile.settings.archived

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.profile.settings.archived.ArchivedPresenter

@Module
class ArchivedModule(private val userId: String?) {

    @Archived
    @Provides
    fun providesPresenter(eventsInteractor: EventsInteractor): ArchivedPresenter {
        // The tree is built inner-first: category, user and position item mappers feed the event
        // item mapper, which the events mapper wraps. The position item mapper is requested
        // separately for each place that needs it.
        val makeEventsDomainMapper = MappingFactory.makeEventsDomainMapper(
            MappingFactory.makeEventItemDomainMapper(
                MappingFactory.makeCategoriesDomainPresentationMapper(
                    MappingFactory.makeCategoryItemDomainMapper()
                ),
                MappingFactory.makeUsersDomainPresentationMapper(
                    MappingFactory.makeUserItemDomainMapper(
                        MappingFactory.makePositionItemDomainMapper()
                    )
                ),
                MappingFactory.makePriceItemDomainMapper(),
                MappingFactory.makePositionItemDomainMapper(),
                MappingFactory.makeUserItemDomainMapper(
                    MappingFactory.makePositionItemDomainMapper()
                )
            )
        )
        return ArchivedPresenter(eventsInteractor, userId, makeEventsDomainMapper)
    }

}
