/*
 * Builds the graph for ArchivedFragment; the module's EventsInteractor can only come from a
 * MainComponent provision method.
 */
package ua.lanredor.di.main.profile.settings.archived

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.settings.archived.ArchivedFragment

@Archived
@Component(
    modules = [ArchivedModule::class],
    dependencies = [MainComponent::class]
)

interface ArchivedComponent {
    fun inject(archivedFragment: ArchivedFragment)
}
