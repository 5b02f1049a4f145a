/*
 * Declares what the info-details bottom sheet can be told to do: show a title, subtitle, icon and
 * detail items, or close. The annotations choose whether a call is kept for replay or delivered
 * only once.
 */
package ua.lanredor.ui.main.info

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.info.InfoDetailsItem

interface InfoDetailsBottomSheetDialogView : BaseMvpView, BaseMainFlowView {

    @AddToEndSingle
    fun setTitle(@StringRes title: Int)

    @AddToEndSingle
    fun setSubtitle(@StringRes subtitle: Int)

    @AddToEndSingle
    fun setInfoDetails(infoDetails: List<InfoDetailsItem>)

    @AddToEndSingle
    fun setIcon(@DrawableRes icon: Int, @DrawableRes iconBackground: Int)

    @Skip
    fun closeInfoDetails()

}
