/*
 * Declares a Dagger component under the CreateEventTime scope that reads bindings exposed by
 * MainComponent and fills the event-time fragment's injected fields.
 */
package ua.lanredor.di.main.eventcreation.time

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.time.CreateEventTimeFragment

@CreateEventTime
@Component(dependencies = [MainComponent::class], modules = [CreateEventTimeModule::class])
interface CreateEventTimeComponent {

    fun inject(createEventTimeFragment: CreateEventTimeFragment)

}
