/*
 * Converts a user's payment state into its presentation item. Flags, ids and messenger and payment
 * details pass straight across, while price, user, answers and event are each turned into item
 * form by a mapper supplied at construction. The class keeps no state of its own, so one instance
 * can be reused for any number of states, and the result depends only on the input and those four
 * functions.
 */
package ua.lanredor

import java.util.HashSet
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.registration.UserFormAnswerItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.entity.response.users.UserPaymentStateItem
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.registration.UserFormAnswer
import ua.lanredor.shared.entity.response.registration.UserPaymentState
import ua.lanredor.shared.entity.response.users.User

/**
 * The four mappers run once each per state, in the order price, user, answers, event, because
 * Kotlin evaluates arguments as written; an exception from any of them ends the mapping and no
 * item is returned.
 */
internal class PaymentStatePresentationMapper(
    private val priceMapper: (Price) -> PriceItem,
    private val userMapper: (User) -> UserItem,
    private val answersMapper: (HashSet<UserFormAnswer>) -> HashSet<UserFormAnswerItem>,
    private val eventMapper: (Event) -> EventItem
) : (UserPaymentState) -> UserPaymentStateItem {

    /**
     * Nested values go through the injected mappers. Answers always go through
     * answersMapper as a HashSet, which carries no order. Every other field is copied by name.
     */
    override fun invoke(paymentState: UserPaymentState) = UserPaymentStateItem(
        userAlreadyScanned = paymentState.userAlreadyScanned,
        userScannedDate = paymentState.userScannedDate,
        userAlreadyCancelled = paymentState.userAlreadyCancelled,
        userAlreadyRefunded = paymentState.userAlreadyRefunded,
        userAlreadyPaid = paymentState.userAlreadyPaid,
        registeringUserId = paymentState.registeringUserId,
        eventId = paymentState.eventId,
        registrationFormId = paymentState.registrationFormId,
        messengerUserName = paymentState.messengerUserName,
        messengerChatId = paymentState.messengerChatId,
        paymentId = paymentState.paymentId,
        paymentCardMask = paymentState.paymentCardMask,
        price = priceMapper(paymentState.price),
        user = userMapper(paymentState.user),
        answers = answersMapper(paymentState.answers),
        event = eventMapper(paymentState.event)
    )

}
