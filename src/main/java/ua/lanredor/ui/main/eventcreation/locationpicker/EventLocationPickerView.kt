/*
 * Declares the commands the event location picker screen accepts, added to those from BaseMvpView
 * and BaseMainFlowView. The StateStrategyType on each method decides whether a call is kept for
 * replay to a view that attaches later.
 */
package ua.lanredor.ui.main.eventcreation.locationpicker

import android.location.Location
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.request.events.SavingPosition

interface EventLocationPickerView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(SkipStrategy::class)
    fun locationChanged(location: Location)

    @StateStrategyType(SkipStrategy::class)
    fun displayChosenAddress(address: String)

    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(SkipStrategy::class)
    fun setChosenLocationResult(position: SavingPosition)

    /**
     * The progress and icon toggles use AddToEndSingleStrategy, so a re-attached view is sent the
     * latest queued call of each type. The SkipStrategy methods reach only views attached when
     * they are called.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSaveProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showClearIcon()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSearchIcon()

    @StateStrategyType(SkipStrategy::class)
    fun showKeyboard()

    @StateStrategyType(SkipStrategy::class)
    fun clearSearchField()
}
