/*
 * Dagger component that injects CreateEventLocationFragment, with the presenter from
 * CreateEventLocationModule and the interactors from MainComponent.
 */
package ua.lanredor.di.main.eventcreation.location

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationFragment

@Component(dependencies = [MainComponent::class], modules = [CreateEventLocationModule::class])
@CreateEventLocation
interface CreateEventLocationComponent {

    fun inject(createEventLocationFragment: CreateEventLocationFragment)
}
