/*
 * Moxy view commands for the main flow. Each refresh command keeps only its latest call for replay
 * on reattach, while scrolling, navigation and sign-out are one-off commands that are skipped.
 */
package ua.lanredor.base

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseMainFlowView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRefreshing()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRefreshing()

    @StateStrategyType(SkipStrategy::class)
    fun scrollToTop()

    @StateStrategyType(SkipStrategy::class)
    fun openExploreFragment()

    @StateStrategyType(SkipStrategy::class)
    fun signOutUser()
}
