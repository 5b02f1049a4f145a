/*
 * View contract for the how-to sheet: the title and item list are replayed to views that attach
 * later, while both close calls are one-shot and dropped if no view is attached.
 */
package ua.lanredor.ui.main.info

import androidx.annotation.StringRes

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.info.HowToItem

interface HowToBottomSheetDialogView : BaseMvpView {
    @AddToEndSingle
    fun setTitle(@StringRes title: Int)

    @AddToEndSingle
    fun setHowToItems(howToList: List<HowToItem>)

    @Skip
    fun setHowToClosedResult()

    @Skip
    fun closeHowTo()
}
