/*
 * Lists five password-strength levels a screen can display, each stored in Moxy's view state with
 * AddToEndSingle. The interface does not extend MvpView itself. Because each level is its own
 * method, earlier levels stay stored as well, and replay ends on the most recently called one.
 */
package ua.lanredor.base

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BasePasswordStrengthView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayFifthPasswordStrengthLevel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayFirstPasswordStrengthLevel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayFourthPasswordStrengthLevel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displaySecondPasswordStrengthLevel()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayThirdPasswordStrengthLevel()
}
