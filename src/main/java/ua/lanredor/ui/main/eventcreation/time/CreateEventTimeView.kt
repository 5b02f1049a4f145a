/*
 * Defines what the event time screen can be told to do: show or hide start and end time errors,
 * set hints and text, update the progress bar and the next button's alpha, and open pickers or the
 * next screen. Each call carries a Moxy strategy that decides whether it is saved and replayed to
 * a view that attaches later, or only delivered to views attached at that moment.
 */
package ua.lanredor.ui.main.eventcreation.time

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseEventCreationCancellingView
import ua.lanredor.base.BaseMvpView

/**
 * Error, hint, text, progress and alpha calls use AddToEndSingleStrategy, so only the latest of
 * each is restored after the view is recreated. Navigation and picker calls use SkipStrategy and
 * are lost if no view is attached when they are made.
 */
interface CreateEventTimeView : BaseMvpView, BaseEventCreationCancellingView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun  showStartTimeError(error: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun  hideStartTimeError()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun  showEndTimeError(error: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun  hideEndTimeError()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateHorizontalProgressBar(progress: Int)

    @StateStrategyType(value = SkipStrategy::class)
    fun openCategoriesChoosingFragment()

    @StateStrategyType(value = SkipStrategy::class)
    fun showStartTimePicker()

    @StateStrategyType(value = SkipStrategy::class)
    fun showEndTimePicker()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setHintToStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setHintToEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String)


    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeNextBtnAlpha(alpha: Float)
}
