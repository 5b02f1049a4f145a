/*
 * Declares the commands a presenter sends to this search screen; each Moxy strategy annotation
 * decides whether a call is kept and replayed to a view that attaches later.
 */
package ua.lanredor.ui.main.search.city

import androidx.paging.PagingData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem

interface EventsCitySearchView : BaseMvpView, BaseMainFlowView {
    @Skip
    fun showKeyboard()

    @Skip
    fun navigateUp()

    @AddToEndSingle
    fun setSearchViewKeyword(keyword: String)

    @AddToEndSingle
    fun setPositions(positions: PagingData<PositionItem>)

    @Skip
    fun refreshCitiesSearch()

    @Skip
    fun setPositionResult(position: SavingPosition)
}
