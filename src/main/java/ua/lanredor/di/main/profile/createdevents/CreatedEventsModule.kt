/*
 * Provides the presenter for one user's created-events list. The module stores a user id and a raw
 * integer type. Its provider turns the type into a CreatedEventsType and assembles a nested tree
 * of domain-to-presentation mappers for events, categories, users, prices and positions.
 */
package ua.lanredor.di.main.profile.createdevents

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.profile.preview.created.CreatedEventsPresenter
import ua.lanredor.ui.main.profile.preview.created.CreatedEventsPresenter.Companion.CreatedEventsType

@Module
class CreatedEventsModule(private val userId: String, private val type: Int){

    @Provides
    @CreatedEvents
    fun providesPresenter(eventsInteractor: EventsInteractor) =
            CreatedEventsPresenter(
                    eventsInteractor,
                    userId,
                    CreatedEventsType.fromTypeValue(type),
                    MappingFactory.makeEventsDomainMapper(
                            MappingFactory.makeEventItemDomainMapper(
                                    MappingFactory.makeCategoriesDomainPresentationMapper(
                                            MappingFactory.makeCategoryItemDomainMapper()
                                    ),
                                    MappingFactory.makeUsersDomainPresentationMapper(
                                            MappingFactory.makeUserItemDomainMapper(
                                                    MappingFactory.makePositionItemDomainMapper())),
                                    MappingFactory.makePriceItemDomainMapper(),
                                    MappingFactory.makePositionItemDomainMapper(),
                                    MappingFactory.makeUserItemDomainMapper(
                                            MappingFactory.makePositionItemDomainMapper()))
                    ))
}
