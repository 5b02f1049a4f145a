/*
 * Gives the UI one entry point for event details, listings, interest and interaction counters,
 * attendee messaging, creation-form validation, fee calculation and saving, all backed by the
 * injected EventsInteractor. The class keeps no state of its own. Each method forwards to the
 * interactor method of the same name and, except cleanFilters, returns that call's result with its
 * type inferred. Listings are paged by a page number the caller supplies. The creation state is
 * passed to saveEventCreationState and requested again through restoreEventCreationState.
 */
package ua.lanredor.shared.models

import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.interactor.EventsInteractor

internal class EventViewModel(
    private val eventsInteractor: EventsInteractor
) : ViewModel() {

    /**
     * Named arguments keep eventId and locale from being swapped, since both are Strings.
     */
    fun loadEventDetails(eventId: String, locale: String) =
        eventsInteractor.loadEventDetails(eventId = eventId, locale = locale)

    /**
     * userId is nullable here, in loadInterests and in the preview loaders, and null is forwarded
     * as is.
     */
    fun loadArchivedEvents(userId: String?, page: Int) =
        eventsInteractor.loadArchivedEvents(userId, page)

    fun loadInterests(userId: String?, page: Int) =
        eventsInteractor.loadInterests(userId, page)

    fun addEventInterest(eventId: String) =
        eventsInteractor.addEventInterest(eventId)

    fun removeEventInterest(eventId: String) =
        eventsInteractor.removeEventInterest(eventId)

    fun addEventInteraction(eventId: String) =
        eventsInteractor.addEventInteraction(eventId)

    fun loadEventInteractions(eventId: String) =
        eventsInteractor.loadEventInteractions(eventId)

    fun addEventShareCount(eventId: String) =
        eventsInteractor.addEventShareCount(eventId)

    fun addEventTicketCount(eventId: String) =
        eventsInteractor.addEventTicketCount(eventId)

    fun loadCreatedPastEvents(userId: String, page: Int) =
        eventsInteractor.loadCreatedPastEvents(userId, page)

    fun loadCreatedUpcomingEvents(userId: String, page: Int) =
        eventsInteractor.loadCreatedUpcomingEvents(userId, page)

    fun getCurrentCity() = eventsInteractor.getCurrentCity()

    fun loadUserCreatedUpcomingEventsPreview(userId: String?) =
        eventsInteractor.loadUserCreatedUpcomingEventsPreview(userId)

    fun loadUserPlannedEventsPreview(userId: String?) =
        eventsInteractor.loadUserPlannedEventsPreview(userId)

    fun loadSimilarEvents(categoryUniqueCodes: List<String>, eventPositionUniqueCode: String) =
        eventsInteractor.loadSimilarEvents(categoryUniqueCodes, eventPositionUniqueCode)

    /**
     * positionUniqueCode may be null, while the category code is required.
     */
    fun loadCategoryEventsSearch(categoryUniqueCode: String,
                                 positionUniqueCode: String?,
                                 page: Int) =
        eventsInteractor.loadCategoryEventsSearch(categoryUniqueCode, positionUniqueCode, page)

    fun checkIfFiltersApplied() = eventsInteractor.checkIfFiltersApplied()

    /**
     * Block body, so this returns Unit and drops any value the interactor's cleanFilters produces.
     */
    fun cleanFilters() {
        eventsInteractor.cleanFilters()
    }

    fun loadEventsSearch(keyword: String, page: Int) =
        eventsInteractor.loadEventsSearch(keyword, page)

    fun loadFollowings(page: Int) = eventsInteractor.loadFollowings(page)

    /**
     * Takes a radius, a latitude/longitude pair and a time zone name, all forwarded in this order.
     */
    fun loadNearestEvents(radius: Double,
                          latitude: Double,
                          longitude: Double,
                          timeZone: String) =
        eventsInteractor.loadNearestEvents(radius, latitude, longitude, timeZone)

    fun loadPopularEvents(
        page: Int,
        timeZone: String,
        locale: String
    ) =
        eventsInteractor.loadPopularEvents(page, timeZone, locale)

    fun cancelEvent(eventId: String) = eventsInteractor.cancelEvent(eventId)

    fun loadRegistrationFormResult(eventId: String) =
        eventsInteractor.loadRegistrationFormResult(eventId = eventId)

    /**
     * shouldAttach is passed on as pushNotification. The rename happens only here, so callers use
     * a different name from the interactor's parameter.
     */
    fun sendRegisteredAttendeesMessage(eventId: String,
                                       message: String,
                                       shouldAttach: Boolean,
                                       attendeeStatus: String) =
        eventsInteractor.sendRegisteredAttendeesMessage(eventId = eventId,
            message = message, pushNotification = shouldAttach, attendeeStatus = attendeeStatus)

    fun validateTitle(title: String) =
        eventsInteractor.validateTitle(title)

    /**
     * Both times are Long values forwarded in start, end order.
     */
    fun validateTime(startTime: Long, endTime: Long) =
        eventsInteractor.validateTime(startTime, endTime)

    /**
     * Both arguments accept null and are forwarded as is.
     */
    fun validatePosition(position: PositionCreation?,
                         online: Boolean?) =
        eventsInteractor.validatePosition(position, online)

    fun validateImage(image: String?) =
        eventsInteractor.validateImage(image)

    fun validateDescription(description: String) =
        eventsInteractor.validateDescription(description)

    fun validateCategories(categories: List<String>?) =
        eventsInteractor.validateCategories(categories)

    /**
     * validateTicketLink is a flag passed beside the price list, which may be null.
     */
    fun validatePrice(validateTicketLink: Boolean,
                      prices: List<PriceCreation>?) =
        eventsInteractor.validatePrice(validateTicketLink, prices)

    fun validateEvent(event: EventCreation) =
        eventsInteractor.validateEvent(event)

    fun sendEventReport(eventId: String, report: String) =
        eventsInteractor.sendEventReport(eventId, report)

    /**
     * Takes the message and attendee status that sendRegisteredAttendeesMessage also receives,
     * without the event id or the attach flag.
     */
    fun validaAttendeesMessage(message: String, attendeeStatus: String) =
        eventsInteractor.validaAttendeesMessage(message, attendeeStatus)

    fun calculateTicketServiceFee(priceAmount: Double,
                                  currency: String,
                                  includeFeeInPrice: Boolean
    ) =
        eventsInteractor.calculateTicketServiceFee(priceAmount, currency, includeFeeInPrice)

    fun saveEventCreationState(eventCreation: EventCreation) =
        eventsInteractor.saveEventCreationState(eventCreation)

    fun restoreEventCreationState() = eventsInteractor.restoreEventCreationState()

    /**
     * eventToChange defaults to null, so callers that omit it pass null to the interactor. A
     * non-null value is forwarded beside the new event.
     */
    fun saveEvent(shouldSendNotification: Boolean,
                  event: EventCreation,
                  eventToChange: EventCreation? = null) =
        eventsInteractor.saveEvent(shouldSendNotification, event, eventToChange)
}
