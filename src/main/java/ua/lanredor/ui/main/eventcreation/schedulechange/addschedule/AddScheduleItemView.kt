/*
 * Declares the calls a presenter can make on the add-schedule-item screen beyond those inherited
 * from BaseMvpView and BaseMainFlowView, and gives each one a strategy that decides whether it is
 * kept for replay. Methods with AddToEndSingleStrategy keep their latest call queued, so a
 * reattached view is restored to it. Methods with SkipStrategy reach only the views attached at
 * the moment of the call.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange.addschedule

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.request.events.SavingSchedule

interface AddScheduleItemView : BaseMvpView, BaseMainFlowView {
    /**
     * The start time arrives as two separate strings, a date part and an hours part, and only the
     * latest pair is kept.
     */
    @StateStrategyType(AddToEndSingleStrategy::class) fun setStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String)
    @StateStrategyType(AddToEndSingleStrategy::class) fun setEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String)
    @StateStrategyType(AddToEndSingleStrategy::class) fun setHintToEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String)
    @StateStrategyType(AddToEndSingleStrategy::class) fun setHintToStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String)
    /**
     * Not stored, so a result issued while no view is attached is never delivered.
     */
    @StateStrategyType(SkipStrategy::class) fun setScheduleResult(eventId: String, schedule: SavingSchedule)
    @StateStrategyType(SkipStrategy::class) fun navigateUp()
    @StateStrategyType(SkipStrategy::class) fun requestSaveTextAlphaCheck()
    @StateStrategyType(AddToEndSingleStrategy::class) fun changeSaveBtnAlpha(alpha: Float)
    /**
     * Show and hide for a field are separate methods, so both can stay queued, and whichever was
     * called last is replayed last.
     */
    @StateStrategyType(AddToEndSingleStrategy::class) fun showTitleError(error: Int)
    @StateStrategyType(AddToEndSingleStrategy::class) fun hideTitleError()
    @StateStrategyType(AddToEndSingleStrategy::class) fun showDescriptionError(error: Int)
    @StateStrategyType(AddToEndSingleStrategy::class) fun hideDescriptionError()
    @StateStrategyType(AddToEndSingleStrategy::class) fun showStartTimeError(error: Int)
    @StateStrategyType(AddToEndSingleStrategy::class) fun hideStartTimeError()
    @StateStrategyType(AddToEndSingleStrategy::class) fun showEndTimeError(error: Int)
    @StateStrategyType(AddToEndSingleStrategy::class) fun hideEndTimeError()
    @StateStrategyType(SkipStrategy::class) fun showStartTimePicker()
    @StateStrategyType(SkipStrategy::class) fun showEndTimePicker()
}
