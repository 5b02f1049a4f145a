/*
 * Declares the calls the schedule-change presenter makes on its screen, on top of the base view
 * contracts it extends. Each method's StateStrategyType picks how its call is kept for views that
 * attach later: AddToEndSingleStrategy keeps the latest call per method, while SkipStrategy
 * delivers only to views attached at call time.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem

interface ScheduleChangeView : BaseMvpView, BaseMainFlowView {
    /**
     * The title, save text, save progress bar, dates, chosen date and schedules are the state a
     * reattached view gets back.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventTitle(title: String)

    @StateStrategyType(SkipStrategy::class)
    fun openAddScheduleItemFragment(eventId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSaveText()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveText()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSaveProgressBar()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveProgressBar()

    /**
     * Navigation, scrolling, opening screens and the event change result happen once and are not
     * replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(SkipStrategy::class)
    fun scrollScheduleDatesToDatePosition(position: Int)

    @StateStrategyType(SkipStrategy::class)
    fun scrollSchedulesToSchedulePosition(position: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setScheduleDates(dates: List<ScheduleDateItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setChosenDate(chosenDate: Long)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSchedules(schedules: List<ScheduleItem>)

    @StateStrategyType(SkipStrategy::class)
    fun showcaseDeletionFunctionality()

    @StateStrategyType(SkipStrategy::class)
    fun setEventChangeResult(eventId: String)

    @StateStrategyType(SkipStrategy::class)
    fun openSaveNotifyFragment(eventId: String)
}
