/*
 * Dagger component that injects ForgotFragment with ForgotModule's presenter; any bindings it
 * needs from MainComponent must be exposed there as provision methods.
 */
package ua.lanredor.di.auth.forgot

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.auth.forgot.ForgotFragment

@Forgot
@Component(
    modules = [ForgotModule::class],
    dependencies = [MainComponent::class]
)
interface ForgotComponent {
    fun inject(forgotFragment: ForgotFragment)
}
