/*
 * Builds the detailed screen graph on MainComponent's bindings with DetailedModule. inject fills
 * the fragment's members.
 */
package ua.lanredor.di.main.detailed

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.detailed.DetailedFragment

@Detailed
@Component(dependencies = [MainComponent::class], modules = [DetailedModule::class])
interface DetailedComponent {
    fun inject(detailedFragment: DetailedFragment)
}
