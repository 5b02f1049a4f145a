/*
 * Graph for the cancel-event dialog, built on MainComponent's exposed bindings plus
 * CancelEventModule.
 */
package ua.lanredor.di.main.cancelevent

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.cancelevent.CancelEventDialog

@CancelEvent
@Component(dependencies = [MainComponent::class], modules = [CancelEventModule::class])
interface CancelEventComponent {
    fun inject(cancelEventDialog: CancelEventDialog)
}
