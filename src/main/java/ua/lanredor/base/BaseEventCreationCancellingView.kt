/*
 * Opens the cancel confirmation; with SkipStrategy it is not replayed when the view reattaches.
 */
package ua.lanredor.base

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseEventCreationCancellingView {
    @StateStrategyType(SkipStrategy::class)
    fun openEventCreationCancellingConfirmationFragment()
}
