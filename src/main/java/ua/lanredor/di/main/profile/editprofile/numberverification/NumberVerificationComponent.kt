/*
 * Builds the phone-number verification graph from NumberVerificationModule and MainComponent's
 * bindings, and injects the presenter and SMS client into a NumberVerificationFragment.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.editprofile.numberverification.NumberVerificationFragment

@NumberVerification
@Component(modules = [NumberVerificationModule::class], dependencies = [MainComponent::class])
interface NumberVerificationComponent {

    fun inject(numberVerificationFragment: NumberVerificationFragment)
}
