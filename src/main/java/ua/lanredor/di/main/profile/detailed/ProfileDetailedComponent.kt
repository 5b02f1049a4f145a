/*
 * Creates the detailed-profile graph from ProfileDetailedModule plus MainComponent's bindings, and
 * injects it into a ProfileDetailedFragment.
 */
package ua.lanredor.di.main.profile.detailed

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.detailed.ProfileDetailedFragment

@ProfileDetailed
@Component(modules = [ProfileDetailedModule::class], dependencies = [MainComponent::class])
interface ProfileDetailedComponent {

    fun inject(profileDetailedFragment: ProfileDetailedFragment)
}
