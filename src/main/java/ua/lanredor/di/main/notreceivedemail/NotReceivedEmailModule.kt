/*
 * Provides the not-received-email dialog presenter. The presenter is built without arguments and
 * scoped to one instance per NotReceivedEmailComponent.
 */
package ua.lanredor.di.main.notreceivedemail

import dagger.Module
import dagger.Provides

import ua.lanredor.ui.main.dialogs.notreceivedemail.NotReceivedEmailPresenter

@Module
class NotReceivedEmailModule {

    @NotReceivedEmail
    @Provides
    fun providesPresenter(): NotReceivedEmailPresenter =
        NotReceivedEmailPresenter()

}
