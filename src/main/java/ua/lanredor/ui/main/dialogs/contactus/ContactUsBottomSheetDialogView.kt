/*
 * Declares the contact-us dialog's view commands, each marked Skip so Moxy keeps none of them for
 * replay.
 */
package ua.lanredor.ui.main.dialogs.contactus

import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface ContactUsBottomSheetDialogView : BaseMvpView {
    @Skip fun openEmail(email: String)
    @Skip fun openTelegram()
    @Skip fun closeContactUsFragment()
}
