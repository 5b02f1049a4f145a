/*
 * Dagger component for the first creation step; StorageInteractor must come from MainComponent.
 */
package ua.lanredor.di.main.eventcreation.start

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.start.CreateEventStartFragment

@CreateEventStart
@Component(modules = [CreateEventStartModule::class], dependencies = [MainComponent::class])
interface CreateEventStartComponent {

    /**
     * Injects the start fragment's members; call it before they are read.
     */
    fun inject(createEventStartFragment: CreateEventStartFragment)
}
