/*
 * Defines what a presenter can ask the event-creation end screen to do; Moxy keeps the latest link
 * and replays it on reattach, while the three one-shot actions are not stored.
 */
package ua.lanredor.ui.main.eventcreation.end

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMvpView

interface CreateEventEndView: BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEventLink(eventLink: String)

    @StateStrategyType(SkipStrategy::class)
    fun copyLinkToClipboard(link: String)

    @StateStrategyType(SkipStrategy::class)
    fun openEvent(eventId: String)

    @StateStrategyType(SkipStrategy::class)
    fun openWebFragment(link: String)

}
