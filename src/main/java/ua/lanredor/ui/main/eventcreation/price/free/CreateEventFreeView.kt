/*
 * Declares the calls a presenter can make on this screen, adding to those inherited from
 * BaseMvpView and BaseMainFlowView. Each call is tagged with the strategy that decides whether it
 * is kept and replayed to a view attached later.
 */
package ua.lanredor.ui.main.eventcreation.price.free

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.info.HowToItem

interface CreateEventFreeView : BaseMvpView, BaseMainFlowView {

    /**
     * SkipStrategy methods are one-shot: they reach only views attached at call time and are never
     * replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun bindFreeEntryState()

    @StateStrategyType(SkipStrategy::class)
    fun bindRegistrationRequiredState()

    /**
     * AddToEndSingleStrategy keeps only the newest call of this method in the queue and replays it
     * when a view attaches.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeCreateEventBtnAlpha(alpha: Float)

    @StateStrategyType(SkipStrategy::class)
    fun checkPricingCurrentState()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun displayLinkInfo(link: String, seatsLimit: String, seatsPerAttendeeLimit: String)

    /**
     * hideSaveButton and showSaveButton each keep their own latest entry, so both can be queued;
     * the one called last is replayed last.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideSaveButton()

    @StateStrategyType(SkipStrategy::class)
    fun openBlinkRegistrationHowTo(howTo: HowToItem)

    /**
     * The last two parameters are nullable; all others must be non-null.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openCreateEventEndFragment(
            eventId: String,
            eventTitle: String,
            eventImage: String,
            eventStartTime: Long,
            eventEndTime: Long,
            organizerFullName: String,
            organizerImage: String,
            organizerUsername: String,
            organizerId: String,
            isOrganizerVerified: Boolean,
            registrationFormId: String?,
            registrationLink: String?
    )

    @StateStrategyType(SkipStrategy::class)
    fun openRegistrationFormCreation()

    @StateStrategyType(SkipStrategy::class)
    fun saveEventCreationStateInfo()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSaveButton()

}
