/*
 * Builds the profile share dialog's graph from ShareProfileModule and MainComponent, and fills the
 * fragment's injectable members when inject is called.
 */
package ua.lanredor.di.main.share

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.share.ProfileShareBottomSheetDialogFragment

@ShareProfile
@Component(
    modules = [ShareProfileModule::class],
    dependencies = [MainComponent::class]
)
interface ShareProfileComponent {
    fun inject(fragment: ProfileShareBottomSheetDialogFragment)
}
