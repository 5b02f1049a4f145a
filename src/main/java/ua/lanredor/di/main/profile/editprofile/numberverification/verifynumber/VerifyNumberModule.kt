/*
 * Supplies the verification presenter, built from a UsersInteractor taken from the graph and the
 * number the caller passed into the module.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification.verifynumber

import dagger.Module
import dagger.Provides
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.VerifyNumberPresenter

@Module
class VerifyNumberModule constructor(val currentNumber: String) {

    /**
     * Scoped to VerifyNumber, so one presenter exists per component instance.
     */
    @Provides
    @VerifyNumber
    fun providesPresenter(usersInteractor: UsersInteractor): VerifyNumberPresenter = VerifyNumberPresenter(
            usersInteractor,
            currentNumber
    )
}
