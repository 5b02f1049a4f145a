/*
 * Forwards sign-out to SignOutInteractor and returns its flow of Failure or Boolean, keeping no
 * state of its own.
 */
package ua.lanredor.shared.models

import kotlinx.coroutines.flow.Flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.SignOutInteractor

class SignOutViewModel(
    private val signOutInteractor: SignOutInteractor
) : ViewModel() {

    fun signOut(): Flow<Either<Failure, Boolean>> {
        return signOutInteractor.signOut()
    }
}
