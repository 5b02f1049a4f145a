/*
 * Declares the confirmation-screen view commands on top of BaseMvpView, and the annotations pick
 * each command's replay strategy.
 */
package ua.lanredor.ui.auth.confirmation

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMvpView

interface ConfirmationView : BaseMvpView {

    @Skip
    fun navigateUp()

    @Skip
    fun openEmailApp(email: String)

    @AddToEndSingle
    fun showResendBtn()

    @AddToEndSingle
    fun hideResendBtn()
}
