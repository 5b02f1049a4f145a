/*
 * Declares the preview screen's page-binding and page-switch calls on top of BaseMvpView. The
 * annotations pick each call's Moxy strategy, and PreviewView$$State uses the same strategies in
 * its commands.
 */
package ua.lanredor.ui.auth.preview

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMvpView

interface PreviewView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindFirstPage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindSecondPage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindThirdPage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindFourthPage()

    @StateStrategyType(SkipStrategy::class)
    fun openNextPage(page: Int)

}
