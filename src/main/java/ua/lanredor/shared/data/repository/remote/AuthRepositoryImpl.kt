/*
 * Wraps each authentication and chat-settings call on BlinkLoginApi in a suspend function that
 * returns Either: Right on success, Left with a Failure on any Throwable. Every method builds the
 * API call, passes it through awaitResponse with the injected context, then either returns a fixed
 * true or maps the response with the injected tokenDto or userMessengerSettingsDto function.
 * Nullable arguments are replaced with String.EMPTY before they reach the API. All fields are
 * constructor-injected vals, so the methods share no mutable state and can be called in any order.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.api.BlinkLoginApi
import ua.lanredor.shared.data.entity.response.registration.UserSettingsModel
import ua.lanredor.shared.data.entity.response.users.TokenModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorForgotPasswordResponse
import ua.lanredor.shared.data.utils.errorRefreshTokenResponse
import ua.lanredor.shared.data.utils.errorResendVerificationResponse
import ua.lanredor.shared.data.utils.errorSignInResponse
import ua.lanredor.shared.data.utils.errorSignUpResponse
import ua.lanredor.shared.data.utils.errorUserSettingsResponse
import ua.lanredor.shared.data.utils.enums.PlatformType
import ua.lanredor.shared.entity.Token
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.AuthRepository

/**
 * tokenDto and userMessengerSettingsDto turn API response models into shared entities, and context
 * is handed to every awaitResponse call.
 */
class AuthRepositoryImpl(
    private val blinkLoginApi: BlinkLoginApi,
    private val tokenDto: (TokenModel) -> Token,
    private val userMessengerSettingsDto: (UserSettingsModel) -> UserMessengerSettings,
    private val context: CoroutineContext
) : AuthRepository {
    /**
     * The response body is ignored, so the result is Right(true) whenever awaitResponse returns
     * without throwing; failure shows up only as Left, never as Right(false).
     */
    override suspend fun forgotPassword(email: String): Either<Failure, Boolean> {
        return try {
            blinkLoginApi.forgotPassword(email).awaitResponse(context)
            Either.Right(true)
        } catch (throws: Throwable) {
            Either.Left(throws.errorForgotPasswordResponse())
        }
    }

    /**
     * Failures here go through errorSignInResponse, the same mapper used by the sign-in methods.
     */
    override suspend fun introspect(token: String): Either<Failure, Boolean> {
        return try {
            val result = blinkLoginApi.introspect(token).awaitResponse(context)
            // active is compared with == true, so a null active flag gives Right(false), just as
            // an explicit false does.
            Either.Right(result.active == true)
        } catch (throws: Throwable) {
            Either.Left(throws.errorSignInResponse())
        }
    }

    /**
     * The mapper call sits inside the try, so an exception thrown while mapping the response also
     * ends up as a Left from errorUserSettingsResponse.
     */
    override suspend fun loadUserChatSettings(chatId: String): Either<Failure, UserMessengerSettings> {
        return try {
            val result = blinkLoginApi.loadUserChatSettings(chatId).awaitResponse(context)
            Either.Right(userMessengerSettingsDto(result))
        } catch (throws: Throwable) {
            Either.Left(throws.errorUserSettingsResponse())
        }
    }

    /**
     * userId and token are forwarded to refreshAccessToken in the same order they arrive, and the
     * new token is built by tokenDto.
     */
    override suspend fun refreshToken(userId: String, token: String): Either<Failure, Token> {
        return try {
            val result = blinkLoginApi.refreshAccessToken(userId, token).awaitResponse(context)
            Either.Right(tokenDto(result))
        } catch (throws: Throwable) {
            Either.Left(throws.errorRefreshTokenResponse())
        }
    }

    /**
     * Like forgotPassword, this yields Right(true) on any non-throwing response and never
     * Right(false).
     */
    override suspend fun resendVerification(email: String): Either<Failure, Boolean> {
        return try {
            blinkLoginApi.resendVerification(email).awaitResponse(context)
            Either.Right(true)
        } catch (throws: Throwable) {
            Either.Left(throws.errorResendVerificationResponse())
        }
    }

    /**
     * The API takes username, password, locale, platform.type and advertisingId in that order, so
     * swapping two String arguments here would still compile.
     */
    override suspend fun signIn(
        advertisingId: String?,
        username: String,
        password: String,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Token> {
        return try {
            val result = blinkLoginApi.signIn(
                username,
                password,
                locale,
                platform.type,
                advertisingId ?: String.EMPTY
            ).awaitResponse(context)
            Either.Right(tokenDto(result))
        } catch (throws: Throwable) {
            Either.Left(throws.errorSignInResponse())
        }
    }

    /**
     * A null provider token becomes String.EMPTY, so the request is still sent rather than failing
     * locally.
     */
    override suspend fun signInWithApple(
        advertisingId: String?,
        token: String?,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Token> {
        return try {
            val result = blinkLoginApi.signInWithApple(
                token ?: String.EMPTY,
                locale,
                platform.type,
                advertisingId ?: String.EMPTY
            ).awaitResponse(context)
            Either.Right(tokenDto(result))
        } catch (throws: Throwable) {
            Either.Left(throws.errorSignInResponse())
        }
    }

    /**
     * This has the same shape as signInWithApple: a null token or advertisingId is sent as
     * String.EMPTY.
     */
    override suspend fun signInWithFacebook(
        advertisingId: String?,
        token: String?,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Token> {
        return try {
            val result = blinkLoginApi.signInWithFacebook(
                token ?: String.EMPTY,
                locale,
                platform.type,
                advertisingId ?: String.EMPTY
            ).awaitResponse(context)
            Either.Right(tokenDto(result))
        } catch (throws: Throwable) {
            Either.Left(throws.errorSignInResponse())
        }
    }

    /**
     * This follows the same pattern as the other provider sign-ins, with errors mapped through
     * errorSignInResponse.
     */
    override suspend fun signInWithGoogle(
        advertisingId: String?,
        token: String?,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Token> {
        return try {
            val result = blinkLoginApi.signInWithGoogle(
                token ?: String.EMPTY,
                locale,
                platform.type,
                advertisingId ?: String.EMPTY
            ).awaitResponse(context)
            Either.Right(tokenDto(result))
        } catch (throws: Throwable) {
            Either.Left(throws.errorSignInResponse())
        }
    }

    /**
     * The interface takes username, password, email, but the API call receives email first. The
     * order must stay as written, because all of these are Strings and a mix-up would not be
     * caught by the compiler.
     */
    override suspend fun signUp(
        advertisingId: String?,
        username: String,
        password: String,
        email: String,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Boolean> {
        return try {
            blinkLoginApi.signUp(
                email,
                username,
                password,
                locale,
                platform.type,
                advertisingId ?: String.EMPTY
            ).awaitResponse(context)
            Either.Right(true)
        } catch (throws: Throwable) {
            Either.Left(throws.errorSignUpResponse())
        }
    }

    /**
     * A successful update returns the refreshed settings mapped through userMessengerSettingsDto.
     * Failures use the same mapper as loadUserChatSettings.
     */
    override suspend fun updateUserChatSettings(
        chatId: String,
        userId: String
    ): Either<Failure, UserMessengerSettings> {
        return try {
            val result = blinkLoginApi.updateUserChatSettings(chatId, userId)
                .awaitResponse(context)
            Either.Right(userMessengerSettingsDto(result))
        } catch (throws: Throwable) {
            Either.Left(throws.errorUserSettingsResponse())
        }
    }

}
