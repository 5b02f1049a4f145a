/*
 * Builds the profile-lock dialog presenter from one Boolean that the caller hands to the module,
 * and takes nothing from the graph.
 */
package ua.lanredor.di.main.profile.editprofile.profilelock

import dagger.Module
import dagger.Provides
import ua.lanredor.ui.main.dialogs.profilelock.ProfileLockBottomSheetDialogPresenter

@Module
class ProfileLockModule constructor(private val isPersonalInformationPrivate: Boolean) {

    @Provides
    @ProfileLock
    fun providesPresenter(): ProfileLockBottomSheetDialogPresenter = ProfileLockBottomSheetDialogPresenter(
            isPersonalInformationPrivate
    )
}
