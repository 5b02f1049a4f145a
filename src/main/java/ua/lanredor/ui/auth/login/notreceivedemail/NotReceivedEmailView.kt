/*
 * Adds this dialog's two calls to BaseMvpView. With SkipStrategy, each runs only on a currently
 * attached view and is never replayed.
 */
package ua.lanredor.ui.auth.login.notreceivedemail

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMvpView

interface NotReceivedEmailView : BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun openNotReceivedEmailFragment()

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()
}
