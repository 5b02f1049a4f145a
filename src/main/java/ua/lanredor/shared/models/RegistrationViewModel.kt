/*
 * Forwards a payment status check for one paymentId to RegistrationInteractor and returns its flow
 * of Failure or UserPaymentState, keeping no state here.
 */
package ua.lanredor.shared.models

import kotlinx.coroutines.flow.Flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.registration.UserPaymentState
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.RegistrationInteractor

class RegistrationViewModel(
    private val registrationInteractor: RegistrationInteractor
) : ViewModel() {

    fun checkRegistrationFormTicketStatus(paymentId: String): Flow<Either<Failure, UserPaymentState>> {
        return registrationInteractor.checkRegistrationFormTicketStatus(paymentId = paymentId)
    }
}
