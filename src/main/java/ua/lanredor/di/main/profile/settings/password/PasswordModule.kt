/*
 * Supplies the password change presenter, wiring a UsersInteractor from the graph with a strength
 * calculator that this module provides itself.
 */
package ua.lanredor.di.main.profile.settings.password

import dagger.Module
import dagger.Provides
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.settings.password.PasswordChangePresenter
import ua.lanredor.utils.PasswordStrengthCalculator

@Module
class PasswordModule {

    @Password
    @Provides
    fun providesPresenter(
        usersInteractor: UsersInteractor,
        passwordStrengthCalculator: PasswordStrengthCalculator
    ): PasswordChangePresenter = PasswordChangePresenter(usersInteractor,
        passwordStrengthCalculator)

    @Password
    @Provides
    fun providesPasswordStrengthCalculator(): PasswordStrengthCalculator = PasswordStrengthCalculator()

}
