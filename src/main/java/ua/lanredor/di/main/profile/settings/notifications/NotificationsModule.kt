/*
 * Builds the presenter for NotificationsFragment from a UsersInteractor taken from the graph, two
 * string lists fixed when the module is created, and three mappers assembled through
 * MappingFactory.
 */
package ua.lanredor.di.main.profile.settings.notifications

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.settings.notifications.NotificationsPresenter

@Module
class NotificationsModule(
    private val notificationTitles: List<String>,
    private val notificationNotices: List<String>
){

    @Notifications
    @Provides
    fun providesPresenter(usersInteractor: UsersInteractor): NotificationsPresenter {
        // Item mapper: a saving-position mapper, itself built from the position item and
        // event-updating position mappers, wrapped for user updates.
        val userUpdatingItemDomainMapper = MappingFactory.makeUserUpdatingItemDomainMapper(
            MappingFactory.makeSavingPositionPresentationMapper(
                MappingFactory.makePositionItemDomainMapper(),
                MappingFactory.makeEventUpdatingPositionSavingPresentationMapper()
            )
        )
        // Presentation mapper for user updates, built on the position creation mapper.
        val userUpdatingPresentationMapper = MappingFactory.makeUserUpdatingPresentationMapper(
            MappingFactory.makePositionCreationPresentationMapper()
        )
        // The combined mapper repeats the factory calls behind the two mappers above instead of
        // reusing those local values.
        val userUpdatingDomainPresentationMapper = MappingFactory.makeUserUpdatingDomainPresentationMapper(
            MappingFactory.makeUserUpdatingItemDomainMapper(
                MappingFactory.makeSavingPositionPresentationMapper(
                    MappingFactory.makePositionItemDomainMapper(),
                    MappingFactory.makeEventUpdatingPositionSavingPresentationMapper()
                )
            ), MappingFactory.makeUserUpdatingPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper()
            )
        )
        return NotificationsPresenter(
            usersInteractor, notificationTitles,
            notificationNotices, userUpdatingItemDomainMapper,
            userUpdatingPresentationMapper, userUpdatingDomainPresentationMapper
        )
    }

}
