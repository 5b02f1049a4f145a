/*
 * Dagger component that injects RegistrationFragment with RegistrationModule's presenter and
 * calculator; any bindings it needs from MainComponent must be exposed there as provision methods.
 */
package ua.lanredor.di.auth.registration

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.auth.registration.RegistrationFragment

@Registration
@Component(
    modules = [RegistrationModule::class],
    dependencies = [MainComponent::class]
)
interface RegistrationComponent {
    fun inject(registrationFragment: RegistrationFragment)
}
