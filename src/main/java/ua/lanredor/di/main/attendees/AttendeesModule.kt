/*
 * Creates the attendees presenter for one event, together with its mapper chain.
 */
package ua.lanredor.di.main.attendees

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.AttendeesPresenter

@Module
class AttendeesModule(
    val eventId: String
) {
    /**
     * The event id comes from the module, so each event needs a new module. The position mapper
     * feeds the user-item mapper, which in turn feeds the users mapper.
     */
    @Provides
    @Attendees
    fun providesPresenter(
        usersInteractor: UsersInteractor
    ) = AttendeesPresenter(usersInteractor, eventId,
        MappingFactory.makeUsersDomainPresentationMapper(
            MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())
        ))
}
