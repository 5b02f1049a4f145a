/*
 * Graph for the dialog that cancels event creation, combining MainComponent's exposed bindings
 * with CancelEventCreationModule.
 */
package ua.lanredor.di.main.canceleventcreation

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.canceleventcreation.CancelEventCreationDialog

@CancelEventCreation
@Component(dependencies = [MainComponent::class], modules = [CancelEventCreationModule::class])
interface CancelEventCreationComponent {
    fun inject(cancelEventCreationDialog: CancelEventCreationDialog)
}
