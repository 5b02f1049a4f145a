/*
 * Declares the commands shared by the app's Moxy views and how the view state treats each one.
 * AddToEndSingle commands are stored, replacing an earlier call of the same method, and replayed
 * when a view attaches again. Skip commands reach only a view attached at that moment and are
 * otherwise dropped, so errors, messages, navigation and keyboard actions never repeat.
 */
package ua.lanredor.base

import android.net.Uri
import android.view.View
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.Skip

interface BaseMvpView : MvpView {
    /**
     * showProgress and hideProgress are separate methods, so both can be stored at once; replay
     * runs them in call order and ends on the latest.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()

    @StateStrategyType(SkipStrategy::class)
    fun showError(error: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showError(error: String)

    @StateStrategyType(SkipStrategy::class)
    fun showConfirmationMessage(message: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showMessage(message: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(SkipStrategy::class)
    fun openAuth()

    @StateStrategyType(SkipStrategy::class)
    fun openMain()

    @StateStrategyType(SkipStrategy::class)
    fun openPreview()

    @StateStrategyType(SkipStrategy::class)
    fun openFacebook(uri: Uri)

    @StateStrategyType(SkipStrategy::class)
    fun openWhatsApp(uri: Uri)

    @StateStrategyType(SkipStrategy::class)
    fun openTelegram(uri: Uri)

    @StateStrategyType(SkipStrategy::class)
    fun showKeyboard(view: View)

    @StateStrategyType(SkipStrategy::class)
    fun hideKeyboard()

    @Skip
    fun vibrate()
}
