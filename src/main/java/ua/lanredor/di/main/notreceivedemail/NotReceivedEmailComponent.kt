/*
 * Dagger component that injects the not-received-email dialog with NotReceivedEmailModule
 * bindings. It is linked to MainComponent as a dependency.
 */
package ua.lanredor.di.main.notreceivedemail

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.notreceivedemail.NotReceivedEmailDialog

@NotReceivedEmail
@Component(modules = [NotReceivedEmailModule::class], dependencies = [MainComponent::class])
interface NotReceivedEmailComponent {

    fun inject(notReceivedEmailDialog: NotReceivedEmailDialog)

}
