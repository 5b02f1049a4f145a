/*
 * Declares the schedule screen's view calls on top of the two base view interfaces; each of the
 * five methods here uses AddToEndSingleStrategy, so Moxy keeps only the latest call of each for
 * replay to newly attached views.
 */
package ua.lanredor.ui.main.schedule

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem

interface ScheduleView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEventTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEventTitle()

    @AddToEndSingle
    fun setScheduleDates(dates: List<ScheduleDateItem>)

    @AddToEndSingle
    fun setChosenDate(chosenDate: Long)

    @AddToEndSingle
    fun setSchedules(schedules: List<ScheduleItem>)

}
