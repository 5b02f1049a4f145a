/*
 * Declares the component that injects the profile-lock bottom sheet dialog fragment. It uses
 * ProfileLockModule under the ProfileLock scope.
 */
package ua.lanredor.di.main.profile.editprofile.profilelock

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.profilelock.ProfileLockBottomSheetDialogFragment

@ProfileLock
@Component(
        modules = [
            ProfileLockModule::class
        ],
        dependencies = [MainComponent::class]
)
interface ProfileLockComponent {

    /**
     * Populates the dialog's injected fields; within one component instance, each injection gets
     * the single scoped presenter.
     */
    fun inject(profileLockBottomSheetDialogFragment: ProfileLockBottomSheetDialogFragment)
}
