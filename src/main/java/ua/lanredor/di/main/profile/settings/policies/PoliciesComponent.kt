/*
 * Builds the graph for PoliciesFragment; the module's UsersInteractor can only come from a
 * MainComponent provision method.
 */
package ua.lanredor.di.main.profile.settings.policies

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.settings.policies.PoliciesFragment

@Policies
@Component(
    modules = [PoliciesModule::class],
    dependencies = [MainComponent::class]
)

interface PoliciesComponent {
    fun inject(termsOfUseFragment: PoliciesFragment)
}
