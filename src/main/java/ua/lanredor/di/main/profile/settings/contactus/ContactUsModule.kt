/*
 * Supplies a ContactUsBottomSheetDialogPresenter built with no arguments; @ContactUs scoping gives
 * one instance per ContactUsComponent.
 */
package ua.lanredor.di.main.profile.settings.contactus

import dagger.Module
import dagger.Provides
import ua.lanredor.ui.main.dialogs.contactus.ContactUsBottomSheetDialogPresenter

@Module
class ContactUsModule {

    @ContactUs
    @Provides
    fun providesPresenter(): ContactUsBottomSheetDialogPresenter {
        return ContactUsBottomSheetDialogPresenter()
    }

}
