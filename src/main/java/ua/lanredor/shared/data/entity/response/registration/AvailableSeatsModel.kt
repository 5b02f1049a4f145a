/*
 * Serializable model of seat availability for a registration form and event, split by price.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

@Serializable
data class AvailableSeatsModel(
    val registrationFormId: String?,
    val eventId: String?,
    val eventNotAvailable: Boolean?,
    val availableSeatsPerPrice: List<AvailableSeatsPerPriceModel>?
) {
    /**
     * The no-argument form sets both ids to String.EMPTY and leaves the flag and list null.
     */
    constructor() : this(String.EMPTY, String.EMPTY, null, null)
}
