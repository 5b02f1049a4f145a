/*
 * Seat availability of one event in a registration form, split per price.
 */
package ua.lanredor.entity.response.registration

import ua.lanredor.shared.data.utils.EMPTY

data class AvailableSeatsItem(
    val registrationFormId: String,
    val eventId: String,
    val eventNotAvailable: Boolean,
    val availableSeatsPerPrice: List<AvailableSeatsPerPriceItem>
) {
    /**
     * Defaults: eventNotAvailable false, empty price list.
     */
    constructor() : this(String.EMPTY, String.EMPTY, false, emptyList())
}
