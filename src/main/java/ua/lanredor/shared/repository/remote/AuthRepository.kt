/*
 * Declares the suspend contract for account operations: sign-up, sign-in by password or social
 * token, token introspection and refresh, password recovery, verification resend, and per-chat
 * messenger settings. Every method returns an Either that holds either a Failure or a value. All
 * sign-in paths and refreshToken yield a Token. Sign-up, forgotPassword, introspect and
 * resendVerification yield only a Boolean.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.enums.PlatformType
import ua.lanredor.shared.entity.Token
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.exception.Failure

interface AuthRepository {

    suspend fun signUp(
        advertisingId: String?,
        username: String,
        password: String,
        email: String,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Boolean>

    suspend fun signIn(
        advertisingId: String?,
        username: String,
        password: String,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Token>

    /**
     * The Facebook, Google and Apple sign-ins share one shape: a nullable token, a locale and a
     * platform. Each produces the same Token type as signIn.
     */
    suspend fun signInWithFacebook(
        advertisingId: String?,
        token: String?,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Token>

    suspend fun signInWithGoogle(
        advertisingId: String?,
        token: String?,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Token>

    suspend fun signInWithApple(
        advertisingId: String?,
        token: String?,
        locale: String,
        platform: PlatformType
    ): Either<Failure, Token>

    suspend fun loadUserChatSettings(
        chatId: String
    ): Either<Failure, UserMessengerSettings>

    suspend fun updateUserChatSettings(
        chatId: String,
        userId: String
    ): Either<Failure, UserMessengerSettings>

    suspend fun forgotPassword(
        email: String
    ): Either<Failure, Boolean>

    suspend fun introspect(
        token: String
    ): Either<Failure, Boolean>

    /**
     * Takes the user id together with the refresh token, and yields a Token like the sign-in
     * calls.
     */
    suspend fun refreshToken(
        userId: String,
        refreshToken: String
    ): Either<Failure, Token>

    suspend fun resendVerification(
        email: String
    ): Either<Failure, Boolean>

}
