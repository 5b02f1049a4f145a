/*
 * Supplies ForgotPresenter, built around an AuthInteractor that Dagger resolves outside this
 * module.
 */
package ua.lanredor.di.auth.forgot

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.AuthInteractor
import ua.lanredor.ui.auth.forgot.ForgotPresenter

@Module
class ForgotModule {

    /**
     * The Forgot scope gives one presenter per ForgotComponent instance, shared by every
     * injection.
     */
    @Forgot
    @Provides
    fun providesPresenter(authInteractor: AuthInteractor): ForgotPresenter = ForgotPresenter(authInteractor)
}
