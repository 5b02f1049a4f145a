/*
 * Creates a SignOutPresenter with no arguments, kept once per SignOut-scoped component.
 */
package ua.lanredor.di.main.signout

import dagger.Module
import dagger.Provides
import ua.lanredor.ui.main.dialogs.signout.SignOutPresenter

@Module
class SignOutModule {

    @SignOut
    @Provides
    fun providesPresenter() = SignOutPresenter()
}
