/*
 * Search view contract over BaseMvpView: setSearchViewKeyword keeps its latest value for replay,
 * while Skip-annotated calls are dropped when no view is attached.
 */
package ua.lanredor.ui.main.search

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface SearchView : BaseMvpView {

    @Skip
    fun onBackButtonPressed()

    @Skip
    fun onKeywordChanged(keyword: String)

    @AddToEndSingle
    fun setSearchViewKeyword(keyword: String)

    @Skip
    fun showKeyboard()
}
