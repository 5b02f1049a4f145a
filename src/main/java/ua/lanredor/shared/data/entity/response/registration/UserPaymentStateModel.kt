/*
 * Holds one user's registration and payment status for an event: scanned, cancelled, refunded and
 * paid flags, scan time, IDs, messenger and card details, plus nested user, price, event and form
 * answers, all nullable.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.entity.response.users.UserModel

/**
 * Answers sit in a HashSet, so equal answers collapse into one.
 */
@Serializable
data class UserPaymentStateModel(
    val userAlreadyScanned: Boolean?,
    val userScannedDate: Long?,
    val userAlreadyCancelled: Boolean?,
    val userAlreadyRefunded: Boolean?,
    val userAlreadyPaid: Boolean?,
    val registeringUserId: String?,
    val eventId: String?,
    val registrationFormId: String?,
    val messengerUserName: String?,
    val messengerChatId: String?,
    val paymentId: String?,
    val paymentCardMask: String?,
    val user: UserModel?,
    val price: PriceModel?,
    val answers: HashSet<UserFormAnswerModel>?,
    val event: EventModel?,
) {
    /**
     * Sets all sixteen fields to null, giving an empty instance.
     */
    constructor() : this(
        null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null,
    )
}
