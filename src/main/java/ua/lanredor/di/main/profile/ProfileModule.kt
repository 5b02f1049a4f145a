/*
 * Supplies the profile presenter. It combines the module's profile id with the UsersInteractor
 * that Dagger takes from MainComponent and with user mappers built by MappingFactory.
 */
package ua.lanredor.di.main.profile

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.ProfilePresenter

@Module
class ProfileModule(val profileId: String?){

    @Provides
    @Profile
    fun providesPresenter(usersInteractor: UsersInteractor) =
            ProfilePresenter(
                    profileId,
                    usersInteractor,
                    MappingFactory.makeUserItemDomainMapper(MappingFactory.makePositionItemDomainMapper()),
                    MappingFactory.makeUsersDomainPresentationMapper(MappingFactory.makeUserItemDomainMapper(
                            MappingFactory.makePositionItemDomainMapper())))
}
