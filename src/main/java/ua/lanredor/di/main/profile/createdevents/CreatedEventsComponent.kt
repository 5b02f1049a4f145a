/*
 * Assembles the created-events graph from CreatedEventsModule and MainComponent's exported
 * bindings, then injects them into a CreatedEventsFragment.
 */
package ua.lanredor.di.main.profile.createdevents

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.preview.created.CreatedEventsFragment

@CreatedEvents
@Component(modules = [CreatedEventsModule::class], dependencies = [MainComponent::class])
interface CreatedEventsComponent {

    fun inject(createdEventsFragment: CreatedEventsFragment)
}
