/*
 * Dagger component that injects CreateEventImageFragment, with the presenter from
 * CreateEventImageModule and the interactors from MainComponent.
 */
package ua.lanredor.di.main.eventcreation.image

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.image.CreateEventImageFragment

@Component(dependencies = [MainComponent::class], modules = [CreateEventImageModule::class])
@CreateEventImage
interface CreateEventImageComponent {

    fun inject(createEventImageFragment: CreateEventImageFragment)
}
