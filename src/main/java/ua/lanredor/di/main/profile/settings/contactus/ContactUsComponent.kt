/*
 * Builds the graph for the contact-us bottom sheet fragment; MainComponent must still be supplied
 * when building, though the module uses nothing from it.
 */
package ua.lanredor.di.main.profile.settings.contactus

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.contactus.ContactUsBottomSheetDialogFragment

@ContactUs
@Component(
    modules = [ContactUsModule::class],
    dependencies = [MainComponent::class]
)

interface ContactUsComponent {
    fun inject(contactUsBottomSheetDialogFragment: ContactUsBottomSheetDialogFragment)
}
