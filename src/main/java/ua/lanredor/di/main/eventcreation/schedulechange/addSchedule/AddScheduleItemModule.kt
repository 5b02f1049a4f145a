/*
 * Builds the add-schedule-item presenter for the event whose id is passed to the module. It pairs
 * ScheduleInteractor with a single presentation mapper.
 */
package ua.lanredor.di.main.eventcreation.schedulechange.addSchedule

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.ScheduleInteractor
import ua.lanredor.ui.main.eventcreation.schedulechange.addschedule.AddScheduleItemPresenter

@Module
class AddScheduleItemModule(val eventId: String) {
    @AddScheduleItem
    @Provides
    fun providesPresenter(scheduleInteractor: ScheduleInteractor): AddScheduleItemPresenter {
        // The event id is fixed when the module is built, so one component serves a single event.
        return AddScheduleItemPresenter(
            scheduleInteractor,
            eventId,
            MappingFactory.makeSchedulePresentationMapper()
        )
    }
}
