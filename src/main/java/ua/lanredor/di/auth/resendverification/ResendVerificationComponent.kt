/*
 * Dagger component that injects ResendVerificationFragment with ResendModule's presenter; the
 * module name differs from the component's, and any dependencies it needs must be exposed by
 * MainComponent.
 */
package ua.lanredor.di.auth.resendverification

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.auth.resendverification.ResendVerificationFragment

@ResendVerification
@Component(
    modules = [ResendModule::class],
    dependencies = [MainComponent::class]
)
interface ResendVerificationComponent {
    fun inject(resendVerificationFragment: ResendVerificationFragment)
}
