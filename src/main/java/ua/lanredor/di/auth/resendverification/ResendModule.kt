/*
 * Supplies ResendVerificationPresenter under the ResendVerification scope, which is declared in
 * this package, with an AuthInteractor resolved outside this module.
 */
package ua.lanredor.di.auth.resendverification

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.AuthInteractor
import ua.lanredor.ui.auth.resendverification.ResendVerificationPresenter

@Module
class ResendModule {

    /**
     * One presenter per component instance, reused for every injection.
     */
    @ResendVerification
    @Provides
    fun providesPresenter(authInteractor: AuthInteractor): ResendVerificationPresenter =
        ResendVerificationPresenter(authInteractor)
}
