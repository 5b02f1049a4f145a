/*
 * Builds the event share dialog's graph: ShareModule supplies the presenter, and other
 * dependencies come from MainComponent's exposed bindings.
 */
package ua.lanredor.di.main.share

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.share.ShareBottomSheetDialogFragment

@Share
@Component(
    modules = [ShareModule::class],
    dependencies = [MainComponent::class]
)
interface ShareComponent {
    fun inject(fragment: ShareBottomSheetDialogFragment)
}
