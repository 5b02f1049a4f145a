/*
 * Builds the schedule-change presenter for one event, with the event id and title given to the
 * module constructor. The presenter gets ScheduleInteractor from MainComponent plus two domain and
 * two presentation mappers.
 */
package ua.lanredor.di.main.eventcreation.schedulechange

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.ScheduleInteractor
import ua.lanredor.ui.main.eventcreation.schedulechange.ScheduleChangePresenter

@Module
class ScheduleChangeModule(val eventId: String, val eventTitle: String) {
    @ScheduleChange
    @Provides
    fun providesPresenter(scheduleInteractor: ScheduleInteractor): ScheduleChangePresenter {
        // Both id and title are Strings in adjacent positions, so their order here must match the
        // presenter's constructor.
        return ScheduleChangePresenter(
            scheduleInteractor,
            eventId,
            eventTitle,
            MappingFactory.makeScheduleDateItemDomainMapper(),
            MappingFactory.makeScheduleItemDomainMapper(),
            MappingFactory.makeScheduleDatePresentationMapper(),
            MappingFactory.makeSchedulePresentationMapper()
        )
    }
}
