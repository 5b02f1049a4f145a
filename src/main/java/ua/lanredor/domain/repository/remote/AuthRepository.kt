/*
 * Declares the authentication calls as suspend functions, each returning an Either of Failure or
 * result; sign-in and refresh give a Token, while sign-up and the email actions give only a
 * Boolean.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.entity.Token
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface AuthRepository {

    suspend fun signUp(username: String, password: String, email: String): Either<Failure, Boolean>

    suspend fun signIn(username: String, password: String): Either<Failure, Token>

    suspend fun refreshToken(refreshToken: String): Either<Failure, Token>

    /**
     * Both social sign-in tokens are nullable, so implementations must accept null.
     */
    suspend fun signInWithGoogle(token: String?): Either<Failure, Token>

    suspend fun signInWithFacebook(token: String?): Either<Failure, Token>

    suspend fun forgotPassword(email: String): Either<Failure, Boolean>

    suspend fun resendVerification(email: String): Either<Failure, Boolean>

}
