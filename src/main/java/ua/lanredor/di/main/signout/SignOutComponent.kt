/*
 * Builds the sign-out dialog's graph from SignOutModule and MainComponent, then injects its
 * members into a SignOutDialog.
 */
package ua.lanredor.di.main.signout

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.signout.SignOutDialog

@SignOut
@Component(
    modules = [SignOutModule::class],
    dependencies = [MainComponent::class]
)
interface SignOutComponent {
    fun inject(signOutDialog: SignOutDialog)
}
