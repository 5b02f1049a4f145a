/*
 * Dagger component, scoped with Schedule, that injects ScheduleFragment from ScheduleModule and
 * the bindings MainComponent exposes.
 */
package ua.lanredor.di.main.schedule

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.schedule.ScheduleFragment

@Component(
    dependencies = [MainComponent::class],
    modules = [ScheduleModule::class]
)
@Schedule
interface ScheduleComponent {
    fun inject(scheduleFragment: ScheduleFragment)
}
