/*
 * Builds the plans-preview presenter from the graph's EventsInteractor, the caller's user id and
 * plan type, and one domain mapper tree made through MappingFactory. Unlike the events preview, it
 * takes no UsersInteractor and no presentation mapper tree.
 */
package ua.lanredor.di.main.profile.preview

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.profile.preview.plans.PlansPreviewPresenter
import ua.lanredor.ui.main.profile.preview.plans.PlansPreviewPresenter.Companion.PlanEventsType

@Module
class PlansPreviewModule(private val userId: String?, private val type: Int) {

    /**
     * Scoped per component, so this runs once per component instance. At that point the Int
     * becomes a PlanEventsType, and the event-item mapper receives categories, users, price,
     * position and user-item mappers in that positional order.
     */
    @Provides
    @PlansPreview
    fun providesPresenter(
            eventsInteractor: EventsInteractor
    ): PlansPreviewPresenter =
            PlansPreviewPresenter(
                    eventsInteractor,
                    PlanEventsType.fromTypeValue(type),
                    userId,
                    MappingFactory.makeEventsDomainMapper(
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
            )
}
