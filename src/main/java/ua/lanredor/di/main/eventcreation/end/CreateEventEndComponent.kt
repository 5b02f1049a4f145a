/*
 * Dagger component that injects CreateEventEndFragment, with the presenter from
 * CreateEventEndModule and the interactors from MainComponent.
 */
package ua.lanredor.di.main.eventcreation.end

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.end.CreateEventEndFragment

@Component(dependencies = [MainComponent::class], modules = [CreateEventEndModule::class])
@CreateEventEnd
interface CreateEventEndComponent {

    fun inject(createEventEndFragment: CreateEventEndFragment)
}
