/*
 * Provides the followings presenter from the EventsInteractor exposed by MainComponent and one
 * nested mapper tree, which turns domain events into presentation items.
 */
package ua.lanredor.di.main.feed.followings

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.feed.following.FollowingPresenter

@Module
class FollowingsModule {

    @Followings
    @Provides
    fun providesPresenter(eventsInteractor: EventsInteractor): FollowingPresenter {
        // The events mapper wraps an event item mapper fed with categories, users, price, position
        // and single-user mappers; each user mapper receives its own position mapper call, so any
        // change to a mapper signature must be repeated in every nested call.
        return FollowingPresenter(eventsInteractor,
            MappingFactory.makeEventsDomainMapper(
                MappingFactory.makeEventItemDomainMapper(
                    MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemDomainMapper()),
                    MappingFactory.makeUsersDomainPresentationMapper(MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())),
                    MappingFactory.makePriceItemDomainMapper(), MappingFactory.makePositionItemDomainMapper(), MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper()))
            )
        )
    }

}
