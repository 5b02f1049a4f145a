/*
 * Declares the suspend contract for event registration: creating forms and saving answers, listing
 * a user's forms, cancelling participation, checking payment state, fetching ticket and attendee
 * files as bytes, checking seat availability and creating orders. Each call returns an Either of
 * Failure or result. The three payment checks all produce a UserPaymentState, keyed either by a
 * payment id or by the user, event and price ids.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.registration.AnswersCreation
import ua.lanredor.shared.entity.request.registration.OrderCreation
import ua.lanredor.shared.entity.request.registration.RegistrationFormCreation
import ua.lanredor.shared.entity.response.registration.AvailableSeats
import ua.lanredor.shared.entity.response.registration.Order
import ua.lanredor.shared.entity.response.registration.RegistrationForm
import ua.lanredor.shared.entity.response.registration.UserPaymentState
import ua.lanredor.shared.exception.Failure

interface RegistrationRepository {

    /**
     * Returns the same RegistrationFormCreation type it receives, not a RegistrationForm. userName
     * defaults to String.EMPTY ahead of the required argument, so registrationForm must be named
     * when userName is omitted.
     */
    suspend fun createRegistrationForm(
        userName: String = String.EMPTY,
        registrationForm: RegistrationFormCreation
    ): Either<Failure, RegistrationFormCreation>

    suspend fun saveRegistrationFormAnswers(
        answers: AnswersCreation
    ): Either<Failure, String>

    suspend fun loadRegistrationForm(
        registrationFormId: String
    ): Either<Failure, RegistrationForm>

    suspend fun loadUserRegistrationForms(
        userName: String = String.EMPTY
    ): Either<Failure, List<RegistrationForm>>

    /**
     * Cancelling takes the email, phone number and chat id along with the form, event and payment
     * ids, and yields only a Boolean.
     */
    suspend fun cancelUserEventParticipation(
        registrationFormId: String,
        eventId: String,
        paymentId: String,
        email: String,
        phoneNumber: String,
        chatId: String
    ): Either<Failure, Boolean>

    suspend fun checkRegistrationFormTicketStatus(
        userName: String = String.EMPTY,
        paymentId: String
    ): Either<Failure, UserPaymentState>

    suspend fun checkRegistrationFormTicketInfoInternal(
        paymentId: String
    ): Either<Failure, UserPaymentState>

    suspend fun checkUserRegistrationPaymentExistence(
        registeringUserId: String,
        eventId: String,
        priceId: String
    ): Either<Failure, UserPaymentState>

    suspend fun loadRegisteringUserTicketFile(
        eventId: String,
        paymentId: String
    ): Either<Failure, ByteArray>

    suspend fun loadRegisteringUserAttendeeFile(
        eventId: String,
        registeringUserId: String
    ): Either<Failure, ByteArray>

    /**
     * Seat availability is keyed by the event plus the same email, phone number and chat id used
     * for cancellation.
     */
    suspend fun loadAvailableSeatsInformation(
        eventId: String,
        email: String,
        phoneNumber: String,
        chatId: String
    ): Either<Failure, AvailableSeats>

    suspend fun createOrder(order: OrderCreation): Either<Failure, Order>

}
