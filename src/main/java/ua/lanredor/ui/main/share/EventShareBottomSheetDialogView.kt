/*
 * Declares the calls made on the event share sheet's view, and for each one, through its strategy
 * annotation, whether Moxy keeps the call for replay to a view that attaches later or delivers it
 * only to views attached at that moment.
 */
package ua.lanredor.ui.main.share

import java.io.FileOutputStream

import kotlin.Pair

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.utils.enums.RegistrationType

/**
 * The sheet's own calls are listed here; calls such as showMessage or showProgress come in through
 * BaseMvpView.
 */
interface EventShareBottomSheetDialogView : BaseMvpView {
    /**
     * AddToEndSingleStrategy keeps only the latest call of each kind and replays it to a view that
     * attaches later, so repeated calls do not pile up.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEventImage(event: EventItem)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEventTitle(event: EventItem)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEventDate(event: EventItem)

    /**
     * SkipStrategy calls reach only views attached right now and are lost if none is attached.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun dismiss()

    @StateStrategyType(value = SkipStrategy::class)
    fun copyEventToClipboard(link: String)

    @StateStrategyType(value = SkipStrategy::class)
    fun shareEventAction(link: String)

    /**
     * Each pair carries a String and an already open FileOutputStream, which the view receives
     * unchanged.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun shareEventInstagramStickerToStory(
        event: EventItem,
        eventShareLink: String,
        imageFilePair: Pair<String, FileOutputStream>,
        backgroundFilePair: Pair<String, FileOutputStream>,
    )

    @StateStrategyType(value = SkipStrategy::class)
    fun shareEventFacebookStickerToStory(
        event: EventItem,
        eventShareLink: String,
        imageFilePair: Pair<String, FileOutputStream>,
        backgroundFilePair: Pair<String, FileOutputStream>,
    )

    @StateStrategyType(value = SkipStrategy::class)
    fun openWebFragment(link: String)

    /**
     * Show and hide are separate kinds, so both can be queued, and the one called last decides the
     * state on replay.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showRegistrationFormLinkOption(registrationType: RegistrationType)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideRegistrationFormLinkOption()
}
