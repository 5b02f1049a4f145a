/*
 * Wraps each authentication call of BlinkLoginApi in a suspend function that runs on
 * Dispatchers.IO, waits for the Retrofit response and turns the outcome into an Either. A
 * successful HTTP status gives Either.Right: token-returning calls map the TokenModel body to a
 * domain Token through the injected tokenDto function, and the others return true. An unsuccessful
 * status becomes Either.Left, built by an error extension specific to the operation, and any
 * thrown exception is logged and turned into Failure.GeneralError. The class keeps no state beyond
 * its two constructor dependencies, so the methods can be called in any order.
 */
package ua.lanredor.data.repository.remote

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.awaitResponse

import timber.log.Timber

import ua.lanredor.data.api.BlinkLoginApi
import ua.lanredor.data.entity.response.users.TokenModel
import ua.lanredor.data.utils.errorForgotPasswordResponse
import ua.lanredor.data.utils.errorRefreshTokenResponse
import ua.lanredor.data.utils.errorResendVerificationResponse
import ua.lanredor.data.utils.errorSignInResponse
import ua.lanredor.data.utils.errorSignUpResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.domain.entity.Token
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.AuthRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either

/**
 * tokenDto is injected as a plain function, so whoever builds this class supplies the mapping from
 * the network TokenModel to the domain Token, and refreshToken and all three sign-in methods share
 * it.
 */
class AuthRepositoryImpl @Inject constructor(
        private val blinkLoginApi: BlinkLoginApi,
        private val tokenDto: (TokenModel) -> Token) : AuthRepository {

    /**
     * Success carries only true; the response body is never read.
     */
    override suspend fun forgotPassword(email: String): Either<Failure, Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                // awaitResponse suspends until the call finishes, so a network or parsing failure
                // arrives as an exception caught below rather than as an unsuccessful response.
                val response = blinkLoginApi.forgotPassword(email).awaitResponse()

                // isSuccessful holds for status codes 200 through 299, so a 404, for example,
                // takes the error branch.
                return@withContext if (response.isSuccessful) {
                    Either.Right(true)
                } else {
                    Either.Left(response.errorForgotPasswordResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "forgotPassword: $e")
                // When the throwable has no message, the failure text falls back to String.EMPTY.
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
    }

    override suspend fun refreshToken(refreshToken: String): Either<Failure, Token> {
        return withContext(Dispatchers.IO) {
            try {
                val response = blinkLoginApi.refreshAccessToken(refreshToken).awaitResponse()

                return@withContext if (response.isSuccessful) {
                    // successResponse yields the TokenModel body, which tokenDto converts into a
                    // Token.
                    Either.Right(tokenDto(response.successResponse()))
                } else {
                    Either.Left(response.errorRefreshTokenResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "refreshToken: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
    }

    override suspend fun resendVerification(email: String): Either<Failure, Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                val response = blinkLoginApi.resendVerification(email).awaitResponse()

                return@withContext if (response.isSuccessful) {
                    Either.Right(true)
                } else {
                    Either.Left(response.errorResendVerificationResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "resendVerification: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
    }

    override suspend fun signIn(email: String, password: String): Either<Failure, Token> {
        return withContext(Dispatchers.IO) {
            try {
                val response = blinkLoginApi.signIn(email, password).awaitResponse()

                return@withContext if (response.isSuccessful) {
                    Either.Right(tokenDto(response.successResponse()))
                } else {
                    Either.Left(response.errorSignInResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "signIn: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
    }

    /**
     * The token may be null and is passed to the API unchanged; an error status is mapped with
     * errorSignInResponse, the same as for email sign-in.
     */
    override suspend fun signInWithFacebook(token: String?): Either<Failure, Token> {
        return withContext(Dispatchers.IO) {
            try {
                val response = blinkLoginApi.signInWithFacebook(token).awaitResponse()

                return@withContext if (response.isSuccessful) {
                    Either.Right(tokenDto(response.successResponse()))
                } else {
                    Either.Left(response.errorSignInResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "signInWithFacebook: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
    }

    /**
     * Mirrors signInWithFacebook, including the shared errorSignInResponse mapping for error
     * statuses.
     */
    override suspend fun signInWithGoogle(token: String?): Either<Failure, Token> {
        return withContext(Dispatchers.IO) {
            try {
                val response = blinkLoginApi.signInWithGoogle(token).awaitResponse()

                return@withContext if (response.isSuccessful) {
                    Either.Right(tokenDto(response.successResponse()))
                } else {
                    Either.Left(response.errorSignInResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "signInWithGoogle: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
    }

    override suspend fun signUp(email: String, password: String, name: String): Either<Failure, Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                // The API takes the name first, unlike this method's parameter order of email,
                // password and name, so the arguments are reordered here.
                val response = blinkLoginApi.signUp(name, email, password).awaitResponse()

                return@withContext if (response.isSuccessful) {
                    Either.Right(true)
                } else {
                    // Sign-up errors have their own mapping, separate from the sign-in error
                    // extension.
                    Either.Left(response.errorSignUpResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "signUp: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
    }
}
