/*
 * Records and forwards every call made on CreateEventCategoriesView, including those from its base
 * views, so a presenter can call the screen whether or not a view is attached. Each override wraps
 * its arguments in an inner ViewCommand and hands it to viewCommands.beforeApply. It then returns
 * if no view is attached; otherwise it calls the same method on every attached view and finishes
 * with afterApply. The strategy class given to each command decides what beforeApply keeps:
 * AddToEndSingle commands stay queued for replay to views that attach later, and Skip commands are
 * not stored. The inner command classes hold the arguments and replay them through apply.
 */
package ua.lanredor.ui.main.eventcreation.categories

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.CategoryItem

/**
 * Every override below keeps one fixed order. A method added to CreateEventCategoriesView needs
 * both an override here and an inner command whose strategy matches the interface annotation, or
 * the queued behaviour will differ from the one declared.
 */
class `CreateEventCategoriesView$$State` : MvpViewState<CreateEventCategoriesView>(),
    CreateEventCategoriesView {
    override fun setCategories(list: List<CategoryItem>, chosenList: List<String>) {
        // The command stores the list and chosenList references it is given, not copies, and keeps
        // them in the queue until a newer setCategories call replaces them.
        val command = SetCategoriesCommand(list, chosenList)
        // beforeApply runs before the attachment check so that an AddToEndSingle command is queued
        // even with no view attached. Moving it below the return would lose the categories for a
        // view that attaches later.
        viewCommands.beforeApply(command)

        // With no attached view the call ends here, and afterApply is not run. For queued
        // strategies, the stored command is what later reaches the view.
        if (hasNotView()) return

        // views may hold more than one attached view. Each receives the same arguments directly,
        // not through the command object.
        views.forEach { view ->
            view.setCategories(list, chosenList)
        }

        // afterApply lets the strategy act after the views have run the call. It is reached only
        // when a view was attached.
        viewCommands.afterApply(command)
    }

    /**
     * Alpha is passed through unchanged with no range check here, so any limit on the value rests
     * with the caller and the view.
     */
    override fun changeNextBtnAlpha(alpha: Float) {
        val command = ChangeNextBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.changeNextBtnAlpha(alpha)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use separate commands, so both can sit in the queue at once and replay keeps
     * their order. After show, hide, show, the second show removes the first and is appended,
     * leaving hide then show. A reattached view therefore ends with the button shown.
     */
    override fun showCategoriesMoreBtn() {
        val command = ShowCategoriesMoreBtnCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showCategoriesMoreBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun hideCategoriesMoreBtn() {
        val command = HideCategoriesMoreBtnCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.hideCategoriesMoreBtn()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under Skip strategy, if no view is attached when the presenter asks for the next step, the
     * navigation is not stored and is not repeated when a view attaches.
     */
    override fun openImageChoosingFragment() {
        val command = OpenImageChoosingFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openImageChoosingFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each pair of showError and showMessage overloads shares one tag, but the String and Int
     * arguments get separate command classes. Neither is queued under Skip strategy, so a message
     * sent while detached is lost.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int message is forwarded unchanged. Because the command is skipped when detached, a
     * confirmation requested then is never shown.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Not queued, so hiding the keyboard only affects views attached at this moment.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under Skip strategy, the command holding the Android View is not added to the queue; the
     * View is handed straight to each attached screen.
     */
    override fun showKeyboard(keyboardView: View) {
        val command = ShowKeyboardCommand(keyboardView)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showKeyboard(keyboardView)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress, like refreshing below, is replayed. Whichever of show or hide comes last in the
     * queue decides what a reattached view displays, as in the example at showCategoriesMoreBtn.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * openMain, openAuth, openPreview and the three uri-sharing calls below all use Skip strategy.
     * None of them is replayed after a view reattaches, so a screen change is not repeated.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openPreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The uri is forwarded untouched to each view; nothing here checks that it is present or well
     * formed.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under Skip strategy, the sign-out request reaches only the views attached at this moment.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.signOutUser()
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideRefreshing and showRefreshing are separate queued commands. The queue keeps the latest
     * of each and replays them in their recorded order.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * scrollToTop is not queued, so replay does not send a freshly attached view to the top again.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under Skip strategy, reattaching does not reopen the explore screen.
     */
    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with openImageChoosingFragment, the cancel-confirmation screen opens only for a view
     * attached now.
     */
    override fun openEventCreationCancellingConfirmationFragment() {
        val command = OpenEventCreationCancellingConfirmationFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openEventCreationCancellingConfirmationFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress is sent as given with no bounds check. Each newer value replaces the queued one, so
     * a reattached view receives only the latest: calls with 25 then 50 replay just 50.
     */
    override fun updateHorizontalProgressBar(progress: Int) {
        val command = UpdateHorizontalProgressBarCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.updateHorizontalProgressBar(progress)
        }

        viewCommands.afterApply(command)
    }



    /**
     * In each inner command, the first constructor argument is the tag and the second is the
     * strategy class that viewCommands consults. apply replays the stored arguments on a single
     * view.
     */
    inner class UpdateHorizontalProgressBarCommand(val progress: Int) : ViewCommand<CreateEventCategoriesView>(
        "updateHorizontalProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.updateHorizontalProgressBar(progress)
        }
    }

    /**
     * The tag and strategy here must match the AddToEndSingle alias on the interface method, which
     * stands for the same AddToEndSingleStrategy.
     */
    inner class SetCategoriesCommand(val list: List<CategoryItem>, val chosenList: List<String>) : ViewCommand<CreateEventCategoriesView>(
        "setCategories",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.setCategories(list, chosenList)
        }
    }

    inner class ChangeNextBtnAlphaCommand(val alpha: Float) : ViewCommand<CreateEventCategoriesView>(
        "changeNextBtnAlpha",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.changeNextBtnAlpha(alpha)
        }
    }

    inner class ShowCategoriesMoreBtnCommand : ViewCommand<CreateEventCategoriesView>(
        "showCategoriesMoreBtn",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.showCategoriesMoreBtn()
        }
    }

    inner class HideCategoriesMoreBtnCommand : ViewCommand<CreateEventCategoriesView>(
        "hideCategoriesMoreBtn",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.hideCategoriesMoreBtn()
        }
    }

    /**
     * The only command among the five declared by CreateEventCategoriesView itself that uses
     * SkipStrategy.
     */
    inner class OpenImageChoosingFragmentCommand : ViewCommand<CreateEventCategoriesView>(
        "openImageChoosingFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.openImageChoosingFragment()
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<CreateEventCategoriesView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.showError(error)
        }
    }

    /**
     * The 1 suffix only separates the Int overload's class from the String one; both carry the
     * same showError tag.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<CreateEventCategoriesView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventCategoriesView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<CreateEventCategoriesView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CreateEventCategoriesView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<CreateEventCategoriesView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property is named view, so inside apply the parameter shadows it and the stored Android
     * View must be reached as this.view. Passing the bare parameter would hand over the screen
     * instead and would not type-check against showKeyboard.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<CreateEventCategoriesView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Kept in the queue, so a view that attaches during a load still receives the call to show
     * progress.
     */
    inner class ShowProgressCommand : ViewCommand<CreateEventCategoriesView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<CreateEventCategoriesView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<CreateEventCategoriesView>(
        "openMain",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<CreateEventCategoriesView>(
        "openAuth",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<CreateEventCategoriesView>(
        "openPreview",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CreateEventCategoriesView>(
        "openTelegram",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CreateEventCategoriesView>(
        "openWhatsApp",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CreateEventCategoriesView>(
        "openFacebook",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<CreateEventCategoriesView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand : ViewCommand<CreateEventCategoriesView>(
        "signOutUser",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.signOutUser()
        }
    }

    inner class HideRefreshingCommand : ViewCommand<CreateEventCategoriesView>(
        "hideRefreshing",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<CreateEventCategoriesView>(
        "showRefreshing",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand : ViewCommand<CreateEventCategoriesView>(
        "scrollToTop",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand : ViewCommand<CreateEventCategoriesView>(
        "openExploreFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.openExploreFragment()
        }
    }

    inner class OpenEventCreationCancellingConfirmationFragmentCommand : ViewCommand<CreateEventCategoriesView>(
        "openEventCreationCancellingConfirmationFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventCategoriesView) {
            view.openEventCreationCancellingConfirmationFragment()
        }
    }
}
