/*
 * Builds the cancel-event presenter for the event id given to the module, using EventsInteractor
 * from MainComponent.
 */
package ua.lanredor.di.main.cancelevent

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.dialogs.cancelevent.CancelEventPresenter

@Module
class CancelEventModule(
    val eventId: String
) {
    @Provides
    @CancelEvent
    fun providesPresenter(
        eventsInteractor: EventsInteractor
    ) = CancelEventPresenter(eventsInteractor, eventId)
}
