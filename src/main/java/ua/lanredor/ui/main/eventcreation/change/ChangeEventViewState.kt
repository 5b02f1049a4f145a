/*
 * Stands between the presenter and the event-editing screen. Each call is recorded as a command
 * and passed on to every attached view. For each ChangeEventView method, and for each inherited
 * one, the class builds a ViewCommand that holds the call's arguments, its method name as tag and
 * a strategy class. The same steps then run every time: hand the command to the queue, stop if no
 * view is attached, call each attached view, then report the delivery. Commands kept by
 * AddToEndSingleStrategy stay in the queue and are applied again through apply when a view
 * attaches. SkipStrategy commands never enter the queue.
 */
package ua.lanredor.ui.main.eventcreation.change

import android.net.Uri
import android.view.View
import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.CategoryItem

/**
 * views and viewCommands come from MvpViewState. views holds the attached screens, and
 * viewCommands holds the replay queue that is shaped by each command's strategy.
 */
class `ChangeEventView$$State` : MvpViewState<ChangeEventView>(), ChangeEventView {

    /**
     * Every override below follows the steps shown here. Only the command class and the forwarded
     * arguments change.
     */
    override fun setToolbarTitle(title: Int) {
        val command = SetToolbarTitleCommand(title)
        // The command is handed to the queue before the view check. This way a title set while no
        // screen is attached is still replayed later. If the two steps were swapped, a call made
        // during recreation would be lost.
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached. The early return also skips afterApply, so
        // the queue keeps exactly what beforeApply left.
        if (hasNotView()) return

        // Each attached view gets the call. Usually there is one, but nothing here limits the
        // count.
        for (view in views) {
            view.setToolbarTitle(title)
        }
        // afterApply gives the strategy a step after delivery. The two strategies used in this
        // class leave the queue as beforeApply set it.
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the caller's list objects, not copies. If those lists change after this
     * call, a later replay shows the changed contents.
     */
    override fun setCategories(list: List<CategoryItem>, chosenList: List<String>) {
        val command = SetCategoriesCommand(list, chosenList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCategories(list, chosenList)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped: with no view attached, the explorer request is dropped here, and reattaching does
     * not open it.
     */
    override fun openImageExplorer() {
        val command = OpenImageExplorerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openImageExplorer()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a back move asked for while detached never happens later on its own.
     */
    override fun navigateUp() {
        val command = NavigateUpCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.navigateUp()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The File is passed only to the views attached now. It is not kept for a view that attaches
     * later.
     */
    override fun openImageCropper(file: File) {
        val command = OpenImageCropperCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openImageCropper(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only one BindLocationChoosingStateCommand stays queued at a time. Example: location, online,
     * location leaves the queue holding online, then location, so replay ends in location mode.
     */
    override fun bindLocationChoosingState() {
        val command = BindLocationChoosingStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindLocationChoosingState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A separate kind from the location command, so its queued entry is replaced only by another
     * online call.
     */
    override fun bindOnlineState() {
        val command = BindOnlineStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindOnlineState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued with its error value. Calling it with two values keeps only the second.
     */
    override fun showLocationError(error: Int) {
        val command = ShowLocationErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLocationError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show then hide then show leaves hide, then show in the queue, so a reattached view ends up
     * showing the error.
     */
    override fun hideLocationError() {
        val command = HideLocationErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideLocationError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Public and unlisted are separate queued kinds. The later call is replayed last and sets the
     * visibility the view shows.
     */
    override fun bindPublicState() {
        val command = BindPublicStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindPublicState()
        }
        viewCommands.afterApply(command)
    }

    override fun bindUnlistedState() {
        val command = BindUnlistedStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindUnlistedState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a screen attached after this call does not get the title and description through
     * this path.
     */
    override fun showMainInfo(title: String, description: String) {
        val command = ShowMainInfoCommand(title, description)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMainInfo(title, description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the location error, only the newest value is kept, and its order against hideTitleError
     * decides what replay shows.
     */
    override fun showTitleError(error: Int) {
        val command = ShowTitleErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTitleError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun hideTitleError() {
        val command = HideTitleErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideTitleError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same show-and-hide pairing as the title error, kept separately for the description.
     */
    override fun showDescriptionError(error: Int) {
        val command = ShowDescriptionErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDescriptionError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun hideDescriptionError() {
        val command = HideDescriptionErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideDescriptionError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Start and end time errors are independent queued kinds. Hiding one does not clear the other.
     */
    override fun showStartTimeError(error: Int) {
        val command = ShowStartTimeErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showStartTimeError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun hideStartTimeError() {
        val command = HideStartTimeErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideStartTimeError()
        }
        viewCommands.afterApply(command)
    }

    override fun showEndTimeError(error: Int) {
        val command = ShowEndTimeErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEndTimeError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun hideEndTimeError() {
        val command = HideEndTimeErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideEndTimeError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest alpha survives. Calls with 0.5 and then 1.0 leave a single command with 1.0
     * to replay.
     */
    override fun changeSaveBtnAlpha(alpha: Float) {
        val command = ChangeSaveBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.changeSaveBtnAlpha(alpha)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued without arguments. Repeated calls collapse into one entry, so a reattached view runs
     * the check once.
     */
    override fun requestSaveTextAlphaCheck() {
        val command = RequestSaveTextAlphaCheckCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.requestSaveTextAlphaCheck()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The position text replaces any earlier queued one.
     */
    override fun displayChosenPosition(position: String) {
        val command = DisplayChosenPositionCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.displayChosenPosition(position)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Hide and show for the categories button are separate kinds. Their relative order in the
     * queue decides what a reattached view shows.
     */
    override fun hideCategoriesMoreBtn() {
        val command = HideCategoriesMoreBtnCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideCategoriesMoreBtn()
        }
        viewCommands.afterApply(command)
    }

    override fun showCategoriesMoreBtn() {
        val command = ShowCategoriesMoreBtnCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCategoriesMoreBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is kept in the queue, so a recreated screen is given the chosen image again.
     */
    override fun imageChosen(uri: Uri) {
        val command = ImageChosenCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.imageChosen(uri)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a picker is opened only for views attached now and never reopens on reattach.
     */
    override fun showStartTimePicker() {
        val command = ShowStartTimePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showStartTimePicker()
        }
        viewCommands.afterApply(command)
    }

    override fun showEndTimePicker() {
        val command = ShowEndTimePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEndTimePicker()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The hint keeps both parts as one pair, and a newer pair replaces the older one.
     */
    override fun setHintToStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        val command = SetHintToStartTimeEditTextCommand(startTimeDatePart, startTimeHoursPart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setHintToStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }
        viewCommands.afterApply(command)
    }

    override fun setHintToEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        val command = SetHintToEndTimeEditTextCommand(endTimeDatePart, endTimeHoursPart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setHintToEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Field text for the start time is queued apart from its hint, so both the hint and the text
     * are replayed.
     */
    override fun setStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        val command = SetStartTimeEditTextCommand(startTimeDatePart, startTimeHoursPart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }
        viewCommands.afterApply(command)
    }

    override fun setEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        val command = SetEndTimeEditTextCommand(endTimeDatePart, endTimeHoursPart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Nullable coordinates go into the command unchanged. The call is skipped, so it is not held
     * for a later view.
     */
    override fun openLocationPickerFragment(latitude: Double?, longitude: Double?) {
        val command = OpenLocationPickerFragmentCommand(latitude, longitude)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openLocationPickerFragment(latitude, longitude)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same skip handling as the location picker, so both screens open only for views attached at
     * call time.
     */
    override fun openLastPositionsFragment(latitude: Double?, longitude: Double?) {
        val command = OpenLastPositionsFragmentCommand(latitude, longitude)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openLastPositionsFragment(latitude, longitude)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued, so each newly attached view instance gets this call again on attach.
     */
    override fun setUpEditDescriptionListener() {
        val command = SetUpEditDescriptionListenerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setUpEditDescriptionListener()
        }
        viewCommands.afterApply(command)
    }

    override fun setUpEditTitleListener() {
        val command = SetUpEditTitleListenerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setUpEditTitleListener()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, unlike the edit listeners above. A view that attaches after this call does not
     * receive it.
     */
    override fun setFragmentResultListeners() {
        val command = SetFragmentResultListenersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFragmentResultListeners()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The event id reaches only views attached now. It is not queued for later delivery.
     */
    override fun setEventChangeResult(eventId: String) {
        val command = SetEventChangeResultCommand(eventId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEventChangeResult(eventId)
        }
        viewCommands.afterApply(command)
    }

    override fun checkCurrentPricingState() {
        val command = CheckCurrentPricingStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.checkCurrentPricingState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a recreated screen does not have its pager moved to this position again.
     */
    override fun setViewPagerPosition(position: Int) {
        val command = SetViewPagerPositionCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setViewPagerPosition(position)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are passed as given. When no view is attached the notice request is dropped.
     */
    override fun openSaveNotifyFragment(eventId: String, isEventDuplicate: Boolean) {
        val command = OpenSaveNotifyFragmentCommand(eventId, isEventDuplicate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openSaveNotifyFragment(eventId, isEventDuplicate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide for the edit content are separate queued kinds. The later call is replayed
     * last.
     */
    override fun showEditContent() {
        val command = ShowEditContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEditContent()
        }
        viewCommands.afterApply(command)
    }

    override fun hideEditContent() {
        val command = HideEditContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideEditContent()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The text and number overloads use different command classes that share the tag showError.
     * Both are skipped, so neither is queued.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Messages are skipped, so a reattached view does not show old messages again.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped like the other messages, so a confirmation asked for while detached is dropped.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The loop variable is named mvpView because the parameter view, an Android View, would
     * otherwise be hidden by it.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are queued as separate kinds. Show, hide, show leaves hide, then
     * show, so replay ends with progress visible.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The moves to main, auth and preview are skipped, so each happens only for views attached at
     * call time.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri goes only to current views. The Telegram, WhatsApp and Facebook calls below all
     * follow this rule.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so no vibration is delivered later to a view that attaches afterwards.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so the sign-out request reaches only views attached now.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Refreshing uses queued show and hide kinds, the same pairing as progress.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so the scroll is not repeated when the view is recreated.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Last of the inherited calls, and skipped like the other navigation calls.
     */
    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command holds its arguments, a tag equal to the method name and a strategy class.
     * apply repeats the original call on a given view, and the queue uses it to replay. Being
     * inner, each command also keeps a reference to this state object.
     */
    inner class HideEditContentCommand :
        ViewCommand<ChangeEventView>("hideEditContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideEditContent()
        }
    }

    inner class ShowEditContentCommand :
        ViewCommand<ChangeEventView>("showEditContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showEditContent()
        }
    }

    /**
     * The title value is fixed in the command when it is built. A replay therefore uses the value
     * from the moment of the call.
     */
    inner class SetToolbarTitleCommand(val title: Int):
        ViewCommand<ChangeEventView>("setToolbarTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setToolbarTitle(title)
        }
    }

    /**
     * Holds the two lists by reference, as noted where setCategories builds it.
     */
    inner class SetCategoriesCommand(val list: List<CategoryItem>,val chosenList: List<String>):
        ViewCommand<ChangeEventView>("setCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setCategories(list, chosenList)
        }
    }

    /**
     * Marked SkipStrategy, so an instance is never stored and apply runs only from the live call
     * path.
     */
    inner class OpenImageExplorerCommand:
        ViewCommand<ChangeEventView>("openImageExplorer", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openImageExplorer()
        }
    }

    inner class NavigateUpCommand:
        ViewCommand<ChangeEventView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.navigateUp()
        }
    }

    inner class OpenImageCropperCommand(val file: File):
        ViewCommand<ChangeEventView>("openImageCropper", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openImageCropper(file)
        }
    }

    inner class BindLocationChoosingStateCommand:
        ViewCommand<ChangeEventView>("bindLocationChoosingState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.bindLocationChoosingState()
        }
    }

    inner class BindOnlineStateCommand:
        ViewCommand<ChangeEventView>("bindOnlineState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.bindOnlineState()
        }
    }

    /**
     * error is kept as given, and the same value is passed again on each replay.
     */
    inner class ShowLocationErrorCommand(val error: Int):
        ViewCommand<ChangeEventView>("showLocationError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showLocationError(error)
        }
    }

    inner class HideLocationErrorCommand:
        ViewCommand<ChangeEventView>("hideLocationError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideLocationError()
        }
    }

    inner class BindPublicStateCommand:
        ViewCommand<ChangeEventView>("bindPublicState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.bindPublicState()
        }
    }

    inner class BindUnlistedStateCommand:
        ViewCommand<ChangeEventView>("bindUnlistedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.bindUnlistedState()
        }
    }

    /**
     * Its strategy here matches the interface, so title and description are not replayed.
     */
    inner class ShowMainInfoCommand(val title: String, val description: String):
        ViewCommand<ChangeEventView>("showMainInfo", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showMainInfo(title, description)
        }
    }

    inner class ShowTitleErrorCommand(val error: Int):
        ViewCommand<ChangeEventView>("showTitleError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showTitleError(error)
        }
    }

    inner class HideTitleErrorCommand:
        ViewCommand<ChangeEventView>("hideTitleError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideTitleError()
        }
    }

    inner class ShowDescriptionErrorCommand(val error: Int):
        ViewCommand<ChangeEventView>("showDescriptionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showDescriptionError(error)
        }
    }

    inner class HideDescriptionErrorCommand:
        ViewCommand<ChangeEventView>("hideDescriptionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideDescriptionError()
        }
    }

    inner class ShowStartTimeErrorCommand(val error: Int):
        ViewCommand<ChangeEventView>("showStartTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showStartTimeError(error)
        }
    }

    inner class HideStartTimeErrorCommand:
        ViewCommand<ChangeEventView>("hideStartTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideStartTimeError()
        }
    }

    inner class ShowEndTimeErrorCommand(val error: Int):
        ViewCommand<ChangeEventView>("showEndTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showEndTimeError(error)
        }
    }

    inner class HideEndTimeErrorCommand:
        ViewCommand<ChangeEventView>("hideEndTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideEndTimeError()
        }
    }

    /**
     * alpha is a Float kept exactly as passed. There is no range check on it here.
     */
    inner class ChangeSaveBtnAlphaCommand(val alpha: Float):
        ViewCommand<ChangeEventView>("changeSaveBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.changeSaveBtnAlpha(alpha)
        }
    }

    inner class RequestSaveTextAlphaCheckCommand:
        ViewCommand<ChangeEventView>("requestSaveTextAlphaCheck", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.requestSaveTextAlphaCheck()
        }
    }

    inner class DisplayChosenPositionCommand(val position: String):
        ViewCommand<ChangeEventView>("displayChosenPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.displayChosenPosition(position)
        }
    }

    inner class ShowCategoriesMoreBtnCommand:
        ViewCommand<ChangeEventView>("showCategoriesMoreBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showCategoriesMoreBtn()
        }
    }

    inner class HideCategoriesMoreBtnCommand:
        ViewCommand<ChangeEventView>("hideCategoriesMoreBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideCategoriesMoreBtn()
        }
    }

    /**
     * The stored Uri is what a recreated view receives through apply.
     */
    inner class ImageChosenCommand(val uri: Uri):
        ViewCommand<ChangeEventView>("imageChosen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.imageChosen(uri)
        }
    }

    inner class ShowStartTimePickerCommand:
        ViewCommand<ChangeEventView>("showStartTimePicker", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showStartTimePicker()
        }
    }

    inner class ShowEndTimePickerCommand:
        ViewCommand<ChangeEventView>("showEndTimePicker", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showEndTimePicker()
        }
    }

    /**
     * Both hint parts are stored together, so a replay restores them as one pair.
     */
    inner class SetHintToStartTimeEditTextCommand(val startTimeDatePart: String, val startTimeHoursPart: String):
        ViewCommand<ChangeEventView>("setHintToStartTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setHintToStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }
    }

    inner class SetHintToEndTimeEditTextCommand(val endTimeDatePart: String, val endTimeHoursPart: String):
        ViewCommand<ChangeEventView>("setHintToEndTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setHintToEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }
    }

    inner class SetStartTimeEditTextCommand(val startTimeDatePart: String, val startTimeHoursPart: String):
        ViewCommand<ChangeEventView>("setStartTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }
    }

    inner class SetEndTimeEditTextCommand(val endTimeDatePart: String, val endTimeHoursPart: String):
        ViewCommand<ChangeEventView>("setEndTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }
    }

    /**
     * Either stored coordinate may be null, and apply passes them on as they are.
     */
    inner class OpenLocationPickerFragmentCommand(val latitude: Double?, val longitude: Double?):
        ViewCommand<ChangeEventView>("openLocationPickerFragment", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openLocationPickerFragment(latitude, longitude)
        }
    }

    inner class OpenLastPositionsFragmentCommand(val latitude: Double?, val longitude: Double?):
        ViewCommand<ChangeEventView>("openLastPositionsFragment", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openLastPositionsFragment(latitude, longitude)
        }
    }

    inner class SetUpEditDescriptionListenerCommand:
        ViewCommand<ChangeEventView>("setUpEditDescriptionListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setUpEditDescriptionListener()
        }
    }

    inner class SetUpEditTitleListenerCommand:
        ViewCommand<ChangeEventView>("setUpEditTitleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setUpEditTitleListener()
        }
    }

    /**
     * Skip strategy, matching the interface annotation, so this listener setup is not replayed.
     */
    inner class SetFragmentResultListenersCommand:
        ViewCommand<ChangeEventView>("setFragmentResultListeners", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setFragmentResultListeners()
        }
    }

    inner class SetEventChangeResultCommand(val eventId: String):
        ViewCommand<ChangeEventView>("setEventChangeResult", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setEventChangeResult(eventId)
        }
    }

    inner class CheckCurrentPricingStateCommand:
        ViewCommand<ChangeEventView>("checkCurrentPricingState", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.checkCurrentPricingState()
        }
    }

    inner class SetViewPagerPositionCommand(val position: Int):
        ViewCommand<ChangeEventView>("setViewPagerPosition", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.setViewPagerPosition(position)
        }
    }

    /**
     * Stores the event id and the duplicate flag for this one delivery.
     */
    inner class OpenSaveNotifyFragmentCommand(val eventId: String, val isEventDuplicate: Boolean):
        ViewCommand<ChangeEventView>("openSaveNotifyFragment", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openSaveNotifyFragment(eventId, isEventDuplicate)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<ChangeEventView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showError(error)
        }
    }

    /**
     * A separate class from ShowErrorCommand because the overload takes a number, yet it keeps the
     * same tag string.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<ChangeEventView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ChangeEventView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<ChangeEventView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<ChangeEventView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ChangeEventView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field view is the Android View to focus. Inside apply, the parameter view is the screen,
     * so this.view is needed to reach the field.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<ChangeEventView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Queued, unlike most inherited calls here, so progress state survives reattaching. Its hide
     * counterpart follows.
     */
    inner class ShowProgressCommand :
        ViewCommand<ChangeEventView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ChangeEventView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<ChangeEventView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<ChangeEventView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<ChangeEventView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<ChangeEventView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<ChangeEventView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<ChangeEventView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Declared on one line, but it uses the same skip handling as its neighbours.
     */
    inner class VibrateCommand : ViewCommand<ChangeEventView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<ChangeEventView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.signOutUser()
        }
    }

    /**
     * Queued, so the refresh indicator's last show or hide is restored on attach.
     */
    inner class HideRefreshingCommand :
        ViewCommand<ChangeEventView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<ChangeEventView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand :
        ViewCommand<ChangeEventView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.scrollToTop()
        }
    }

    /**
     * Skipped navigation command, and the last command kind this state can build.
     */
    inner class OpenExploreFragmentCommand :
        ViewCommand<ChangeEventView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: ChangeEventView) {
            view.openExploreFragment()
        }
    }

}
