/*
 * Carries the UserItem given at construction into a ShareProfile-scoped presenter, so the module
 * instance must be supplied when building the component.
 */
package ua.lanredor.di.main.share

import dagger.Module
import dagger.Provides
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.ui.main.dialogs.share.ProfileShareBottomSheetDialogPresenter

@Module
class ShareProfileModule(private val user: UserItem) {

    @ShareProfile
    @Provides
    fun providesPresenter() = ProfileShareBottomSheetDialogPresenter(user)
}
