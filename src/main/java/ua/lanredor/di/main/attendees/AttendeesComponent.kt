/*
 * Graph for the attendees fragment, combining MainComponent's exposed bindings with
 * AttendeesModule.
 */
package ua.lanredor.di.main.attendees

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.attendees.AttendeesFragment

@Attendees
@Component(dependencies = [MainComponent::class], modules = [AttendeesModule::class])
interface AttendeesComponent {
    fun inject(attendeesFragment: AttendeesFragment)
}
