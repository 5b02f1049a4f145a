/*
 * Wraps each registration call on BlinkApi in a suspend function that returns Either, with a
 * Failure on the Left or a domain value on the Right. Most methods follow the same steps: map the
 * domain request to a data model with an injected function, call BlinkApi, await the response with
 * the injected coroutine context, then map the result back to a domain type. Any Throwable raised
 * inside the try block becomes a Left. This includes errors from the network, from a mapper or
 * from a `!!` assertion. The two file downloads convert errors with
 * errorRegistrationFormResultResponse, and every other method uses errorRegistrationResponse. The
 * class has no mutable state, since all mappers and the context are fixed at construction.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.entity.request.registration.AnswersCreationModel
import ua.lanredor.shared.data.entity.request.registration.OrderCreationModel
import ua.lanredor.shared.data.entity.request.registration.RegistrationFormCreationModel
import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsModel
import ua.lanredor.shared.data.entity.response.registration.OrderModel
import ua.lanredor.shared.data.entity.response.registration.RegistrationFormModel
import ua.lanredor.shared.data.entity.response.registration.UserPaymentStateModel
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorRegistrationFormResultResponse
import ua.lanredor.shared.data.utils.errorRegistrationResponse
import ua.lanredor.shared.entity.request.registration.AnswersCreation
import ua.lanredor.shared.entity.request.registration.OrderCreation
import ua.lanredor.shared.entity.request.registration.RegistrationFormCreation
import ua.lanredor.shared.entity.response.registration.AvailableSeats
import ua.lanredor.shared.entity.response.registration.Order
import ua.lanredor.shared.entity.response.registration.RegistrationForm
import ua.lanredor.shared.entity.response.registration.UserPaymentState
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.RegistrationRepository

/**
 * Every model conversion is injected as a function, so this class does no mapping of its own.
 * mapRegistrationFormCreationDataDto and mapRegistrationFormCreationDomainDto convert in opposite
 * directions between the same pair of types.
 */
class RegistrationRepositoryImpl(
    private val blinkApi: BlinkApi,
    private val context: CoroutineContext,
    private val mapRegistrationFormsDto: (List<RegistrationFormModel>) -> List<RegistrationForm>,
    private val mapRegistrationFormDto: (RegistrationFormModel) -> RegistrationForm,
    private val mapAvailableSeatsDto: (AvailableSeatsModel) -> AvailableSeats,
    private val mapUserPaymentStateDto: (UserPaymentStateModel) -> UserPaymentState,
    private val mapAnswersCreation: (AnswersCreation) -> AnswersCreationModel,
    private val mapRegistrationFormCreationDataDto: (RegistrationFormCreation) -> RegistrationFormCreationModel,
    private val mapRegistrationFormCreationDomainDto: (RegistrationFormCreationModel) -> RegistrationFormCreation,
    private val mapOrderCreationDataDto: (OrderCreation) -> OrderCreationModel,
    private val mapOrderDomainDto: (OrderModel) -> Order,
) : RegistrationRepository {

    override suspend fun loadAvailableSeatsInformation(
        eventId: String,
        email: String,
        phoneNumber: String,
        chatId: String,
    ): Either<Failure, AvailableSeats> {
        return try {
            // BlinkApi takes chatId before email and phoneNumber, while this method's parameters
            // put chatId last. Keeping the order swapped here is what sends each value to the
            // right parameter.
            val availableSeatsModel =
                blinkApi.loadAvailableSeatsInformation(eventId, chatId, email, phoneNumber)
            // The mapper runs only after awaitResponse returns. An exception from either the await
            // or the mapper lands in the catch below.
            Either.Right(mapAvailableSeatsDto(availableSeatsModel.awaitResponse(context)))
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun loadRegistrationForm(registrationFormId: String): Either<Failure, RegistrationForm> {
        return try {
            val registrationFormModel = blinkApi.loadRegistrationForm(registrationFormId)
            Either.Right(mapRegistrationFormDto(registrationFormModel.awaitResponse(context)))
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun loadUserRegistrationForms(userName: String): Either<Failure, List<RegistrationForm>> {
        return try {
            // An empty userName is sent as null, so "" and no user name reach the API in the same
            // way. A value such as "abc" is passed through unchanged.
            val registrationFormsModel =
                blinkApi.loadUserRegistrationForms(if (userName.isEmpty()) null else userName)
            Either.Right(mapRegistrationFormsDto(registrationFormsModel.awaitResponse(context)))
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun saveRegistrationFormAnswers(answers: AnswersCreation): Either<Failure, String> {
        return try {
            val messageModel = blinkApi.saveRegistrationFormAnswers(mapAnswersCreation(answers))
            // If the response has no userId, `!!` throws a NullPointerException. The catch turns
            // it into a Left like any other error, so a Right always carries a non-null id.
            Either.Right(messageModel.awaitResponse(context).userId!!)
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun cancelUserEventParticipation(
        registrationFormId: String,
        eventId: String,
        paymentId: String,
        email: String,
        phoneNumber: String,
        chatId: String
    ): Either<Failure, Boolean> {
        return try {
            // As in loadAvailableSeatsInformation, chatId is passed before email and phoneNumber
            // to match the BlinkApi parameter order.
            blinkApi.cancelUserEventParticipation(
                registrationFormId,
                eventId,
                paymentId,
                chatId,
                email,
                phoneNumber,
            ).awaitResponse(context)
            // The response body is discarded, and success means only that awaitResponse returned
            // without throwing. A Right is therefore always true, and any failure arrives as a
            // Left.
            Either.Right(true)
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun createOrder(order: OrderCreation): Either<Failure, Order> {
        return try {
            // mapOrderCreationDataDto runs inside the try block, so an exception while building
            // the request also becomes a Left rather than escaping.
            val orderModel = blinkApi.createOrder(mapOrderCreationDataDto(order))
            Either.Right(mapOrderDomainDto(orderModel.awaitResponse(context)))
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun checkUserRegistrationPaymentExistence(
        registeringUserId: String,
        eventId: String,
        priceId: String,
    ): Either<Failure, UserPaymentState> {
        return try {
            val userPaymentStateModel =
                blinkApi.checkUserRegistrationPaymentExistence(registeringUserId, eventId, priceId)
            Either.Right(mapUserPaymentStateDto(userPaymentStateModel.awaitResponse(context)))
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun checkRegistrationFormTicketStatus(
        userName: String,
        paymentId: String,
    ): Either<Failure, UserPaymentState> {
        return try {
            // An empty userName becomes null here too. paymentId is always sent as given, even
            // when it is empty.
            val userPaymentStateModel = blinkApi.checkRegistrationFormTicketStatus(
                if (userName.isEmpty()) null else userName,
                paymentId
            )
            Either.Right(mapUserPaymentStateDto(userPaymentStateModel.awaitResponse(context)))
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun checkRegistrationFormTicketInfoInternal(paymentId: String): Either<Failure, UserPaymentState> {
        return try {
            val userPaymentStateModel =
                blinkApi.checkRegistrationFormTicketInfoInternal(paymentId)
            Either.Right(mapUserPaymentStateDto(userPaymentStateModel.awaitResponse(context)))
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun createRegistrationForm(
        userName: String,
        registrationForm: RegistrationFormCreation,
    ): Either<Failure, RegistrationFormCreation> {
        return try {
            // The request is converted to the data model before the call. The created form is then
            // mapped back with the reverse mapper, so the caller gets the same domain type it
            // passed in.
            val registrationFormModel = mapRegistrationFormCreationDataDto(registrationForm)
            val createdRegistrationFormModel = blinkApi.createRegistrationForm(
                if (userName.isEmpty()) null else userName,
                registrationFormModel
            )
            Either.Right(mapRegistrationFormCreationDomainDto(createdRegistrationFormModel.awaitResponse(context)))
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationResponse())
        }
    }

    override suspend fun loadRegisteringUserAttendeeFile(eventId: String, registeringUserId: String): Either<Failure, ByteArray> {
        return try {
            val response = blinkApi.loadRegisteringUserAttendeeFile(
                eventId,
                registeringUserId
            )
            // If the API call returns null, `!!` throws, and the catch reports it as a Left. The
            // awaited bytes are returned as they are, with no mapper applied.
            Either.Right(response!!.awaitResponse(context))
        } catch (error: Throwable) {
            // Download errors go through errorRegistrationFormResultResponse instead of
            // errorRegistrationResponse, so callers may see a different Failure for the same
            // underlying error.
            Either.Left(error.errorRegistrationFormResultResponse())
        }
    }

    override suspend fun loadRegisteringUserTicketFile(eventId: String, paymentId: String): Either<Failure, ByteArray> {
        return try {
            val response = blinkApi.loadRegisteringUserTicketFile(
                eventId,
                paymentId
            )
            // A null call result is handled the same way as for the attendee file: the throw
            // becomes a Left, and the bytes are otherwise passed through unmapped.
            Either.Right(response!!.awaitResponse(context))
        } catch (error: Throwable) {
            Either.Left(error.errorRegistrationFormResultResponse())
        }
    }
}
