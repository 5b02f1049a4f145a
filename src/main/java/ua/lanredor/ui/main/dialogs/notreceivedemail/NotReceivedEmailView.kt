/*
 * Adds dismiss and navigation to the resend screen to the base view; under SkipStrategy neither
 * call is replayed to a dialog that attaches later.
 */
package ua.lanredor.ui.main.dialogs.notreceivedemail

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMvpView

interface NotReceivedEmailView: BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()

    @StateStrategyType(SkipStrategy::class)
    fun openNotReceivedEmailFragment()

}
