/*
 * Provides the edit-profile presenter. It takes the users, cities and files interactors from
 * MainComponent, a flag fixed at module creation, and mappers for positions and for user updates
 * in both directions.
 */
package ua.lanredor.di.main.profile.editprofile

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.CitiesInteractor
import ua.lanredor.domain.interactor.FilesInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.editprofile.EditProfilePresenter

@Module
class EditProfileModule(private val isFromProfileCompletenessWidget: Boolean){

    @Provides
    @EditProfile
    fun providesPresenter(usersInteractor: UsersInteractor,
                          citiesInteractor: CitiesInteractor,
                          filesInteractor: FilesInteractor) =
            EditProfilePresenter(
                    isFromProfileCompletenessWidget,
                    usersInteractor,
                    citiesInteractor,
                    filesInteractor,

                    MappingFactory.makeEventUpdatingPositionSavingPresentationMapper(),

                    MappingFactory.makePositionItemDomainMapper(),

                    MappingFactory.makeUserUpdatingItemDomainMapper(
                            MappingFactory.makeSavingPositionPresentationMapper(
                                    MappingFactory.makePositionItemDomainMapper(),
                                    MappingFactory.makeEventUpdatingPositionSavingPresentationMapper())
                    ),

                    MappingFactory.makeUserUpdatingPresentationMapper(
                            MappingFactory.makePositionCreationPresentationMapper()
                    )
            )
}
