/*
 * Wraps authentication calls to the remote repositories in cold flows that each emit one Either
 * when collected, running on the injected coroutine context. Username, password, email and policy
 * input is checked locally first, and a failed check is emitted as Left without calling the
 * repository. Successful sign-ins and the stored-token refresh pass the returned Token through
 * saveTokenInfo, which writes it into StorageInteractor and then calls clearToken on the users
 * repository. Sign-up, the explicit-argument refresh and the chat-settings calls pass repository
 * results through without touching storage.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.Patterns
import ua.lanredor.shared.entity.Token
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.exception.EmailFormatError
import ua.lanredor.shared.exception.EmailNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.PasswordLengthError
import ua.lanredor.shared.exception.PasswordNotSpecifiedError
import ua.lanredor.shared.exception.PoliciesNotAppliedError
import ua.lanredor.shared.exception.UsernameLengthError
import ua.lanredor.shared.exception.UsernameNotSpecifiedError
import ua.lanredor.shared.repository.remote.AuthRepository
import ua.lanredor.shared.repository.remote.UsersRemoteRepository

/**
 * Performs authentication and authorization actions.
 */
class AuthInteractor(
    private val authRepository: AuthRepository,
    private val usersRepository: UsersRemoteRepository,
    private val storageInteractor: StorageInteractor,
    private val platform: AppInfo,
    private val context: CoroutineContext
) : BaseInteractor(context) {

    /**
     * Emits EmailNotSpecifiedError or EmailFormatError without a network call when the address
     * fails validateEmail; otherwise emits the repository's result.
     */
    fun forgotPassword(email: String) : Flow<Either<Failure, Boolean>> {
        return flow {
            val either = validateEmail(email)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> emit(forgotPasswordWithValidatedEmail(email))
            }
        }.flowOn(context)
    }

    /**
     * Passes the repository result through unchanged and stores nothing.
     */
    fun introspect(token: String) : Flow<Either<Failure, Boolean>> {
        return flow {
            val either = authRepository.introspect(token)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> emit(Either.Right(either.b))
            }
        }.flowOn(context)
    }

    /**
     * Refreshes with the user id and refresh token read from storage, so a successful earlier save
     * must have stored them; on success the new tokens replace the stored ones.
     */
    fun refreshToken() : Flow<Either<Failure, Boolean>> {
        return flow {
            // Reads storage when the flow is collected, not when refreshToken() is called, so a
            // later collection uses whatever was stored by then.
            val either = authRepository.refreshToken(storageInteractor.userId, storageInteractor.refreshToken)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> {
                    emit(saveTokenInfo(either.b))
                }
            }
        }.flowOn(context)
    }

    /**
     * Unlike the no-argument overload, returns the Token to the caller and writes nothing to
     * storage.
     */
    fun refreshToken(userId: String, refreshToken: String) : Flow<Either<Failure, Token>> {
        return flow {
            val either = authRepository.refreshToken(userId, refreshToken)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> {
                    emit(Either.Right(either.b))
                }
            }
        }.flowOn(context)
    }

    /**
     * Same validate-then-call path as forgotPassword, with the resend request in place of the
     * reset request.
     */
    fun resendVerification(email: String) : Flow<Either<Failure, Boolean>> {
        return flow {
            val either = validateEmail(email)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> emit(resendVerificationWithValidatedEmail(email))
            }
        }.flowOn(context)
    }

    /**
     * Only lengths are checked here, not emptiness, so an empty username is reported as
     * UsernameLengthError.
     */
    fun signIn(
        advertisingId: String?,
        username: String,
        password: String,
        locale: String
    ) : Flow<Either<Failure, Boolean>> {
        return flow {
            val either = validateCredentials(username, password)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> emit(signInWithValidatedCredentials(advertisingId, username, password, locale))
            }
        }.flowOn(context)
    }

    /**
     * No local validation: the token may be null and is passed to the repository together with the
     * platform type.
     */
    fun signInWithApple(
        advertisingId: String?,
        token: String?,
        locale: String
    ) : Flow<Either<Failure, Boolean>> {
        return flow {
            val either = authRepository.signInWithApple(advertisingId,
                token, locale, platform.type)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> {
                    emit(saveTokenInfo(either.b))
                }
            }
        }.flowOn(context)
    }

    /**
     * Same flow as signInWithApple: a repository failure is emitted as is, and a Token is stored
     * through saveTokenInfo.
     */
    fun signInWithFacebook(
        advertisingId: String?,
        token: String?,
        locale: String
    ) : Flow<Either<Failure, Boolean>> {
        return flow {
            val either = authRepository.signInWithFacebook(advertisingId, token, locale, platform.type)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> {
                    emit(saveTokenInfo(either.b))
                }
            }
        }.flowOn(context)
    }

    /**
     * Same flow as signInWithApple and signInWithFacebook, calling the Google endpoint instead.
     */
    fun signInWithGoogle(
        advertisingId: String?,
        token: String?,
        locale: String
    ) : Flow<Either<Failure, Boolean>> {
        return flow {
            val either = authRepository.signInWithGoogle(advertisingId, token, locale, platform.type)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> {
                    emit(saveTokenInfo(either.b))
                }
            }
        }.flowOn(context)
    }

    /**
     * Validation failures are emitted without calling the repository; a successful sign-up emits
     * the repository's Boolean and stores no tokens.
     */
    fun signUp(
        advertisingId: String?,
        username: String,
        password: String,
        email: String,
        locale: String,
        isPoliciesApplied: Boolean
    ) : Flow<Either<Failure, Boolean>> {
        return flow {
            val either = validateRegistrationInfo(username, password, email, isPoliciesApplied)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> emit(signUpWithValidatedRegistrationInfo(advertisingId, username, password, email, locale))
            }
        }.flowOn(context)
    }

    /**
     * Passes the repository's settings or failure straight through.
     */
    fun updateUserChatSettings(chatId: String, userId: String) : Flow<Either<Failure, UserMessengerSettings>> {
        return flow {
            val either = authRepository.updateUserChatSettings(chatId, userId)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> emit(Either.Right(either.b))
            }
        }.flowOn(context)
    }

    /**
     * Passes the repository's settings or failure straight through.
     */
    fun loadUserChatSettings(chatId: String) : Flow<Either<Failure, UserMessengerSettings>> {
        return flow {
            val either = authRepository.loadUserChatSettings(chatId)
            when (either) {
                is Either.Left -> emit(Either.Left(either.a))
                is Either.Right -> emit(Either.Right(either.b))
            }
        }.flowOn(context)
    }

    /**
     * Checks minimum lengths only, username first. For example, "ab" with any password gives
     * UsernameLengthError, and "abc" with "12345" gives PasswordLengthError.
     */
    fun validateCredentials(username: String, password: String) : Either<Failure, Boolean> {
        return when {
            username.length < USERNAME_LENGTH -> Either.Left(UsernameLengthError)
            password.length < PASSWORD_LENGTH -> Either.Left(PasswordLengthError)
            else -> Either.Right(true)
        }
    }

    /**
     * Emptiness is checked before the pattern, so "" yields EmailNotSpecifiedError rather than
     * EmailFormatError.
     */
    fun validateEmail(email: String) : Either<Failure, Boolean> {
        return when {
            email.isEmpty() ->  Either.Left(EmailNotSpecifiedError)
            !Patterns.EMAIL_ADDRESS_PATTERN.matches(email) -> Either.Left(EmailFormatError)
            else -> Either.Right(true)
        }
    }

    /**
     * A six-character password passes because the limit is inclusive; five characters give
     * PasswordLengthError.
     */
    fun validatePassword(password: String) : Either<Failure, Boolean> {
        return when {
            password.isEmpty() -> Either.Left(PasswordNotSpecifiedError)
            password.length < PASSWORD_LENGTH -> Either.Left(PasswordLengthError)
            else -> Either.Right(true)
        }
    }

    /**
     * All three validators run every time, but only the first failure in this order is returned.
     */
    fun validateRegistrationInfo(username: String, password: String, email: String, isPoliciesApplied: Boolean): Either<Failure, Boolean> {
        val validationUsername = validateUsername(username)
        val validationEmail = validateEmail(email)
        val validationPassword = validatePassword(password)

        // Order fixes which error is shown: an empty username with a bad email reports
        // UsernameNotSpecifiedError, and policy consent is checked only after every field passes.
        return when {
            validationUsername is Either.Left -> Either.Left(validationUsername.a)
            validationEmail is Either.Left -> Either.Left(validationEmail.a)
            validationPassword is Either.Left -> Either.Left(validationPassword.a)
            !isPoliciesApplied -> Either.Left(PoliciesNotAppliedError)
            else -> Either.Right(true)
        }
    }

    /**
     * "" gives UsernameNotSpecifiedError and "ab" gives UsernameLengthError; three or more
     * characters pass.
     */
    fun validateUsername(username: String) : Either<Failure, Boolean> {
        return when {
            username.isEmpty() -> Either.Left(UsernameNotSpecifiedError)
            username.length < USERNAME_LENGTH -> Either.Left(UsernameLengthError)
            else -> Either.Right(true)
        }
    }

    /**
     * Callers must have already run validateEmail; this copies the repository result into a new
     * Either.
     */
    private suspend fun forgotPasswordWithValidatedEmail(email: String): Either<Failure, Boolean> {
        val result = authRepository.forgotPassword(email)

        return when (result) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    /**
     * Callers must have already run validateEmail; the result is copied into a new Either as in
     * forgotPasswordWithValidatedEmail.
     */
    private suspend fun resendVerificationWithValidatedEmail(email: String): Either<Failure, Boolean> {
        val result = authRepository.resendVerification(email)

        return when (result) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    /**
     * Shared success path for signIn, the social sign-ins and the no-argument refreshToken; it
     * always returns Right(true) and has no failure branch.
     */
    private fun saveTokenInfo(token: Token): Either<Failure, Boolean> {
        // Access and refresh tokens are always overwritten, even with empty values.
        storageInteractor.accessToken = token.accessToken
        storageInteractor.refreshToken = token.refreshToken
        // Empty values leave the stored ones untouched
        token.username.takeIf { it.isNotEmpty() }?.let { storageInteractor.userName = it }
        token.userId.takeIf { it.isNotEmpty() }?.let { storageInteractor.userId = it }
        // Runs after every stored-field update, on each successful save.
        usersRepository.clearToken()

        return Either.Right(true)
    }

    /**
     * Callers must have already run validateCredentials; a repository Left is returned as is, and
     * a Token is stored before Right(true) is returned.
     */
    private suspend fun signInWithValidatedCredentials(
        advertisingId: String?,
        username: String,
        password: String,
        locale: String
    ) : Either<Failure, Boolean> {
        val result =
            authRepository.signIn(advertisingId, username, password, locale, platform.type)

        return when (result) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> {
                saveTokenInfo(result.b)
            }
        }
    }

    /**
     * Callers must have already run validateRegistrationInfo; the repository's Boolean is returned
     * without saving tokens.
     */
    private suspend fun signUpWithValidatedRegistrationInfo(
        advertisingId: String?,
        username: String,
        password: String,
        email: String,
        locale: String
    ) : Either<Failure, Boolean> {
        val result =
            authRepository.signUp(advertisingId, username, password, email, locale, platform.type)

        return when (result) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    /**
     * Minimum lengths shared by the validators; a value equal to the limit passes.
     */
    companion object {
        const val PASSWORD_LENGTH = 6
        const val USERNAME_LENGTH = 3
    }
}
