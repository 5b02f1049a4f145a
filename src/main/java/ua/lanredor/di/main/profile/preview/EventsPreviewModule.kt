/*
 * Builds the events-preview presenter from the caller's user id, the graph's UsersInteractor and
 * EventsInteractor, and two mapper trees assembled by hand through MappingFactory. Each factory
 * call takes already-built inner mappers as arguments, so both trees grow outward from the
 * position and category mappers.
 */
package ua.lanredor.di.main.profile.preview

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.preview.EventsPreviewPresenter

@Module
class EventsPreviewModule constructor(private val userId: String?) {

    /**
     * Scoped to EventsPreview, so both trees are built once per component instance. The domain
     * event-item mapper takes categories, users, price, position and user-item mappers as
     * positional arguments. The presentation event mapper takes categories, a single user, users,
     * price and position instead, so edits must follow each factory's own parameter order.
     */
    @Provides
    @EventsPreview
    fun providesPresenter(
            usersInteractor: UsersInteractor,
            eventsInteractor: EventsInteractor
    ): EventsPreviewPresenter =
            EventsPreviewPresenter(
                    userId,
                    usersInteractor,
                    eventsInteractor,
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
                    ),
                    MappingFactory.makeEventPresentationMapper(
                            MappingFactory.makeCategoriesPresentationMapper(
                                    MappingFactory.makeCategoryPresentationMapper()
                            ),
                            MappingFactory.makeUserPresentationMapper(
                                    MappingFactory.makePositionPresentationMapper()
                            ),
                            MappingFactory.makeUsersPresentationMapper(
                                    MappingFactory.makeUserPresentationMapper(
                                            MappingFactory.makePositionPresentationMapper()
                                    )
                            ),
                            MappingFactory.makePricePresentationMapper(),
                            MappingFactory.makePositionPresentationMapper()
                    )
            )
}
