/*
 * Dagger component for adding a schedule item, relying on MainComponent to provide
 * ScheduleInteractor.
 */
package ua.lanredor.di.main.eventcreation.schedulechange.addSchedule

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.schedulechange.addschedule.AddScheduleItemFragment

@AddScheduleItem
@Component(modules = [AddScheduleItemModule::class], dependencies = [MainComponent::class])
interface AddScheduleItemComponent {

    /**
     * Injects the add-item fragment's members; call it before they are used.
     */
    fun inject(addScheduleItemFragment: AddScheduleItemFragment)
}
