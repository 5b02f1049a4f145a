/*
 * Declares a Dagger component under the CreateEventTitle scope that reads bindings exposed by
 * MainComponent and fills the event-title fragment's injected fields.
 */
package ua.lanredor.di.main.eventcreation.title

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.title.CreateEventTitleFragment

@CreateEventTitle
@Component(dependencies = [MainComponent::class], modules = [CreateEventTitleModule::class])
interface CreateEventTitleComponent {

    fun inject(createEventTitleFragment: CreateEventTitleFragment)

}
