/*
 * A suspending sign-out that yields a Failure as Left or a Boolean as Right.
 */
package ua.lanredor.domain.utils

import ua.lanredor.domain.exception.Failure

/** An interactor that drops its user's cached data when the user signs out. */
interface SignOutHelper {
    suspend fun signOutUser(): Either<Failure, Boolean>
}
