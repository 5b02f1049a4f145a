/*
 * Supplies the schedule presenter from the event id and title fixed when the module is built, the
 * injected ScheduleInteractor, and date and schedule mappers made by MappingFactory.
 */
package ua.lanredor.di.main.schedule

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.ScheduleInteractor
import ua.lanredor.ui.main.schedule.SchedulePresenter

@Module
class ScheduleModule(val eventId: String?, val eventTitle: String?) {

    @Provides
    @Schedule
    fun providesPresenter(scheduleInteractor: ScheduleInteractor): SchedulePresenter {
        // Either id may be null; both pass unchanged to the presenter.
        return SchedulePresenter(eventId, eventTitle,
                scheduleInteractor,
                MappingFactory.makeScheduleDatesDomainMapper(MappingFactory.makeScheduleDateItemDomainMapper()),
                MappingFactory.makeSchedulesDomainPresentationMapper(MappingFactory.makeScheduleItemDomainMapper())
        )
    }
}
