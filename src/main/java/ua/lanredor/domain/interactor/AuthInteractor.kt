/*
 * Checks user input for sign-in, sign-up, password reset and verification resend, calls the auth
 * repository only after that input passes, and saves returned tokens through the storage
 * interactor. Each public suspend method returns Either. A validation Failure returns before any
 * repository call, and a repository Left is passed on as is. Sign-in results go through
 * saveTokenInfo, which stores the tokens, username and user id. refreshToken stores only the two
 * tokens, and social sign-ins forward their nullable token without any local check.
 */
package ua.lanredor.domain.interactor

import ua.lanredor.domain.entity.Token
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.AuthRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.Patterns

class AuthInteractor(private val authRepository: AuthRepository,
                     private val storageInteractor: StorageInteractor) {

    /**
     * Only the validation Failure is rewrapped here; the repository is never called for an empty
     * or malformed email.
     */
    suspend fun forgotPassword(email: String): Either<Failure, Boolean> {
        return when (val validation = validateEmail(email)) {
            is Either.Left -> Either.Left(validation.a)
            is Either.Right -> forgotPasswordWithValidatedEmail(email)
        }
    }

    /**
     * Rebuilds the repository's Either with the same Failure or Boolean, so the caller sees the
     * repository result unchanged.
     */
    private suspend fun forgotPasswordWithValidatedEmail(email: String): Either<Failure, Boolean> {
        return when (val result = authRepository.forgotPassword(email)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    suspend fun refreshToken(): Either<Failure, Boolean> {
        // The stored refresh token is sent as is. Storage is written only on Right, so a failed
        // refresh leaves the old tokens in place. Username and user id are never touched here.
        val refreshToken = storageInteractor.getRefreshToken()
        return when (val result = authRepository.refreshToken(refreshToken)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> {
                storageInteractor.setAccessToken(result.b.accessToken)
                storageInteractor.setRefreshToken(result.b.refreshToken)
                Either.Right(true)
            }
        }
    }

    suspend fun resendVerification(email: String): Either<Failure, Boolean> {
        return when (val validation = validateEmail(email)) {
            is Either.Left -> Either.Left(validation.a)
            is Either.Right -> resendVerificationWithValidatedEmail(email)
        }
    }

    private suspend fun resendVerificationWithValidatedEmail(email: String): Either<Failure, Boolean> {
        return when (val result = authRepository.resendVerification(email)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    /**
     * validateCredentials checks only lengths, so an empty username is reported as
     * UsernameLengthError, not UsernameNotSpecifiedError.
     */
    suspend fun signIn(username: String, password: String): Either<Failure, Boolean> {
        return when (val validation = validateCredentials(username, password)) {
            is Either.Left -> Either.Left(validation.a)
            is Either.Right -> signInWithValidatedCredentials(username, password)
        }
    }

    private suspend fun signInWithValidatedCredentials(username: String, password: String): Either<Failure, Boolean> {
        return when (val result = authRepository.signIn(username, password)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> saveTokenInfo(result.b)
        }
    }

    /**
     * No local validation is done, and a null token goes straight to the repository, which decides
     * the outcome.
     */
    suspend fun signInWithFacebook(token: String?): Either<Failure, Boolean> {
        return when (val result = authRepository.signInWithFacebook(token)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> saveTokenInfo(result.b)
        }
    }

    suspend fun signInWithGoogle(token: String?): Either<Failure, Boolean> {
        return when (val result = authRepository.signInWithGoogle(token)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> saveTokenInfo(result.b)
        }
    }

    /**
     * isPoliciesApplied is used only during validation and is not sent to the repository. A
     * successful sign-up stores no tokens.
     */
    suspend fun signUp(username: String, password: String, email: String, isPoliciesApplied: Boolean): Either<Failure, Boolean> {
        return when (val validation = validateRegistrationInfo(username, password, email, isPoliciesApplied)) {
            is Either.Left -> Either.Left(validation.a)
            is Either.Right -> signUpWithValidatedRegistrationInfo(username, password, email)
        }
    }

    private suspend fun signUpWithValidatedRegistrationInfo(username: String, password: String, email: String): Either<Failure, Boolean> {
        return when (val result = authRepository.signUp(username, password, email)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    /**
     * The username is checked first, so "ab" with "123" yields UsernameLengthError, while "abc"
     * with "12345" yields PasswordLengthError.
     */
    fun validateCredentials(username: String, password: String): Either<Failure, Boolean> {
        return when {
            username.length < USERNAME_LENGTH -> Either.Left(Failure.UsernameLengthError)
            password.length < PASSWORD_LENGTH -> Either.Left(Failure.PasswordLengthError)
            else -> Either.Right(true)
        }
    }

    /**
     * The empty check comes before the pattern, so "" yields EmailNotSpecifiedError rather than
     * EmailFormatError.
     */
    fun validateEmail(email: String): Either<Failure, Boolean> {
        return when {
            email.isEmpty() -> Either.Left(Failure.EmailNotSpecifiedError)
            !Patterns.EMAIL_ADDRESS_PATTERN.matcher(email).matches() -> Either.Left(Failure.EmailFormatError)
            else -> Either.Right(true)
        }
    }

    fun validatePassword(password: String): Either<Failure, Boolean> {
        return when {
            password.isEmpty() -> Either.Left(Failure.PasswordNotSpecifiedError)
            password.length < PASSWORD_LENGTH -> Either.Left(Failure.PasswordLengthError)
            else -> Either.Right(true)
        }
    }

    /**
     * All three validators run, but only the first failure is returned, in the order username,
     * email, password, then policies. For example, a valid username with a bad email and an empty
     * password yields EmailFormatError, and the password error is dropped.
     */
    fun validateRegistrationInfo(username: String, password: String, email: String, isPoliciesApplied: Boolean): Either<Failure, Boolean> {
        val usernameValidation = validateUsername(username)
        val emailValidation = validateEmail(email)
        val passwordValidation = validatePassword(password)
        if (usernameValidation is Either.Left) {
            return Either.Left(usernameValidation.a)
        } else if (emailValidation is Either.Left) {
            return Either.Left(emailValidation.a)
        } else if (passwordValidation is Either.Left) {
            return Either.Left(passwordValidation.a)
        } else if (!isPoliciesApplied) {
            return Either.Left(Failure.PoliciesNotAppliedError)
        }
        return Either.Right(true)
    }

    fun validateUsername(username: String): Either<Failure, Boolean> {
        return when {
            username.isEmpty() -> Either.Left(Failure.UsernameNotSpecifiedError)
            username.length < USERNAME_LENGTH -> Either.Left(Failure.UsernameLengthError)
            else -> Either.Right(true)
        }
    }

    /**
     * This always returns Right(true). It writes access token, refresh token, username and user id
     * in that order.
     */
    private fun saveTokenInfo(token: Token): Either<Failure, Boolean> {
        storageInteractor.apply {
            setAccessToken(token.accessToken)
            setRefreshToken(token.refreshToken)
            setUsername(token.username)
            setUserId(token.userId)
        }
        return Either.Right(true)
    }

    companion object {
        /**
         * These minimum lengths are inclusive: "abc" passes the username check and "ab" fails it;
         * a password needs at least 6 characters.
         */
        const val USERNAME_LENGTH = 3
        const val PASSWORD_LENGTH = 6
    }

}
