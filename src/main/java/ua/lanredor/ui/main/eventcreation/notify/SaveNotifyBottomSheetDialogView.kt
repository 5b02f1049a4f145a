/*
 * Declares the calls a presenter makes on the save-notify bottom sheet; the @AddToEndSingle ones
 * are replayed to a view that reattaches, while the @Skip ones reach only a view that is attached
 * at that moment.
 */
package ua.lanredor.ui.main.eventcreation.notify

import androidx.annotation.StringRes

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface SaveNotifyBottomSheetDialogView : BaseMvpView {

    @AddToEndSingle
    fun setSubtitle(@StringRes text: Int)

    @AddToEndSingle
    fun setSaveBtnText(@StringRes text: Int)

    @Skip
    fun setSaveNotifyResult(
            eventId: String,
            chosenState: SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState
    )

    @AddToEndSingle
    fun bindNotifyState()

    @AddToEndSingle
    fun bindSilentState()

    @Skip
    fun closeSaveNotify()
}
