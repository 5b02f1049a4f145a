/*
 * Declares what the presenter can ask of the event image screen. The one-shot navigation calls use
 * SkipStrategy, so they are not kept for a view that attaches later. The display updates use
 * AddToEndSingleStrategy, so a view that attaches later gets only the latest call of each.
 */
package ua.lanredor.ui.main.eventcreation.image

import java.io.File

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseEventCreationCancellingView
import ua.lanredor.base.BaseMvpView

interface CreateEventImageView : BaseMvpView, BaseEventCreationCancellingView {

    // one times
    @StateStrategyType(value = SkipStrategy::class)
    fun openImageExplorer()
    @StateStrategyType(value = SkipStrategy::class)
    fun openImageCropper(file: File)

    @StateStrategyType(value = SkipStrategy::class)
    fun openPricingFragment()

    // several times
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun displayEventImage(image: String)
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeNextBtnAlpha(alpha: Float)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateHorizontalProgressBar(progress: Int)
}
