/*
 * Converts a UserPaymentStateModel, whose fields may be null, into a UserPaymentState with no
 * nulls. Flags fall back to false, the scanned date to 0 and ids and text to empty strings. The
 * nested user, price and event go through injected mappers, or become default instances when
 * absent. The answer set always goes through the set mapper, even when it is missing.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.entity.response.registration.UserFormAnswerModel
import ua.lanredor.shared.data.entity.response.registration.UserPaymentStateModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.registration.UserFormAnswer
import ua.lanredor.shared.entity.response.registration.UserPaymentState
import ua.lanredor.shared.entity.response.users.User

/**
 * Each injected function converts one nested part. The answers function works on a whole HashSet,
 * which matches the signature of UserFormAnswersDataMapper rather than the single-answer mapper.
 */
class UserPaymentStateDataMapper(
    private val answersMapper: (HashSet<UserFormAnswerModel>) -> HashSet<UserFormAnswer>,
    private val userMapper: (UserModel) -> User,
    private val priceMapper: (PriceModel) -> Price,
    private val eventMapper: (EventModel) -> Event,
) : (UserPaymentStateModel) -> UserPaymentState {

    override fun invoke(userPaymentStateModel: UserPaymentStateModel): UserPaymentState {
        return with(userPaymentStateModel) {
            // For example, a model with userAlreadyPaid, price and answers all null yields
            // userAlreadyPaid false, price Price(), and answers equal to whatever answersMapper
            // returns for an empty set. With UserFormAnswersDataMapper that is an empty set.
            UserPaymentState(
                userAlreadyScanned = userAlreadyScanned ?: false,
                userScannedDate = userScannedDate ?: 0,
                userAlreadyCancelled = userAlreadyCancelled ?: false,
                userAlreadyRefunded = userAlreadyRefunded ?: false,
                userAlreadyPaid = userAlreadyPaid ?: false,
                registeringUserId = registeringUserId ?: String.EMPTY,
                eventId = eventId ?: String.EMPTY,
                registrationFormId = registrationFormId ?: String.EMPTY,
                messengerUserName = messengerUserName ?: String.EMPTY,
                messengerChatId = messengerChatId ?: String.EMPTY,
                paymentCardMask = paymentCardMask ?: String.EMPTY,
                paymentId = paymentId ?: String.EMPTY,
                user = user?.let(userMapper) ?: User(),
                price = price?.let(priceMapper) ?: Price(),
                answers = answersMapper(answers ?: hashSetOf()),
                event = event?.let(eventMapper) ?: Event(),
            )
        }
    }
}
