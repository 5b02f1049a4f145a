/*
 * Declares what the share dialog's presenter can ask of its view beyond BaseMvpView: showing an
 * event's title, image and date, copying or sharing a link, dismissing, and sharing a sticker to a
 * story. Each method's StateStrategyType picks the command strategy, which matches the one in
 * ShareBottomSheetDialogView$$State.
 */
package ua.lanredor.ui.main.dialogs.share

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMvpView
import ua.lanredor.domain.entity.ImageOutputStream
import ua.lanredor.entity.response.events.EventItem

interface ShareBottomSheetDialogView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventTitle(event: EventItem)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventImage(event: EventItem)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventDate(event: EventItem)

    @StateStrategyType(SkipStrategy::class)
    fun copyEventToClipboard(link: String)

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()

    @StateStrategyType(SkipStrategy::class)
    fun shareEventAction(link: String)

    @StateStrategyType(SkipStrategy::class)
    fun shareEventStickerToStory(event: EventItem, imageOutputStream: ImageOutputStream, stickerType: ShareBottomSheetDialogPresenter.Companion.StickerType)
}
