/*
 * Stands between FeeInfoPresenter and any attached FeeInfoView. Each FeeInfoView method below
 * wraps its arguments in a ViewCommand and passes it to viewCommands, which stores or drops it
 * according to its strategy. It then forwards the call to every attached view. The nested command
 * classes keep the arguments so apply can repeat the call on a view. Skip-strategy commands are
 * lost when no view is attached. The two progress commands use AddToEndSingleStrategy, so they
 * stay queued and are replayed to a view that attaches later.
 */
package ua.lanredor.ui.main.eventcreation.price.add.feeinfo

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `FeeInfoView$$State` : MvpViewState<FeeInfoView>(), FeeInfoView  {

/**
 * Carries no arguments; under SkipStrategy it is never stored, so a dismiss sent while no view is
 * attached is lost rather than run when a view attaches.
 */
open inner class DismissCommand: ViewCommand<FeeInfoView>("dismiss", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.dismiss()
	}
}

/**
 * The String and Int overloads of showError each get their own command class but share the tag
 * "showError"; the Int overload's class is ShowError1Command.
 */
open inner class ShowErrorCommand(val error: String): ViewCommand<FeeInfoView>("showError", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.showError(error)
	}
}

open inner class ShowError1Command(val error: Int): ViewCommand<FeeInfoView>("showError", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.showError(error)
	}
}

open inner class ShowMessageCommand(val message: String): ViewCommand<FeeInfoView>("showMessage", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.showMessage(message)
	}
}

/**
 * Same pattern as the showError pair: ShowMessage1Command holds the Int overload of showMessage.
 */
open inner class ShowMessage1Command(val message: Int): ViewCommand<FeeInfoView>("showMessage", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.showMessage(message)
	}
}

open inner class ShowConfirmationMessageCommand(val message: Int): ViewCommand<FeeInfoView>("showConfirmationMessage", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.showConfirmationMessage(message)
	}
}

open inner class HideKeyboardCommand: ViewCommand<FeeInfoView>("hideKeyboard", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.hideKeyboard()
	}
}

open inner class ShowKeyboardCommand(val view: View): ViewCommand<FeeInfoView>("showKeyboard", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.showKeyboard(view)
	}
}

/**
 * Unlike the commands above, AddToEndSingleStrategy keeps this in the queue, removing any earlier
 * ShowProgressCommand first, so a view that attaches later still receives the latest call.
 */
open inner class ShowProgressCommand: ViewCommand<FeeInfoView>("showProgress", AddToEndSingleStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.showProgress()
	}
}

/**
 * Same strategy but a different class from ShowProgressCommand, so the queue can hold one of each,
 * ordered by which was sent last.
 */
open inner class HideProgressCommand: ViewCommand<FeeInfoView>("hideProgress", AddToEndSingleStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.hideProgress()
	}
}

open inner class OpenMainCommand: ViewCommand<FeeInfoView>("openMain", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.openMain()
	}
}

open inner class OpenAuthCommand: ViewCommand<FeeInfoView>("openAuth", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.openAuth()
	}
}

open inner class OpenPreviewCommand: ViewCommand<FeeInfoView>("openPreview", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.openPreview()
	}
}

/**
 * The Telegram, WhatsApp and Facebook commands each carry the Uri to open; it reaches a view only
 * if one is attached at call time.
 */
open inner class OpenTelegramCommand(val uri: Uri): ViewCommand<FeeInfoView>("openTelegram", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.openTelegram(uri)
	}
}

open inner class OpenWhatsAppCommand(val uri: Uri): ViewCommand<FeeInfoView>("openWhatsApp", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.openWhatsApp(uri)
	}
}

open inner class OpenFacebookCommand(val uri: Uri): ViewCommand<FeeInfoView>("openFacebook", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.openFacebook(uri)
	}
}

open inner class VibrateCommand: ViewCommand<FeeInfoView>("vibrate", SkipStrategy::class.java) {

	override fun apply(mvpView: FeeInfoView) {
		mvpView.vibrate()
	}
}

override fun dismiss() {
		// Built before the attach check so viewCommands can decide, by its strategy, whether to
		// store it.
		val DISMISS = DismissCommand()
		
		// Runs first so the queue is updated whether or not a view is attached; under SkipStrategy
		// it records nothing.
		viewCommands.beforeApply(DISMISS)
		// With no attached view the call stops here, so this dismiss reaches no one and, being
		// skipped, is never retried.
		if (hasNotView()) return

		// views may hold several attached FeeInfoView instances; each gets the call directly, not
		// through DismissCommand.apply.
		views.forEach {
			it.dismiss()
		}

// Lets the strategy finish handling the command after delivery; reached only when at least one
// view was attached.
viewCommands.afterApply(DISMISS)
	}


override fun showError(error: String) {
		val SHOW_ERROR = ShowErrorCommand(error)
		
		viewCommands.beforeApply(SHOW_ERROR)
		if (hasNotView()) return

		views.forEach {
			it.showError(error)
		}

viewCommands.afterApply(SHOW_ERROR)
	}


override fun showError(error: Int) {
		val SHOW_ERROR = ShowError1Command(error)
		
		viewCommands.beforeApply(SHOW_ERROR)
		if (hasNotView()) return

		views.forEach {
			it.showError(error)
		}

viewCommands.afterApply(SHOW_ERROR)
	}


override fun showMessage(message: String) {
		val SHOW_MESSAGE = ShowMessageCommand(message)
		
		viewCommands.beforeApply(SHOW_MESSAGE)
		if (hasNotView()) return

		views.forEach {
			it.showMessage(message)
		}

viewCommands.afterApply(SHOW_MESSAGE)
	}


override fun showMessage(message: Int) {
		val SHOW_MESSAGE = ShowMessage1Command(message)
		
		viewCommands.beforeApply(SHOW_MESSAGE)
		if (hasNotView()) return

		views.forEach {
			it.showMessage(message)
		}

viewCommands.afterApply(SHOW_MESSAGE)
	}


override fun showConfirmationMessage(message: Int) {
		val SHOW_CONFIRMATION_MESSAGE = ShowConfirmationMessageCommand(message)
		
		viewCommands.beforeApply(SHOW_CONFIRMATION_MESSAGE)
		if (hasNotView()) return

		views.forEach {
			it.showConfirmationMessage(message)
		}

viewCommands.afterApply(SHOW_CONFIRMATION_MESSAGE)
	}


override fun hideKeyboard() {
		val HIDE_KEYBOARD = HideKeyboardCommand()
		
		viewCommands.beforeApply(HIDE_KEYBOARD)
		if (hasNotView()) return

		views.forEach {
			it.hideKeyboard()
		}

viewCommands.afterApply(HIDE_KEYBOARD)
	}


override fun showKeyboard(view: View) {
		val SHOW_KEYBOARD = ShowKeyboardCommand(view)
		
		viewCommands.beforeApply(SHOW_KEYBOARD)
		if (hasNotView()) return

		views.forEach {
			it.showKeyboard(view)
		}

viewCommands.afterApply(SHOW_KEYBOARD)
	}


/**
 * Here beforeApply does store the command, so even the early return below leaves it queued; a
 * showProgress sent before any dialog attaches is applied once one does.
 */
override fun showProgress() {
		val SHOW_PROGRESS = ShowProgressCommand()
		
		viewCommands.beforeApply(SHOW_PROGRESS)
		if (hasNotView()) return

		views.forEach {
			it.showProgress()
		}

viewCommands.afterApply(SHOW_PROGRESS)
	}


/**
 * Example: showProgress then hideProgress leaves the queue as [show, hide], so a newly attached
 * view ends hidden; a further showProgress turns it into [hide, show].
 */
override fun hideProgress() {
		val HIDE_PROGRESS = HideProgressCommand()
		
		viewCommands.beforeApply(HIDE_PROGRESS)
		if (hasNotView()) return

		views.forEach {
			it.hideProgress()
		}

viewCommands.afterApply(HIDE_PROGRESS)
	}


override fun openMain() {
		val OPEN_MAIN = OpenMainCommand()
		
		viewCommands.beforeApply(OPEN_MAIN)
		if (hasNotView()) return

		views.forEach {
			it.openMain()
		}

viewCommands.afterApply(OPEN_MAIN)
	}


override fun openAuth() {
		val OPEN_AUTH = OpenAuthCommand()
		
		viewCommands.beforeApply(OPEN_AUTH)
		if (hasNotView()) return

		views.forEach {
			it.openAuth()
		}

viewCommands.afterApply(OPEN_AUTH)
	}


override fun openPreview() {
		val OPEN_PREVIEW = OpenPreviewCommand()
		
		viewCommands.beforeApply(OPEN_PREVIEW)
		if (hasNotView()) return

		views.forEach {
			it.openPreview()
		}

viewCommands.afterApply(OPEN_PREVIEW)
	}


override fun openTelegram(uri: Uri) {
		val OPEN_TELEGRAM = OpenTelegramCommand(uri)
		
		viewCommands.beforeApply(OPEN_TELEGRAM)
		if (hasNotView()) return

		views.forEach {
			it.openTelegram(uri)
		}

viewCommands.afterApply(OPEN_TELEGRAM)
	}


override fun openWhatsApp(uri: Uri) {
		val OPEN_WHATSAPP = OpenWhatsAppCommand(uri)
		
		viewCommands.beforeApply(OPEN_WHATSAPP)
		if (hasNotView()) return

		views.forEach {
			it.openWhatsApp(uri)
		}

viewCommands.afterApply(OPEN_WHATSAPP)
	}


override fun openFacebook(uri: Uri) {
		val OPEN_FACEBOOK = OpenFacebookCommand(uri)
		
		viewCommands.beforeApply(OPEN_FACEBOOK)
		if (hasNotView()) return

		views.forEach {
			it.openFacebook(uri)
		}

viewCommands.afterApply(OPEN_FACEBOOK)
	}


/**
 * Like the other Skip commands, vibrate takes effect only on views attached at the moment of the
 * call.
 */
override fun vibrate() {
		val VIBRATE = VibrateCommand()
		
		viewCommands.beforeApply(VIBRATE)
		if (hasNotView()) return

		views.forEach {
			it.vibrate()
		}

viewCommands.afterApply(VIBRATE)
	}
}
