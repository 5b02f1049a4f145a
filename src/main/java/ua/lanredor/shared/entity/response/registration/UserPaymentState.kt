/*
 * Holds one user's state for an event registration: scan, cancel, refund and paid flags, the ids
 * tying it to a form, messenger chat and payment, and the related user, price, event and form
 * answers.
 */
package ua.lanredor.shared.entity.response.registration

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.users.User

/**
 * Every property has a default, so an instance can be built with no arguments and filled in
 * through copy; answers is a HashSet, so equal answers are kept only once.
 */
data class UserPaymentState(
    val userAlreadyScanned: Boolean = false,
    val userScannedDate: Long = 0,
    val userAlreadyCancelled: Boolean = false,
    val userAlreadyRefunded: Boolean = false,
    val userAlreadyPaid: Boolean = false,

    val registeringUserId: String = String.EMPTY,
    val eventId: String = String.EMPTY,
    val registrationFormId: String = String.EMPTY,
    val messengerUserName: String = String.EMPTY,
    val messengerChatId: String = String.EMPTY,
    val paymentCardMask: String = String.EMPTY,
    val paymentId: String = String.EMPTY,
    val user: User = User(),
    val price: Price = Price(),
    val answers: HashSet<UserFormAnswer> = hashSetOf(),
    val event: Event = Event()
)
