/*
 * Builds the profile screen's object graph from ProfileModule plus the bindings MainComponent
 * exposes, and injects them into a ProfileFragment.
 */
package ua.lanredor.di.main.profile

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.ProfileFragment

@Profile
@Component(modules = [ProfileModule::class], dependencies = [MainComponent::class])
interface ProfileComponent {

    fun inject(profileFragment: ProfileFragment)
}
