/*
 * Provides the edit-email presenter from the UsersInteractor alone. The module has no constructor
 * state, so every instance gives the same kind of binding.
 */
package ua.lanredor.di.main.profile.editprofile.editemail

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.editprofile.editemail.EditEmailPresenter

@Module
class EditEmailModule{

    @Provides
    @EditEmail
    fun providesPresenter(usersInteractor: UsersInteractor) =
            EditEmailPresenter(usersInteractor)
}
