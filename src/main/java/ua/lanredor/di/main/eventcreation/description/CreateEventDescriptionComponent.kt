/*
 * Dagger component that injects CreateEventDescriptionFragment, using CreateEventDescriptionModule
 * for the presenter and MainComponent for the EventsInteractor that the presenter needs.
 */
package ua.lanredor.di.main.eventcreation.description

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.description.CreateEventDescriptionFragment

@Component(dependencies = [MainComponent::class], modules = [CreateEventDescriptionModule::class])
@CreateEventDescription
interface CreateEventDescriptionComponent {

    fun inject(createEventDescriptionFragment: CreateEventDescriptionFragment)
}
