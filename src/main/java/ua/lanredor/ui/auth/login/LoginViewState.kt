/*
 * Records and forwards every LoginView call for the Moxy framework. Each method wraps its
 * arguments in a ViewCommand, lets the command's strategy update the saved command queue, then
 * calls the same method on each view attached now. A view that attaches later gets the queue
 * replayed through each command's apply. Every command pairs a method-name tag with either
 * AddToEndSingleStrategy, which keeps the latest command of its class, or SkipStrategy, which
 * keeps nothing, so navigation, messages and keyboard actions never repeat on reattach.
 */
package ua.lanredor.ui.auth.login

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The class is open and implements every LoginView method, including those from openMain down,
 * which LoginView declares through its supertype rather than in its own body. Each override
 * follows the same steps as changeEnterBtnAlpha.
 */
open class `LoginView$$State` : MvpViewState<LoginView>(), LoginView  {

  inner class ChangeEnterBtnAlphaCommand(@JvmField val alpha: Float) :
    ViewCommand<LoginView>("changeEnterBtnAlpha", AddToEndSingleStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.changeEnterBtnAlpha(alpha)
    }
  }

  /**
   * Example with no view attached: changeEnterBtnAlpha(0.5f) and then changeEnterBtnAlpha(1f)
   * leave only the 1f command queued, because AddToEndSingleStrategy drops the earlier command of
   * the same class. An attaching view therefore sets alpha once, to 1f.
   */
  override fun changeEnterBtnAlpha(alpha: Float) {
    val command = ChangeEnterBtnAlphaCommand(alpha)
    // This has to run before the hasNotView check, because this is where the strategy queues or
    // discards the command; state reaches the queue even when no view is attached.
    viewCommands.beforeApply(command)
    // With no attached views the method stops here. A SkipStrategy command is then lost, while an
    // AddToEndSingleStrategy command waits in the queue for replay.
    if (hasNotView()) return
    // Live views get the method directly rather than through apply; apply is used only when queued
    // commands are replayed to a view.
    views.forEach { it.changeEnterBtnAlpha(alpha) }
    // Lets the strategy react once dispatch has finished; this step is skipped when no view was
    // attached.
    viewCommands.afterApply(command)
  }

  inner class OpenRegistrationFragmentCommand :
    ViewCommand<LoginView>("openRegistrationFragment", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openRegistrationFragment()
    }
  }

  /**
   * Navigation commands use SkipStrategy, so a view that attaches after this call never opens the
   * registration screen a second time.
   */
  override fun openRegistrationFragment() {
    val command = OpenRegistrationFragmentCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openRegistrationFragment() }
    viewCommands.afterApply(command)
  }

  inner class OpenResendVerificationFragmentCommand :
    ViewCommand<LoginView>("openResendVerificationFragment", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openResendVerificationFragment()
    }
  }

  override fun openResendVerificationFragment() {
    val command = OpenResendVerificationFragmentCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openResendVerificationFragment() }
    viewCommands.afterApply(command)
  }

  inner class OpenForgotFragmentCommand :
    ViewCommand<LoginView>("openForgotFragment", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openForgotFragment()
    }
  }

  override fun openForgotFragment() {
    val command = OpenForgotFragmentCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openForgotFragment() }
    viewCommands.afterApply(command)
  }

  inner class OpenNotReceivedEmailDialogCommand() :
    ViewCommand<LoginView>("openNotReceivedEmailDialog", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openNotReceivedEmailDialog()
    }
  }

  override fun openNotReceivedEmailDialog() {
    val command = OpenNotReceivedEmailDialogCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openNotReceivedEmailDialog() }
    viewCommands.afterApply(command)
  }

  inner class OpenManyErrorsFragmentCommand :
    ViewCommand<LoginView>("openManyErrorsFragment", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openManyErrorsFragment()
    }
  }

  override fun openManyErrorsFragment() {
    val command = OpenManyErrorsFragmentCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openManyErrorsFragment() }
    viewCommands.afterApply(command)
  }

  inner class DisplayNotReceivedEmailBtnCommand :
    ViewCommand<LoginView>("displayNotReceivedEmailBtn", AddToEndSingleStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.displayNotReceivedEmailBtn()
    }
  }

  /**
   * DisplayNotReceivedEmailBtnCommand and HideNotReceivedEmailBtnCommand are different classes, so
   * AddToEndSingleStrategy can keep one of each. Whichever was called last sits at the end of the
   * queue and decides the button's visibility on replay.
   */
  override fun displayNotReceivedEmailBtn() {
    val command = DisplayNotReceivedEmailBtnCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.displayNotReceivedEmailBtn() }
    viewCommands.afterApply(command)
  }

  inner class HideNotReceivedEmailBtnCommand :
    ViewCommand<LoginView>("hideNotReceivedEmailBtn", AddToEndSingleStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.hideNotReceivedEmailBtn()
    }
  }

  override fun hideNotReceivedEmailBtn() {
    val command = HideNotReceivedEmailBtnCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.hideNotReceivedEmailBtn() }
    viewCommands.afterApply(command)
  }

  inner class ShowGoogleSignInCommand :
    ViewCommand<LoginView>("showGoogleSignIn", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.showGoogleSignIn()
    }
  }

  override fun showGoogleSignIn() {
    val command = ShowGoogleSignInCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showGoogleSignIn() }
    viewCommands.afterApply(command)
  }

  inner class ShowFacebookSignInCommand :
    ViewCommand<LoginView>("showFacebookSignIn", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.showFacebookSignIn()
    }
  }

  override fun showFacebookSignIn() {
    val command = ShowFacebookSignInCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showFacebookSignIn() }
    viewCommands.afterApply(command)
  }

  /**
   * From here down, the commands serve methods that LoginView takes from its supertype. All
   * navigation and link opening here use SkipStrategy.
   */
  inner class OpenMainCommand :
    ViewCommand<LoginView>("openMain", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openMain()
    }
  }

  override fun openMain() {
    val command = OpenMainCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openMain() }
    viewCommands.afterApply(command)
  }

  inner class OpenAuthCommand :
    ViewCommand<LoginView>("openAuth", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openAuth()
    }
  }

  override fun openAuth() {
    val command = OpenAuthCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openAuth() }
    viewCommands.afterApply(command)
  }

  inner class OpenPreviewCommand :
    ViewCommand<LoginView>("openPreview", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openPreview()
    }
  }

  override fun openPreview() {
    val command = OpenPreviewCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openPreview() }
    viewCommands.afterApply(command)
  }

  /**
   * The Uri lives only in this command object. Because SkipStrategy never queues it, a view that
   * attaches later will not open the link again.
   */
  inner class OpenTelegramCommand(@JvmField val uri: Uri) :
    ViewCommand<LoginView>("openTelegram", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openTelegram(uri)
    }
  }

  override fun openTelegram(uri: Uri) {
    val command = OpenTelegramCommand(uri)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openTelegram(uri) }
    viewCommands.afterApply(command)
  }

  inner class OpenWhatsAppCommand(@JvmField val uri: Uri) :
    ViewCommand<LoginView>("openWhatsApp", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openWhatsApp(uri)
    }
  }

  override fun openWhatsApp(uri: Uri) {
    val command = OpenWhatsAppCommand(uri)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openWhatsApp(uri) }
    viewCommands.afterApply(command)
  }

  inner class OpenFacebookCommand(@JvmField val uri: Uri) :
    ViewCommand<LoginView>("openFacebook", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.openFacebook(uri)
    }
  }

  override fun openFacebook(uri: Uri) {
    val command = OpenFacebookCommand(uri)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.openFacebook(uri) }
    viewCommands.afterApply(command)
  }

  /**
   * One-shot feedback: under SkipStrategy it fires only on views attached at call time.
   */
  inner class VibrateCommand :
    ViewCommand<LoginView>("vibrate", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.vibrate()
    }
  }

  override fun vibrate() {
    val command = VibrateCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.vibrate() }
    viewCommands.afterApply(command)
  }

  inner class HidePasswordCommand : ViewCommand<LoginView>(
    "hidePassword", AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: LoginView) {
      view.hidePassword()
    }
  }

  /**
   * Example while detached: hidePassword, showPassword, hidePassword. The third call removes the
   * first HidePasswordCommand and appends a new one, which leaves showPassword then hidePassword
   * in the queue, so replay ends with the password hidden.
   */
  override fun hidePassword() {
    val command = HidePasswordCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.hidePassword() }
    viewCommands.afterApply(command)
  }

  inner class ShowPasswordCommand : ViewCommand<LoginView>(
    "showPassword", AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: LoginView) {
      view.showPassword()
    }
  }

  override fun showPassword() {
    val command = ShowPasswordCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showPassword() }
    viewCommands.afterApply(command)
  }

  inner class ShowProgressCommand : ViewCommand<LoginView>(
    "showProgress", AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: LoginView) {
      view.showProgress()
    }
  }

  /**
   * Progress state is replayed. After showProgress and then hideProgress, both commands stay
   * queued in that order, and a reattached view shows and then hides the indicator, ending hidden.
   */
  override fun showProgress() {
    val command = ShowProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showProgress() }
    viewCommands.afterApply(command)
  }

  inner class HideProgressCommand : ViewCommand<LoginView>(
    "hideProgress", AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: LoginView) {
      view.hideProgress()
    }
  }

  override fun hideProgress() {
    val command = HideProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.hideProgress() }
    viewCommands.afterApply(command)
  }

  inner class ShowErrorCommand(@JvmField val error: String) : ViewCommand<LoginView>(
    "showError", SkipStrategy::class.java
  ) {
    override fun apply(view: LoginView) {
      view.showError(error)
    }
  }

  override fun showError(error: String) {
    val command = ShowErrorCommand(error)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showError(error) }
    viewCommands.afterApply(command)
  }

  /**
   * The 1 suffix keeps this class name apart from the String overload's command. Both carry the
   * showError tag, but under SkipStrategy neither is queued, so the shared tag has no effect on
   * replay.
   */
  inner class ShowError1Command(@JvmField val error: Int) : ViewCommand<LoginView>(
    "showError", SkipStrategy::class.java
  ) {
    override fun apply(view: LoginView) {
      view.showError(error)
    }
  }

  override fun showError(error: Int) {
    val command = ShowError1Command(error)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showError(error) }
    viewCommands.afterApply(command)
  }

  inner class ShowMessageCommand(@JvmField val message: String) : ViewCommand<LoginView>(
    "showMessage", SkipStrategy::class.java
  ) {
    override fun apply(view: LoginView) {
      view.showMessage(message)
    }
  }

  override fun showMessage(message: String) {
    val command = ShowMessageCommand(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showMessage(message) }
    viewCommands.afterApply(command)
  }

  /**
   * This is the Int overload of showMessage, kept in its own class with the same showMessage tag,
   * and it is not queued either.
   */
  inner class ShowMessage1Command(@JvmField val message: Int) : ViewCommand<LoginView>(
    "showMessage", SkipStrategy::class.java
  ) {
    override fun apply(view: LoginView) {
      view.showMessage(message)
    }
  }

  override fun showMessage(message: Int) {
    val command = ShowMessage1Command(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showMessage(message) }
    viewCommands.afterApply(command)
  }

  /**
   * The Int goes straight to the view; nothing in this class resolves or checks it.
   */
  inner class ShowConfirmationMessageCommand(@JvmField val message: Int) : ViewCommand<LoginView>(
    "showConfirmationMessage", SkipStrategy::class.java
  ) {

    override fun apply(view: LoginView) {
      view.showConfirmationMessage(message)
    }
  }

  override fun showConfirmationMessage(message: Int) {
    val command = ShowConfirmationMessageCommand(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showConfirmationMessage(message) }
    viewCommands.afterApply(command)
  }

  inner class HideKeyboardCommand :
    ViewCommand<LoginView>("hideKeyboard", SkipStrategy::class.java) {
    override fun apply(view: LoginView) {
      view.hideKeyboard()
    }
  }

  override fun hideKeyboard() {
    val command = HideKeyboardCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.hideKeyboard() }
    viewCommands.afterApply(command)
  }

  /**
   * The View is passed through unchanged.
   */
  inner class ShowKeyboardCommand(@JvmField val view: View) : ViewCommand<LoginView>(
    "showKeyboard", SkipStrategy::class.java
  ) {
    /**
     * this.view is the captured android View; the parameter named view is the LoginView being
     * replayed to, and it shadows the field.
     */
    override fun apply(view: LoginView) {
      view.showKeyboard(this.view)
    }
  }

  /**
   * Only this short-lived command holds the View reference, since SkipStrategy does not keep the
   * command in the queue.
   */
  override fun showKeyboard(view: View) {
    val command = ShowKeyboardCommand(view)
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    views.forEach { it.showKeyboard(view) }
    viewCommands.afterApply(command)
  }
}
