/*
 * Assembles the graph for SettingsFragment from SettingsModule plus the bindings MainComponent
 * exposes; inject fills the fragment's injected members.
 */
package ua.lanredor.di.main.profile.settings

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.settings.SettingsFragment

@Settings
@Component(
    modules = [SettingsModule::class],
    dependencies = [MainComponent::class]
)

interface SettingsComponent {
    fun inject(settingsFragment: SettingsFragment)
}
