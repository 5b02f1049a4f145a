/*
 * Builds the registration presenter from an AuthInteractor and a PasswordStrengthCalculator that
 * this module creates itself.
 */
package ua.lanredor.di.auth.registration

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.AuthInteractor
import ua.lanredor.ui.auth.registration.RegistrationPresenter
import ua.lanredor.utils.PasswordStrengthCalculator

@Module
class RegistrationModule {

    /**
     * Scoped, so the presenter and any other injection site within one component share the same
     * calculator.
     */
    @Registration
    @Provides
    fun providesPasswordStrength(): PasswordStrengthCalculator = PasswordStrengthCalculator()

    /**
     * Receives the calculator from the method above instead of creating a new one.
     */
    @Registration
    @Provides
    fun providesPresenter(
        authInteractor: AuthInteractor,
        passwordStrengthCalculator: PasswordStrengthCalculator
    ): RegistrationPresenter = RegistrationPresenter(authInteractor, passwordStrengthCalculator)
}
