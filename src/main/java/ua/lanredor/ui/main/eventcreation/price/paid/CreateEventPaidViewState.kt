/*
 * Relays every call on the paid-event pricing view to the views currently attached, through Moxy's
 * view-state command queue. Each override wraps its arguments in a command object and hands it to
 * viewCommands.beforeApply so the command's strategy can record it. It returns early if no view is
 * attached; otherwise it calls the same method on each attached view and then calls afterApply.
 * The inner command classes only replay one stored call through apply. Their strategy is what
 * matters: AddToEndSingleStrategy commands stay queued and are replayed to a view that attaches
 * later, while SkipStrategy commands are not.
 */
package ua.lanredor.ui.main.eventcreation.price.paid

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.utils.enums.PricePickingState

/**
 * Implementing the view interface lets callers treat this object as a view. views and viewCommands
 * come from MvpViewState and hold the attached views and the replay queue.
 */
class `CreateEventPaidView$$State` : MvpViewState<CreateEventPaidView>(), CreateEventPaidView {
  override fun openAddPriceFragment(
    registrationFormLink: String,
    pricePickingState: PricePickingState,
    priceToChange: SavingPrice?,
    priceToDuplicate: SavingPrice?
  ) {
    // The command captures all four arguments, nullable ones included, so apply can repeat the
    // exact call. Because it uses SkipStrategy it is not retained for a later view.
    val command = OpenAddPriceFragmentCommand(
      registrationFormLink, pricePickingState, priceToChange,
      priceToDuplicate
    )
    // beforeApply runs before the attached-view check, so the strategy sees the command even when
    // no view is present.
    viewCommands.beforeApply(command)

    // With no view attached the method returns without afterApply. Whatever the strategy queued
    // waits for the next view to attach, and a skipped command is simply dropped.
    if (hasNotView()) {
      return
    }

    // Attached views get the call directly with the original arguments rather than through
    // command.apply.
    for (view in views) {
      view.openAddPriceFragment(
        registrationFormLink, pricePickingState, priceToChange,
        priceToDuplicate
      )
    }
    // afterApply gives the strategy its chance to update the queue once every attached view has
    // handled the call.
    viewCommands.afterApply(command)
  }

  /**
   * Same pattern as above. Opening a web page is one-shot, so a view attached later does not
   * reopen it.
   */
  override fun openWebFragment(link: String) {
    val command = OpenWebFragmentCommand(link)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openWebFragment(link)
    }
    viewCommands.afterApply(command)
  }

  override fun openCreateEventEndFragment(
    eventId: String, eventTitle: String, eventImage: String,
    eventStartTime: Long, eventEndTime: Long, organizerFullName: String,
    organizerImage: String, organizerUsername: String, organizerId: String,
    isOrganizerVerified: Boolean, registrationFormId: String?,
    registrationLink: String?
  ) {
    // The twelve arguments are passed positionally, so their order here, in the command
    // constructor and in apply must stay identical. Swapping two String parameters would still
    // compile and route values to the wrong places.
    val command = OpenCreateEventEndFragmentCommand(
      eventId, eventTitle, eventImage, eventStartTime, eventEndTime,
      organizerFullName, organizerImage, organizerUsername, organizerId,
      isOrganizerVerified, registrationFormId, registrationLink
    )
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openCreateEventEndFragment(
        eventId, eventTitle, eventImage, eventStartTime, eventEndTime,
        organizerFullName, organizerImage, organizerUsername, organizerId,
        isOrganizerVerified, registrationFormId, registrationLink
      )
    }
    viewCommands.afterApply(command)
  }

  override fun showSaveButton() {
    // Show and hide are separate command classes, so both can sit in the queue. For show, hide,
    // show while detached, the first show is dropped when the second arrives, leaving hide then
    // show, and replay ends with the button shown.
    val command = ShowSaveButtonCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showSaveButton()
    }
    viewCommands.afterApply(command)
  }

  override fun hideSaveButton() {
    // Queued under AddToEndSingleStrategy like showSaveButton, so replay order, not a single flag,
    // decides the final visibility.
    val command = HideSaveButtonCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideSaveButton()
    }
    viewCommands.afterApply(command)
  }

  override fun changeAddPriceBtnAlpha(alpha: Float) {
    // Only the newest alpha survives in the queue. Setting 0.5 and then 1.0 while detached replays
    // just 1.0 to the next view.
    val command = ChangeAddPriceBtnAlphaCommand(alpha)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.changeAddPriceBtnAlpha(alpha)
    }
    viewCommands.afterApply(command)
  }

  override fun changeCreateEventBtnAlpha(alpha: Float) {
    // Kept independently of the add-price alpha, since each command class replaces only its own
    // earlier entry.
    val command = ChangeCreateEventBtnAlphaCommand(alpha)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.changeCreateEventBtnAlpha(alpha)
    }
    viewCommands.afterApply(command)
  }

  override fun setPrices(prices: List<SavingPrice>) {
    // A new price list replaces the previously queued one, so a recreated view is filled with the
    // latest list, not every intermediate one.
    val command = SetPricesCommand(prices)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.setPrices(prices)
    }
    viewCommands.afterApply(command)
  }

  override fun displayLinkInfo(link: String) {
    // The last displayed link is retained and restored on reattach.
    val command = DisplayLinkInfoCommand(link)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.displayLinkInfo(link)
    }
    viewCommands.afterApply(command)
  }

  override fun openBlinkTicketingInfo(infoDetailsItem: InfoDetailsItem) {
    // Opening the ticketing info screen is one-shot and not replayed.
    val command = OpenBlinkTicketingInfoCommand(infoDetailsItem)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openBlinkTicketingInfo(infoDetailsItem)
    }
    viewCommands.afterApply(command)
  }

  override fun openBlinkRegistrationHowTo(howTo: HowToItem) {
    // Like the info screen above, the how-to item is delivered only to views attached right now.
    val command = OpenBlinkRegistrationHowToCommand(howTo)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openBlinkRegistrationHowTo(howTo)
    }
    viewCommands.afterApply(command)
  }

  override fun showIncorrectCurrencyServicePriceError(minValue: Double, maxValue: Double) {
    // Both bounds travel in the command. As a SkipStrategy call, the error appears only on views
    // attached at that moment, so a detached screen never shows it.
    val command = ShowIncorrectCurrencyServicePriceErrorCommand(minValue, maxValue)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showIncorrectCurrencyServicePriceError(minValue, maxValue)
    }
    viewCommands.afterApply(command)
  }

  override fun checkPricingCurrentState() {
    // Prompts attached views to re-check pricing state. With no view attached the request is
    // dropped rather than deferred.
    val command = CheckPricingCurrentStateCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.checkPricingCurrentState()
    }
    viewCommands.afterApply(command)
  }

  override fun bindBlinkServiceState() {
    // Neither bind call is queued, so switching between the two services while detached leaves no
    // trace for the next view.
    val command = BindBlinkServiceStateCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.bindBlinkServiceState()
    }
    viewCommands.afterApply(command)
  }

  override fun bindOtherServiceState() {
    val command = BindOtherServiceStateCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.bindOtherServiceState()
    }
    viewCommands.afterApply(command)
  }

  override fun showTicketLinkError(error: Int) {
    // error is a string resource id. The show call is skipped for later views while
    // hideTicketLinkError is queued, so only the hidden state is ever restored.
    val command = ShowTicketLinkErrorCommand(error)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showTicketLinkError(error)
    }
    viewCommands.afterApply(command)
  }

  override fun hideTicketLinkError() {
    // Unlike the show call, this one is queued, and its latest entry is replayed to each newly
    // attached view.
    val command = HideTicketLinkErrorCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideTicketLinkError()
    }
    viewCommands.afterApply(command)
  }

  override fun openRegistrationFormCreation() {
    // Navigation to form creation is one-shot; a call made while no view is attached has no
    // effect.
    val command = OpenRegistrationFormCreationCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openRegistrationFormCreation()
    }
    viewCommands.afterApply(command)
  }


  /**
   * The String and Int overloads of showError use separate command classes sharing the tag
   * showError, so each keeps its own argument type.
   */
  override fun showError(error: String) {
    val command = ShowErrorCommand(error)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showError(error)
    }
    viewCommands.afterApply(command)
  }

  /**
   * The Int overload carries a resource id and, like the String one, is shown only to views
   * attached now.
   */
  override fun showError(error: Int) {
    val command = ShowError1Command(error)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showError(error)
    }
    viewCommands.afterApply(command)
  }

  /**
   * showMessage follows the same split as showError: ShowMessageCommand for text,
   * ShowMessage1Command for an Int.
   */
  override fun showMessage(message: String) {
    val command = ShowMessageCommand(message)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showMessage(message)
    }
    viewCommands.afterApply(command)
  }

  override fun showMessage(message: Int) {
    val command = ShowMessage1Command(message)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showMessage(message)
    }
    viewCommands.afterApply(command)
  }

  /**
   * The confirmation message is an Int and is not kept for later views.
   */
  override fun showConfirmationMessage(message: Int) {
    val command = ShowConfirmationMessageCommand(message)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showConfirmationMessage(message)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Hiding the keyboard is skipped for later views, so it acts only on views attached at call
   * time.
   */
  override fun hideKeyboard() {
    val command = HideKeyboardCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideKeyboard()
    }
    viewCommands.afterApply(command)
  }

  /**
   * The parameter is an Android View, which the command stores so apply can pass it back.
   */
  override fun showKeyboard(view: View) {
    val command = ShowKeyboardCommand(view)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    // The loop variable is named listener because view is already the Android View parameter;
    // naming it view would shadow that argument.
    for (listener in views) {
      listener.showKeyboard(view)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Progress visibility is queued, so a view attaching mid-load replays the latest show and hide
   * entries in the order they were made.
   */
  override fun showProgress() {
    val command = ShowProgressCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showProgress()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Like the save button, show then hide while detached leaves both queued, and replaying them in
   * order ends hidden.
   */
  override fun hideProgress() {
    val command = HideProgressCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideProgress()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Screen switches such as main, auth and preview are one-shot and are not replayed to a later
   * view.
   */
  override fun openMain() {
    val command = OpenMainCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openMain()
    }
    viewCommands.afterApply(command)
  }

  override fun openAuth() {
    val command = OpenAuthCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openAuth()
    }
    viewCommands.afterApply(command)
  }

  override fun openPreview() {
    val command = OpenPreviewCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openPreview()
    }
    viewCommands.afterApply(command)
  }

  /**
   * The Uri is stored in the command. Opening Telegram, WhatsApp or Facebook happens only on views
   * attached at call time.
   */
  override fun openTelegram(uri: Uri) {
    val command = OpenTelegramCommand(uri)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openTelegram(uri)
    }
    viewCommands.afterApply(command)
  }

  override fun openWhatsApp(uri: Uri) {
    val command = OpenWhatsAppCommand(uri)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openWhatsApp(uri)
    }
    viewCommands.afterApply(command)
  }

  override fun openFacebook(uri: Uri) {
    val command = OpenFacebookCommand(uri)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openFacebook(uri)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Vibration is not queued, so a call while detached produces nothing.
   */
  override fun vibrate() {
    val command = VibrateCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.vibrate()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Sign-out is delivered only to attached views; with none attached the call is lost, not
   * deferred.
   */
  override fun signOutUser() {
    val command = SignOutUserCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.signOutUser()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Refreshing indicators are queued under AddToEndSingleStrategy, like progress, so the latest
   * show and hide calls are replayed.
   */
  override fun hideRefreshing() {
    val command = HideRefreshingCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideRefreshing()
    }
    viewCommands.afterApply(command)
  }

  override fun showRefreshing() {
    val command = ShowRefreshingCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showRefreshing()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Scrolling to top is one-shot and dropped when no view is attached.
   */
  override fun scrollToTop() {
    val command = ScrollToTopCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.scrollToTop()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Same one-shot delivery for opening the explore screen.
   */
  override fun openExploreFragment() {
    val command = OpenExploreFragmentCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openExploreFragment()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Each command class stores the arguments of one call and reapplies them in apply. The string is
   * its tag and the class literal its queuing strategy.
   */
  inner class HideRefreshingCommand : ViewCommand<CreateEventPaidView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.hideRefreshing()
    }
  }

  inner class ShowRefreshingCommand : ViewCommand<CreateEventPaidView>("showRefreshing", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showRefreshing()
    }
  }

  inner class ScrollToTopCommand : ViewCommand<CreateEventPaidView>("scrollToTop", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.scrollToTop()
    }
  }

  inner class OpenExploreFragmentCommand : ViewCommand<CreateEventPaidView>("openExploreFragment",
    SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openExploreFragment()
    }
  }

  /**
   * Fields are vals, so a queued command cannot change between being recorded and replayed.
   */
  inner class OpenAddPriceFragmentCommand(
    val registrationFormLink: String,
    val pricePickingState: PricePickingState,
    val priceToChange: SavingPrice?,
    val priceToDuplicate: SavingPrice?
  ) : ViewCommand<CreateEventPaidView>("openAddPriceFragment", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openAddPriceFragment(
        registrationFormLink, pricePickingState, priceToChange,
        priceToDuplicate
      )
    }
  }

  inner class OpenWebFragmentCommand(val link: String)
    : ViewCommand<CreateEventPaidView>("openWebFragment", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openWebFragment(link)
    }
  }

  /**
   * Holds the same twelve values as the method, in the same order, for replay.
   */
  inner class OpenCreateEventEndFragmentCommand(
    val eventId: String, val eventTitle: String, val eventImage: String,
    val eventStartTime: Long, val eventEndTime: Long,
    val organizerFullName: String,
    val organizerImage: String, val organizerUsername: String,
    val organizerId: String, val isOrganizerVerified: Boolean,
    val registrationFormId: String?, val registrationLink: String?
  ) : ViewCommand<CreateEventPaidView>("openCreateEventEndFragment", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openCreateEventEndFragment(
        eventId, eventTitle, eventImage, eventStartTime, eventEndTime,
        organizerFullName, organizerImage, organizerUsername, organizerId,
        isOrganizerVerified, registrationFormId, registrationLink
      )
    }
  }

  /**
   * Show and hide are distinct classes, so AddToEndSingleStrategy replaces only an earlier entry
   * of the same class, never the opposite one.
   */
  inner class ShowSaveButtonCommand : ViewCommand<CreateEventPaidView>("showSaveButton", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showSaveButton()
    }
  }

  inner class HideSaveButtonCommand : ViewCommand<CreateEventPaidView>("hideSaveButton", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.hideSaveButton()
    }
  }

  inner class ChangeAddPriceBtnAlphaCommand(val alpha: Float) : ViewCommand<CreateEventPaidView>(
    "changeAddPriceBtnAlpha",
    AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: CreateEventPaidView) {
      view.changeAddPriceBtnAlpha(alpha)
    }
  }

  inner class ChangeCreateEventBtnAlphaCommand(val alpha: Float) : ViewCommand<CreateEventPaidView>("changeCreateEventBtnAlpha",
    AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.changeCreateEventBtnAlpha(alpha)
    }
  }

  /**
   * Holds the price list reference passed to setPrices and hands the same list to apply.
   */
  inner class SetPricesCommand(val prices: List<SavingPrice>) : ViewCommand<CreateEventPaidView>("setPrices", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.setPrices(prices)
    }
  }

  inner class DisplayLinkInfoCommand(val link: String) : ViewCommand<CreateEventPaidView>("displayLinkInfo", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.displayLinkInfo(link)
    }
  }

  inner class OpenBlinkTicketingInfoCommand(val infoDetailsItem: InfoDetailsItem) : ViewCommand<CreateEventPaidView>("openBlinkTicketingInfo",
    SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openBlinkTicketingInfo(infoDetailsItem)
    }
  }

  inner class OpenBlinkRegistrationHowToCommand(val howTo: HowToItem) : ViewCommand<CreateEventPaidView>("openBlinkRegistrationHowTo",
    SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openBlinkRegistrationHowTo(howTo)
    }
  }

  inner class ShowIncorrectCurrencyServicePriceErrorCommand(val minValue: Double, val maxValue: Double) : ViewCommand<CreateEventPaidView>(
    "showIncorrectCurrencyServicePriceError", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showIncorrectCurrencyServicePriceError(minValue, maxValue)
    }
  }

  inner class CheckPricingCurrentStateCommand : ViewCommand<CreateEventPaidView>("checkPricingCurrentState", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.checkPricingCurrentState()
    }
  }

  inner class BindBlinkServiceStateCommand : ViewCommand<CreateEventPaidView>("bindBlinkServiceState", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.bindBlinkServiceState()
    }
  }

  inner class BindOtherServiceStateCommand : ViewCommand<CreateEventPaidView>("bindOtherServiceState", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.bindOtherServiceState()
    }
  }

  inner class ShowTicketLinkErrorCommand(val error: Int) : ViewCommand<CreateEventPaidView>("showTicketLinkError", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showTicketLinkError(error)
    }
  }

  /**
   * The only ticket-link command kept in the queue; its show counterpart above uses SkipStrategy.
   */
  inner class HideTicketLinkErrorCommand : ViewCommand<CreateEventPaidView>("hideTicketLinkError", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.hideTicketLinkError()
    }
  }

  inner class OpenRegistrationFormCreationCommand : ViewCommand<CreateEventPaidView>("openRegistrationFormCreation", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openRegistrationFormCreation()
    }
  }


  inner class ShowErrorCommand(val error: String) : ViewCommand<CreateEventPaidView>("showError", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showError(error)
    }
  }

  /**
   * The 1 suffix distinguishes the Int overload's class from ShowErrorCommand, since both replay
   * the method named showError.
   */
  inner class ShowError1Command(val error: Int) : ViewCommand<CreateEventPaidView>("showError", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showError(error)
    }
  }

  inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventPaidView>("showMessage", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showMessage(message)
    }
  }

  inner class ShowMessage1Command(val message: Int) : ViewCommand<CreateEventPaidView>("showMessage", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showMessage(message)
    }
  }

  inner class ShowConfirmationMessageCommand(val message: Int)
    : ViewCommand<CreateEventPaidView>("showConfirmationMessage", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showConfirmationMessage(message)
    }
  }

  inner class HideKeyboardCommand
    : ViewCommand<CreateEventPaidView>("hideKeyboard", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.hideKeyboard()
    }
  }

  /**
   * The field view holds the Android View and shadows apply's parameter of the same name, so apply
   * reads it through this.view.
   */
  inner class ShowKeyboardCommand(val view: View) : ViewCommand<CreateEventPaidView>("showKeyboard", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showKeyboard(this.view)
    }
  }

  /**
   * Among commands for methods not declared in CreateEventPaidView itself, only the progress and
   * refreshing ones use AddToEndSingleStrategy and survive for a later view.
   */
  inner class ShowProgressCommand : ViewCommand<CreateEventPaidView>("showProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.showProgress()
    }
  }

  inner class HideProgressCommand : ViewCommand<CreateEventPaidView>("hideProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.hideProgress()
    }
  }

  inner class OpenMainCommand : ViewCommand<CreateEventPaidView>("openMain", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openMain()
    }
  }

  inner class OpenAuthCommand : ViewCommand<CreateEventPaidView>("openAuth", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openAuth()
    }
  }

  inner class OpenPreviewCommand : ViewCommand<CreateEventPaidView>("openPreview", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openPreview()
    }
  }

  inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CreateEventPaidView>("openTelegram", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openTelegram(uri)
    }
  }

  inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CreateEventPaidView>("openWhatsApp", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openWhatsApp(uri)
    }
  }

  inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CreateEventPaidView>("openFacebook", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.openFacebook(uri)
    }
  }

  inner class VibrateCommand : ViewCommand<CreateEventPaidView>("vibrate", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.vibrate()
    }
  }

  /**
   * Sign-out uses SkipStrategy, so it never replays to a view attached afterwards.
   */
  inner class SignOutUserCommand : ViewCommand<CreateEventPaidView>("signOutUser", SkipStrategy::class.java) {
    override fun apply(view: CreateEventPaidView) {
      view.signOutUser()
    }
  }
}
