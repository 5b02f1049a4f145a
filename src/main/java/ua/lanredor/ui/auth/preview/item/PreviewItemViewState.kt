/*
 * Implements PreviewItemView for the presenter side. Every call, including those inherited from
 * BaseMvpView, becomes a ViewCommand, passes through the viewCommands queue, and is then forwarded
 * to all currently attached views. Each command's strategy decides whether it is remembered for
 * views that attach later. AddToEndSingleStrategy keeps one latest entry per command type, so
 * image, title, subtitle and progress state survive reattachment. SkipStrategy keeps nothing, so
 * errors, messages, keyboard, navigation and vibration reach only views attached at call time.
 */
package ua.lanredor.ui.auth.preview.item

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" class name
class `PreviewItemView$$State` : MvpViewState<PreviewItemView>(), PreviewItemView {
    /**
     * Every method below follows the same steps: build the command, let the queue's strategy
     * record or ignore it, stop if no view is attached, otherwise call the matching method on each
     * attached view and let the strategy finish.
     */
    override fun showError(error: Int) {
        ShowError1Command(error).run {
            // beforeApply has to run before the view check, so a retaining strategy still stores
            // the command while no view is attached and a later attach replays it from the queue.
            viewCommands.beforeApply(this)
            // Because run is inline, this return leaves showError itself and not just the block,
            // so afterApply is skipped when nothing was delivered.
            if (hasNotView()) return

            // Attached views receive the call directly here; the queue is only replayed when a
            // view attaches.
            views.forEach { it.showError(error) }

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: Int) {
        ShowMessage1Command(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.showMessage(message) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The Int and String overloads of showError use separate command classes that share the tag
     * "showError".
     */
    override fun showError(error: String) {
        ShowErrorCommand(error).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.showError(error) }

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        ShowMessageCommand(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.showMessage(message) }

            viewCommands.afterApply(this)
        }
    }

    override fun hideKeyboard() {
        HideKeyboardCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.hideKeyboard() }

            viewCommands.afterApply(this)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.hideProgress() }

            viewCommands.afterApply(this)
        }
    }

    override fun openAuth() {
        OpenAuthCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.openAuth() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The Uri is captured in the command object, but with SkipStrategy it is not retained, so a
     * call made while no view is attached never reaches a view.
     */
    override fun openFacebook(uri: Uri) {
        OpenFacebookCommand(uri).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.openFacebook(uri) }

            viewCommands.afterApply(this)
        }
    }

    override fun openMain() {
        OpenMainCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.openMain() }

            viewCommands.afterApply(this)
        }
    }

    override fun openPreview() {
        OpenPreviewCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.openPreview() }

            viewCommands.afterApply(this)
        }
    }

    override fun openTelegram(uri: Uri) {
        OpenTelegramCommand(uri).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.openTelegram(uri) }

            viewCommands.afterApply(this)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        OpenWhatsAppCommand(uri).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.openWhatsApp(uri) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * If setImage is called twice while detached, first with resource A and then with B, only the
     * B command stays queued, so the next attached view is set once, to B.
     */
    override fun setImage(image: Int) {
        SetImageCommand(image).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.setImage(image) }

            viewCommands.afterApply(this)
        }
    }

    override fun setSubtitle(subtitle: Int) {
        SetSubtitleCommand(subtitle).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.setSubtitle(subtitle) }

            viewCommands.afterApply(this)
        }
    }

    override fun setTitle(title: Int) {
        SetTitleCommand(title).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.setTitle(title) }

            viewCommands.afterApply(this)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        ShowConfirmationMessageCommand(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.showConfirmationMessage(message) }

            viewCommands.afterApply(this)
        }
    }

    override fun showKeyboard(view: View) {
        ShowKeyboardCommand(view).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.showKeyboard(view) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Progress uses two command types, both with AddToEndSingleStrategy. After showProgress,
     * hideProgress, showProgress, the queue holds HideProgressCommand followed by
     * ShowProgressCommand, so replay ends with progress shown.
     */
    override fun showProgress() {
        ShowProgressCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.showProgress() }

            viewCommands.afterApply(this)
        }
    }

    override fun vibrate() {
        VibrateCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return

            views.forEach { it.vibrate() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Each command stores its arguments, a tag and a strategy class; the queue calls apply to
     * replay it on a view that attaches after the original call.
     */
    inner class SetImageCommand(val image: Int) :
        ViewCommand<PreviewItemView>("setImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.setImage(image)
        }
    }

    inner class SetTitleCommand(val title: Int) :
        ViewCommand<PreviewItemView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.setTitle(title)
        }
    }

    inner class SetSubtitleCommand(val subtitle: Int) :
        ViewCommand<PreviewItemView>("setSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.setSubtitle(subtitle)
        }
    }

    /**
     * Although it has the same tag as ShowError1Command, it is a different class, so the queue
     * treats the two overloads as separate commands.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<PreviewItemView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) :
        ViewCommand<PreviewItemView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<PreviewItemView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<PreviewItemView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<PreviewItemView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<PreviewItemView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.hideKeyboard()
        }
    }

    /**
     * The command holds a reference to an Android View, but SkipStrategy keeps it out of the
     * queue.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<PreviewItemView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            // Use this.view here, because the parameter named view shadows the stored Android
            // View; plain view would refer to the PreviewItemView.
            view.showKeyboard(this.view)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<PreviewItemView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<PreviewItemView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.hideProgress()
        }
    }

    /**
     * Navigation commands use SkipStrategy, so they run once on the views attached at call time
     * and are never replayed after a reattach; a restored screen therefore does not navigate
     * again.
     */
    inner class OpenMainCommand :
        ViewCommand<PreviewItemView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<PreviewItemView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<PreviewItemView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<PreviewItemView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<PreviewItemView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<PreviewItemView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.openFacebook(uri)
        }
    }

    /**
     * As with the other SkipStrategy commands, vibrate is lost when no view is attached at call
     * time.
     */
    inner class VibrateCommand :
        ViewCommand<PreviewItemView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: PreviewItemView) {
            view.vibrate()
        }
    }
}
