/*
 * Declares two one-shot contact-screen view actions, skipped rather than queued when no view is
 * attached.
 */
package ua.lanredor.ui.main.profile.settings.contactus

import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMvpView

interface ContactUsBottomSheetDialogView : BaseMvpView {
    @Skip fun openEmail(email: String)
    @Skip fun closeContactUsFragment()
}
