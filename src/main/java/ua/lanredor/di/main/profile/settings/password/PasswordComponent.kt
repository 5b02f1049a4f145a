/*
 * Builds the graph for PasswordChangeFragment; the module's UsersInteractor can only come from a
 * MainComponent provision method.
 */
package ua.lanredor.di.main.profile.settings.password

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.settings.password.PasswordChangeFragment

@Password
@Component(
    modules = [PasswordModule::class],
    dependencies = [MainComponent::class]
)

interface PasswordComponent {
    fun inject(passwordChangeFragment: PasswordChangeFragment)
}
