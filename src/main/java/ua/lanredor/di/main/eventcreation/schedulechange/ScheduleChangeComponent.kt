/*
 * Dagger component for schedule change; ScheduleInteractor comes through its MainComponent
 * dependency.
 */
package ua.lanredor.di.main.eventcreation.schedulechange

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.schedulechange.ScheduleChangeFragment

@ScheduleChange
@Component(modules = [ScheduleChangeModule::class], dependencies = [MainComponent::class])
interface ScheduleChangeComponent {

    /**
     * Members injection for the schedule fragment, required before its fields are used.
     */
    fun inject(scheduleChangeFragment: ScheduleChangeFragment)
}
