/*
 * Provides the interests presenter from the EventsInteractor exposed by MainComponent and a paged
 * mapper. That paged mapper combines a data-layer event mapper with a domain-to-presentation event
 * item mapper.
 */
package ua.lanredor.di.main.feed.interests

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.feed.interests.InterestsPresenter

@Module
class InterestsModule {

    @Interests
    @Provides
    fun providesPresenter(eventsInteractor: EventsInteractor): InterestsPresenter {
        // The first argument of the paged mapper is the data event mapper, built from user, users,
        // price, position and categories data mappers. The second is the item mapper, with the
        // same shape as in the followings module. Both user mappers nest their own position
        // mapper, so argument order must match each factory signature exactly.
        return InterestsPresenter(eventsInteractor,
            MappingFactory.makeEventsPagedDataMapper(MappingFactory.makeEventDataMapper(MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper()),
                MappingFactory.makeUsersDataMapper(MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper())),
                MappingFactory.makePriceDataMapper(), MappingFactory.makePositionDataMapper(), MappingFactory.makeCategoriesDataMapper(MappingFactory.makeCategoryDataMapper())),
                MappingFactory.makeEventItemDomainMapper(MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemDomainMapper()),
                    MappingFactory.makeUsersDomainPresentationMapper(MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())),
                    MappingFactory.makePriceItemDomainMapper(), MappingFactory.makePositionItemDomainMapper(), MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper()))))
    }

}
