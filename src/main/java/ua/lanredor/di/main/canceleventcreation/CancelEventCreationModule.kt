/*
 * Provides that dialog's presenter from EventsInteractor alone. The module takes no arguments, so
 * Dagger can create it without it being passed to the builder.
 */
package ua.lanredor.di.main.canceleventcreation

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.dialogs.canceleventcreation.CancelEventCreationPresenter

@Module
class CancelEventCreationModule() {
    @Provides
    @CancelEventCreation
    fun providesPresenter(
        eventsInteractor: EventsInteractor
    ) = CancelEventCreationPresenter(eventsInteractor)
}
