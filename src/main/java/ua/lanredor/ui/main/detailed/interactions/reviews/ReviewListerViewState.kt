/*
 * Forwards every ReviewListerView call from the presenter to the attached views, while keeping a
 * command queue that Moxy replays when a view attaches or reattaches. Each override wraps its
 * arguments in a matching inner ViewCommand and lets the queue apply that command's strategy in
 * beforeApply. It then calls the same method on each attached view and finally calls afterApply.
 * The strategy decides what survives while no view is attached: SkipStrategy commands are not
 * kept, and AddToEndSingleStrategy commands stay queued, replacing an earlier entry with the same
 * tag.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews

import android.net.Uri
import android.view.View
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.review.ReviewItem

/**
 * Stands in for the view the presenter talks to; the real screens sit in the inherited views
 * collection, and hasNotView reports when none are attached.
 */
class `ReviewListerView$$State` : MvpViewState<ReviewListerView>(), ReviewListerView {
  override fun refreshReviews() {
    val command = RefreshReviewsCommand()
    // beforeApply runs before the view check so the strategy can record or drop the command even
    // with no view attached; moving it below the return would lose queued commands such as
    // showReviews.
    viewCommands.beforeApply(command)
    // With no view attached the method ends here, so a Skip command like this one is lost and
    // afterApply is not called.
    if (hasNotView()) return

    // Each attached view gets the call directly rather than through command.apply; both paths
    // reach the same view method.
    views.forEach { viewCall ->
      viewCall.refreshReviews()
    }
    // afterApply runs only once every attached view has handled the call.
    viewCommands.afterApply(command)
  }

  /**
   * The four helpful and not-helpful calls use SkipStrategy, so only views attached right now
   * start the worker; a toggle made while detached is not delivered later.
   */
  override fun launchAddReviewAsNotHelpfulWorker(reviewId: String) {
    val command = LaunchAddReviewAsNotHelpfulWorkerCommand(reviewId)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.launchAddReviewAsNotHelpfulWorker(reviewId)
    }
    viewCommands.afterApply(command)
  }

  override fun launchAddReviewAsHelpfulWorker(reviewId: String) {
    val command = LaunchAddReviewAsHelpfulWorkerCommand(reviewId)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.launchAddReviewAsHelpfulWorker(reviewId)
    }
    viewCommands.afterApply(command)
  }

  override fun launchRemoveReviewAsNotHelpfulWorker(reviewId: String) {
    val command = LaunchRemoveReviewAsNotHelpfulWorkerCommand(reviewId)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.launchRemoveReviewAsNotHelpfulWorker(reviewId)
    }
    viewCommands.afterApply(command)
  }

  override fun launchRemoveReviewAsHelpfulWorker(reviewId: String) {
    val command = LaunchRemoveReviewAsHelpfulWorkerCommand(reviewId)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.launchRemoveReviewAsHelpfulWorker(reviewId)
    }
    viewCommands.afterApply(command)
  }

  override fun launchRateUsFlow() {
    val command = LaunchRateUsFlowCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.launchRateUsFlow()
    }
    viewCommands.afterApply(command)
  }

  override fun showReviews(reviews: PagingData<ReviewItem>) {
    // The command holds the PagingData object itself, so a view attaching later receives the same
    // paging stream.
    val command = ShowReviewsCommand(reviews)
    // Under AddToEndSingleStrategy this removes any earlier entry tagged showReviews before
    // appending, so the queue holds at most one list: showReviews(a) then showReviews(b) with no
    // view leaves only b, delivered once on attach.
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.showReviews(reviews)
    }
    viewCommands.afterApply(command)
  }

  override fun showError(error: String) {
    val command = ShowErrorCommand(error)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.showError(error)
    }
    viewCommands.afterApply(command)
  }

  override fun showError(error: Int) {
    // The Int overload has its own command class but shares the tag showError; both use
    // SkipStrategy and are never queued, so the shared tag does not affect replay.
    val command = ShowError1Command(error)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.showError(error)
    }
    viewCommands.afterApply(command)
  }

  override fun showMessage(message: String) {
    val command = ShowMessageCommand(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.showMessage(message)
    }
    viewCommands.afterApply(command)
  }

  override fun showMessage(message: Int) {
    val command = ShowMessage1Command(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.showMessage(message)
    }
    viewCommands.afterApply(command)
  }

  override fun showConfirmationMessage(message: Int) {
    val command = ShowConfirmationMessageCommand(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.showConfirmationMessage(message)
    }
    viewCommands.afterApply(command)
  }

  override fun hideKeyboard() {
    val command = HideKeyboardCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.hideKeyboard()
    }
    viewCommands.afterApply(command)
  }

  override fun showKeyboard(view: View) {
    // The Android View to focus is kept in the command; ShowKeyboardCommand must reach it as
    // this.view inside apply.
    val command = ShowKeyboardCommand(view)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.showKeyboard(view)
    }
    viewCommands.afterApply(command)
  }

  override fun showProgress() {
    // Progress commands are queued with AddToEndSingleStrategy under separate tags, so replay
    // order follows the queue; see ShowProgressCommand.
    val command = ShowProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.showProgress()
    }
    viewCommands.afterApply(command)
  }

  override fun hideProgress() {
    val command = HideProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.hideProgress()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Navigation calls use SkipStrategy, so a view that attaches after the call is not navigated.
   */
  override fun openMain() {
    val command = OpenMainCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.openMain()
    }
    viewCommands.afterApply(command)
  }

  override fun openAuth() {
    val command = OpenAuthCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.openAuth()
    }
    viewCommands.afterApply(command)
  }

  override fun openPreview() {
    val command = OpenPreviewCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.openPreview()
    }
    viewCommands.afterApply(command)
  }

  /**
   * The Uri is passed through unchanged to every attached view.
   */
  override fun openTelegram(uri: Uri) {
    val command = OpenTelegramCommand(uri)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.openTelegram(uri)
    }
    viewCommands.afterApply(command)
  }

  override fun openWhatsApp(uri: Uri) {
    val command = OpenWhatsAppCommand(uri)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.openWhatsApp(uri)
    }
    viewCommands.afterApply(command)
  }

  override fun openFacebook(uri: Uri) {
    val command = OpenFacebookCommand(uri)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.openFacebook(uri)
    }
    viewCommands.afterApply(command)
  }

  override fun vibrate() {
    val command = VibrateCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.vibrate()
    }
    viewCommands.afterApply(command)
  }

  /**
   * signOutUser is not queued; it reaches only views attached at the moment of the call.
   */
  override fun signOutUser() {
    val command = SignOutUserCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.signOutUser()
    }
    viewCommands.afterApply(command)
  }

  override fun hideRefreshing() {
    // Refreshing indicators follow the same queueing rule as progress; see HideRefreshingCommand.
    val command = HideRefreshingCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.hideRefreshing()
    }
    viewCommands.afterApply(command)
  }

  override fun showRefreshing() {
    val command = ShowRefreshingCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.showRefreshing()
    }
    viewCommands.afterApply(command)
  }

  /**
   * A scroll requested while no view is attached is dropped rather than applied on the next
   * attach.
   */
  override fun scrollToTop() {
    val command = ScrollToTopCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.scrollToTop()
    }
    viewCommands.afterApply(command)
  }

  override fun openExploreFragment() {
    val command = OpenExploreFragmentCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.openExploreFragment()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Both ids travel in one command; with SkipStrategy a tap handled while detached opens nothing
   * later.
   */
  override fun openReviewDetails(reviewId: String, eventId: String) {
    val command = OpenReviewDetailsCommand(reviewId, eventId)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.openReviewDetails(reviewId, eventId)
    }
    viewCommands.afterApply(command)
  }

  override fun openReviewUpdate(eventId: String) {
    // Only the event id is sent, so the update screen is chosen by event rather than by review.
    val command = OpenReviewUpdateCommand(eventId)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { viewCall ->
      viewCall.openReviewUpdate(eventId)
    }
    viewCommands.afterApply(command)
  }


  /**
   * Each inner command stores its arguments and repeats the matching view call in apply; the
   * string given to ViewCommand is the tag that AddToEndSingleStrategy matches when replacing
   * entries.
   */
  inner class LaunchAddReviewAsHelpfulWorkerCommand(val reviewId: String) :
    ViewCommand<ReviewListerView>("launchAddReviewAsHelpfulWorker", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.launchAddReviewAsHelpfulWorker(reviewId)
    }
  }

  inner class LaunchRemoveReviewAsHelpfulWorkerCommand(val reviewId: String) :
    ViewCommand<ReviewListerView>("launchRemoveReviewAsHelpfulWorker", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.launchRemoveReviewAsHelpfulWorker(reviewId)
    }
  }

  inner class LaunchAddReviewAsNotHelpfulWorkerCommand(val reviewId: String) :
    ViewCommand<ReviewListerView>("launchAddReviewAsNotHelpfulWorker", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.launchAddReviewAsNotHelpfulWorker(reviewId)
    }
  }

  inner class LaunchRemoveReviewAsNotHelpfulWorkerCommand(val reviewId: String) :
    ViewCommand<ReviewListerView>("launchRemoveReviewAsNotHelpfulWorker", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.launchRemoveReviewAsNotHelpfulWorker(reviewId)
    }
  }

  inner class OpenReviewUpdateCommand(val eventId: String) :
    ViewCommand<ReviewListerView>("openReviewUpdate", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.openReviewUpdate(eventId)
    }
  }

  inner class OpenReviewDetailsCommand(val reviewId: String, val eventId: String) :
    ViewCommand<ReviewListerView>("openReviewDetails", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.openReviewDetails(reviewId, eventId)
    }
  }

  /**
   * The only command from ReviewListerView's own methods that is kept across reattachment; every
   * other one uses SkipStrategy.
   */
  inner class ShowReviewsCommand(val reviews: PagingData<ReviewItem>) :
    ViewCommand<ReviewListerView>("showReviews", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.showReviews(reviews)
    }
  }

  /**
   * Skipped, so a refresh asked for while detached is dropped, but the last queued showReviews is
   * still replayed.
   */
  inner class RefreshReviewsCommand :
    ViewCommand<ReviewListerView>("refreshReviews", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.refreshReviews()
    }
  }

  inner class LaunchRateUsFlowCommand :
    ViewCommand<ReviewListerView>("launchRateUsFlow", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.launchRateUsFlow()
    }
  }

  inner class ShowErrorCommand(val error: String) :
    ViewCommand<ReviewListerView>("showError", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.showError(error)
    }
  }

  /**
   * Shares the tag showError with ShowErrorCommand; SkipStrategy never stores either, so they
   * cannot replace each other.
   */
  inner class ShowError1Command(val error: Int) :
    ViewCommand<ReviewListerView>("showError", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.showError(error)
    }
  }

  inner class ShowMessageCommand(val message: String) :
    ViewCommand<ReviewListerView>("showMessage", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.showMessage(message)
    }
  }

  /**
   * Shares the tag showMessage with ShowMessageCommand and, like it, is never stored.
   */
  inner class ShowMessage1Command(val message: Int) :
    ViewCommand<ReviewListerView>("showMessage", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.showMessage(message)
    }
  }

  inner class ShowConfirmationMessageCommand(val message: Int) :
    ViewCommand<ReviewListerView>("showConfirmationMessage", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.showConfirmationMessage(message)
    }
  }

  inner class HideKeyboardCommand :
    ViewCommand<ReviewListerView>("hideKeyboard", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.hideKeyboard()
    }
  }

  inner class ShowKeyboardCommand(val view: View) :
    ViewCommand<ReviewListerView>("showKeyboard", SkipStrategy::class.java) {
    /**
     * Inside apply the parameter view is the ReviewListerView, so this.view is needed to pass the
     * stored Android View; plain view would name the screen instead.
     */
    override fun apply(view: ReviewListerView) {
      view.showKeyboard(this.view)
    }
  }

  /**
   * Show and hide use different tags, so each keeps only its own latest entry: show, hide queues
   * [show, hide] and replay ends hidden; show, hide, show drops the first show, queues [hide,
   * show], and replay ends shown.
   */
  inner class ShowProgressCommand :
    ViewCommand<ReviewListerView>("showProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.showProgress()
    }
  }

  inner class HideProgressCommand :
    ViewCommand<ReviewListerView>("hideProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.hideProgress()
    }
  }

  inner class OpenMainCommand :
    ViewCommand<ReviewListerView>("openMain", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.openMain()
    }
  }

  inner class OpenAuthCommand :
    ViewCommand<ReviewListerView>("openAuth", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.openAuth()
    }
  }

  inner class OpenPreviewCommand :
    ViewCommand<ReviewListerView>("openPreview", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.openPreview()
    }
  }

  inner class OpenTelegramCommand(val uri: Uri) :
    ViewCommand<ReviewListerView>("openTelegram", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.openTelegram(uri)
    }
  }

  inner class OpenWhatsAppCommand(val uri: Uri) :
    ViewCommand<ReviewListerView>("openWhatsApp", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.openWhatsApp(uri)
    }
  }

  inner class OpenFacebookCommand(val uri: Uri) :
    ViewCommand<ReviewListerView>("openFacebook", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.openFacebook(uri)
    }
  }

  inner class VibrateCommand :
    ViewCommand<ReviewListerView>("vibrate", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.vibrate()
    }
  }

  inner class SignOutUserCommand :
    ViewCommand<ReviewListerView>("signOutUser", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.signOutUser()
    }
  }

  /**
   * Same rule as the progress pair: hideRefreshing and showRefreshing keep one entry each, and the
   * later one in the queue decides the final state on replay.
   */
  inner class HideRefreshingCommand :
    ViewCommand<ReviewListerView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.hideRefreshing()
    }
  }

  inner class ShowRefreshingCommand :
    ViewCommand<ReviewListerView>("showRefreshing", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.showRefreshing()
    }
  }

  /**
   * Skipped like the other navigation and one-shot commands, so it is never replayed.
   */
  inner class ScrollToTopCommand :
    ViewCommand<ReviewListerView>("scrollToTop", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.scrollToTop()
    }
  }

  inner class OpenExploreFragmentCommand :
    ViewCommand<ReviewListerView>("openExploreFragment", SkipStrategy::class.java) {
    override fun apply(view: ReviewListerView) {
      view.openExploreFragment()
    }
  }
}
