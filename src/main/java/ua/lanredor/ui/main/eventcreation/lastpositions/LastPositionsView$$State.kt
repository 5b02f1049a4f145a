/*
 * Records each LastPositionsView call as a Moxy command and forwards it to every attached view.
 * Each method builds a command carrying the call's arguments and hands it to
 * viewCommands.beforeApply, so the command's strategy can update the replay queue. It returns
 * early when no view is attached; otherwise it calls the same method on each view in views, then
 * calls afterApply. AddToEndSingle commands stay in the queue and are replayed when a view
 * attaches. Skip commands are not kept, so they reach only views attached at call time. The
 * presenter gets this class through its view state provider.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem

class `LastPositionsView$$State` : MvpViewState<LastPositionsView>(), LastPositionsView {
    /**
     * Int overload of showError. Its command uses SkipStrategy, so an error raised while no view
     * is attached is lost rather than shown later.
     */
    override fun showError(error: Int) {
        val showErrorCommand = ShowError1Command(error)
        // beforeApply runs before the view check, so the strategy sees the command even when no
        // view is attached.
        viewCommands.beforeApply(showErrorCommand)
        // With no view attached, the method returns before afterApply; only what beforeApply left
        // in the queue reaches a view that attaches later.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the same call.
        for (view in views) {
            view.showError(error)
        }
        // afterApply lets the strategy act on the queue once all views have run the command.
        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * Int overload of showMessage, built as ShowMessage1Command; it shares the showMessage tag
     * with the String overload.
     */
    override fun showMessage(message: Int) {
        val showMessageCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * String overload of showError, built as ShowErrorCommand; it shares the showError tag with
     * ShowError1Command.
     */
    override fun showError(error: String) {
        val showErrorCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(showErrorCommand)
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(showMessageCommand)
    }

    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        viewCommands.beforeApply(hideKeyboardCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(hideKeyboardCommand)
    }

    /**
     * hideProgress uses AddToEndSingle, so a view that attaches later is replayed the latest hide.
     */
    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * navigateUp uses Skip: if no view is attached, the call is dropped and never replayed.
     */
    override fun navigateUp() {
        val navigateUpCommand = NavigateUpCommand()
        viewCommands.beforeApply(navigateUpCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.navigateUp()
        }
        viewCommands.afterApply(navigateUpCommand)
    }

    override fun openAuth() {
        val openAuthCommand = OpenAuthCommand()
        viewCommands.beforeApply(openAuthCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(openAuthCommand)
    }

    /**
     * openFacebook, openTelegram and openWhatsApp each store their Uri in the command and forward
     * it unchanged.
     */
    override fun openFacebook(uri: Uri) {
        val openFacebookCommand = OpenFacebookCommand(uri)
        viewCommands.beforeApply(openFacebookCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(openFacebookCommand)
    }

    /**
     * The coordinates are nullable and are passed on as given; the presenter fills them from its
     * LatLng in every call it makes.
     */
    override fun openLocationPickerFragment(latitude: Double?, longitude: Double?) {
        val openLocationPickerFragmentCommand = OpenLocationPickerFragmentCommand(latitude, longitude)
        viewCommands.beforeApply(openLocationPickerFragmentCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openLocationPickerFragment(latitude, longitude)
        }
        viewCommands.afterApply(openLocationPickerFragmentCommand)
    }

    override fun openMain() {
        val openMainCommand = OpenMainCommand()
        viewCommands.beforeApply(openMainCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(openMainCommand)
    }

    override fun openPreview() {
        val openPreviewCommand = OpenPreviewCommand()
        viewCommands.beforeApply(openPreviewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(openPreviewCommand)
    }

    override fun openTelegram(uri: Uri) {
        val openTelegramCommand = OpenTelegramCommand(uri)
        viewCommands.beforeApply(openTelegramCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(openTelegramCommand)
    }

    override fun openWhatsApp(uri: Uri) {
        val openWhatsAppCommand = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(openWhatsAppCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(openWhatsAppCommand)
    }

    /**
     * The SavingPosition reaches only views attached at this moment, because its command uses
     * SkipStrategy.
     */
    override fun setChosenLocationResult(position: SavingPosition) {
        val setChosenLocationResultCommand = SetChosenLocationResultCommand(position)
        viewCommands.beforeApply(setChosenLocationResultCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setChosenLocationResult(position)
        }
        viewCommands.afterApply(setChosenLocationResultCommand)
    }

    /**
     * The same list object goes to the views and into the command, so a later change to that list
     * also shows up on replay.
     */
    override fun setPositions(positions: List<PositionItem>) {
        val setPositionsCommand = SetPositionsCommand(positions)
        viewCommands.beforeApply(setPositionsCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPositions(positions)
        }
        viewCommands.afterApply(setPositionsCommand)
    }

    override fun showConfirmationMessage(message: Int) {
        val showConfirmationMessageCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(showConfirmationMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(showConfirmationMessageCommand)
    }

    /**
     * The parameter named view is an Android View, so the loop variable is mvpView to avoid a
     * clash.
     */
    override fun showKeyboard(view: View) {
        val showKeyboardCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(showKeyboardCommand)
        if (hasNotView()) {
            return
        }
        for (mvpView in views) {
            mvpView.showKeyboard(view)
        }
        viewCommands.afterApply(showKeyboardCommand)
    }

    /**
     * showProgress uses AddToEndSingle, so a view that attaches later is replayed the latest show.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(showProgressCommand)
    }

    /**
     * vibrate uses Skip, so a vibration requested with no view attached is not repeated later.
     */
    override fun vibrate() {
        val vibrateCommand = VibrateCommand()
        viewCommands.beforeApply(vibrateCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(vibrateCommand)
    }

    /**
     * The tag and strategy class passed to ViewCommand control how beforeApply treats this
     * command. apply repeats the call with the stored arguments whenever the command is played on
     * a view.
     */
    inner class OpenLocationPickerFragmentCommand(val latitude: Double?, val longitude: Double?) :
        ViewCommand<LastPositionsView>("openLocationPickerFragment", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openLocationPickerFragment(latitude, longitude)
        }
    }

    /**
     * One of three AddToEndSingle commands, with the progress pair. The queue keeps only the
     * latest list, and that is the list a newly attached view receives.
     */
    inner class SetPositionsCommand(val positions: List<PositionItem>) :
        ViewCommand<LastPositionsView>("setPositions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.setPositions(positions)
        }
    }

    inner class NavigateUpCommand :
        ViewCommand<LastPositionsView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.navigateUp()
        }
    }

    inner class SetChosenLocationResultCommand(val position: SavingPosition) :
        ViewCommand<LastPositionsView>("setChosenLocationResult", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.setChosenLocationResult(position)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<LastPositionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showError(error)
        }
    }

    /**
     * Int variant with the same showError tag as ShowErrorCommand.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<LastPositionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<LastPositionsView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showMessage(message)
        }
    }

    /**
     * Int variant with the same showMessage tag as ShowMessageCommand.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<LastPositionsView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<LastPositionsView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<LastPositionsView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds an Android View, so the apply parameter is named mvpView to avoid a clash with the
     * field.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<LastPositionsView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(mvpView: LastPositionsView) {
            mvpView.showKeyboard(view)
        }
    }

    /**
     * Show and hide are separate AddToEndSingle commands. The queue keeps at most one of each, and
     * their order in the queue decides the progress state a replayed view ends with.
     */
    inner class ShowProgressCommand :
        ViewCommand<LastPositionsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<LastPositionsView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<LastPositionsView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<LastPositionsView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<LastPositionsView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openPreview()
        }
    }

    /**
     * Like the other Uri commands, the stored Uri is handed to the view as it is.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<LastPositionsView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<LastPositionsView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<LastPositionsView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Skip strategy: never queued, so only views attached when vibrate was called receive it.
     */
    inner class VibrateCommand :
        ViewCommand<LastPositionsView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.vibrate()
        }
    }
}
