/*
 * Provides the detailed-profile presenter from a profile id that may be null, the UsersInteractor
 * from MainComponent, and a single user item mapper built over a position mapper.
 */
package ua.lanredor.di.main.profile.detailed

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.detailed.ProfileDetailedPresenter

@Module
class ProfileDetailedModule(val profileId: String?){

    @Provides
    @ProfileDetailed
    fun providesPresenter(usersInteractor: UsersInteractor) =
            ProfileDetailedPresenter(
                    profileId,
                    usersInteractor,
                    MappingFactory.makeUserItemDomainMapper(
                            MappingFactory.makePositionItemDomainMapper()))
}
