/*
 * Provides the users search presenter from the injected UsersInteractor and a user list mapper
 * whose item mapper wraps a position item mapper.
 */
package ua.lanredor.di.main.search.users

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.search.users.UsersSearchPresenter

@Module
class UsersSearchModule {

    @Provides
    @UsersSearch
    fun providesPresenter(usersInteractor: UsersInteractor): UsersSearchPresenter {
        // The module has no constructor state, so every instance builds presenters the same way.
        return UsersSearchPresenter(
            usersInteractor,
            MappingFactory.makeUsersDomainPresentationMapper(
                MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper())
            )
        )
    }
}
