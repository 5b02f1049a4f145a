/*
 * Wraps each users-related BlinkApi call in one pattern: the call is awaited with awaitResponse on
 * the injected coroutine context, the response model is turned into a domain type by an injected
 * mapper, and the result is wrapped in Either.Right. Any Throwable thrown by the call or the
 * mapping is caught and turned into Either.Left by an error-mapping extension chosen for that
 * operation, so failures come back as values. Write operations ignore the response body and return
 * Right(true). clearToken works on the HttpClient's Auth plugin instead of the API. The class
 * keeps no state between calls; everything it uses is passed into the constructor.
 */
package ua.lanredor.shared.data.repository.remote

import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.plugin
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.entity.request.users.UserUpdatingModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.entity.response.registration.UserSettingsModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.enums.PlatformType
import ua.lanredor.shared.data.utils.errorEmailChangeResponse
import ua.lanredor.shared.data.utils.errorFollowResponse
import ua.lanredor.shared.data.utils.errorNumberVerificationResponse
import ua.lanredor.shared.data.utils.errorPasswordChangeResponse
import ua.lanredor.shared.data.utils.errorResponse
import ua.lanredor.shared.data.utils.errorUserUploadingResponse
import ua.lanredor.shared.data.utils.errorVerificationConfirmationResponse
import ua.lanredor.shared.entity.request.users.UserNotificationUpdating
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.UsersRemoteRepository
import kotlin.coroutines.CoroutineContext

/**
 * The mappers are plain function values and are called inside each try block, so an exception
 * thrown while mapping also becomes Either.Left rather than escaping. context is the coroutine
 * context handed to every awaitResponse call.
 */
internal class UsersRemoteRepositoryImpl(
    private val blinkApi: BlinkApi,
    private val usersPaginatedDto: (PaginatedContentModel<UserModel>) -> PaginatedContent<User>,
    private val userDto: (UserModel) -> User,
    private val userUpdatingDto: (UserUpdating) -> UserUpdatingModel,
    private val userNotificationsUpdatingDataDto: (UserNotificationUpdating) -> UserUpdatingModel,
    private val userMessengerSettingsDto: (UserSettingsModel) -> UserMessengerSettings,
    private val httpClient: HttpClient,
    private val context: CoroutineContext,
) : UsersRemoteRepository {

    override suspend fun loadEventAttendees(
        page: Int,
        size: Int,
        eventId: String,
    ): Either<Failure, PaginatedContent<User>> {
        // page and size are passed to the API as given, with no range check here, so zero or
        // negative values reach the API unchanged. The whole paginated response goes through
        // usersPaginatedDto, so paging metadata comes from that mapper.
        return try {
            Either.Right(
                usersPaginatedDto(
                    blinkApi.loadEventAttendees(
                        page,
                        size,
                        eventId,
                    ).awaitResponse(context)
                )
            )
        } catch (th: Throwable) {
            // errorResponse is the generic failure mapper. Operations with their own failure
            // cases, such as verification, password, email, profile upload and follow, use
            // dedicated mappers instead.
            Either.Left(th.errorResponse())
        }
    }

    override suspend fun loadUsersSearch(
        page: Int,
        size: Int,
        usersSearch: String,
    ): Either<Failure, PaginatedContent<User>> {
        return try {
            Either.Right(
                usersPaginatedDto(
                    blinkApi.loadUsersSearch(
                        page,
                        size,
                        usersSearch,
                    ).awaitResponse(context)
                )
            )
        } catch (th: Throwable) {
            Either.Left(th.errorResponse())
        }
    }

    /**
     * userId is nullable and is passed through as null. How a null id is treated is decided by
     * BlinkApi, not here.
     */
    override suspend fun loadUserFellowFollowers(
        page: Int,
        size: Int,
        userId: String?
    ): Either<Failure, PaginatedContent<User>> {
        return try {
            Either.Right(
                usersPaginatedDto(
                    blinkApi.loadFellowFollowers(
                        page,
                        size,
                        userId,
                    ).awaitResponse(context)
                )
            )
        } catch (th: Throwable) {
            Either.Left(th.errorResponse())
        }
    }

    override suspend fun loadUserFollowers(
        page: Int,
        size: Int,
        userId: String?,
    ): Either<Failure, PaginatedContent<User>> {
        return try {
            Either.Right(
                usersPaginatedDto(
                    blinkApi.loadFollowers(
                        page,
                        size,
                        userId,
                    ).awaitResponse(context)
                )
            )
        } catch (th: Throwable) {
            Either.Left(th.errorResponse())
        }
    }

    override suspend fun loadUserFollowings(
        page: Int,
        size: Int,
        userId: String?,
    ): Either<Failure, PaginatedContent<User>> {
        return try {
            Either.Right(
                usersPaginatedDto(
                    blinkApi.loadFollowings(
                        page,
                        size,
                        userId,
                    ).awaitResponse(context)
                )
            )
        } catch (th: Throwable) {
            Either.Left(th.errorResponse())
        }
    }

    /**
     * A null profileId is passed straight to loadUsersProfile. The single user model is mapped by
     * userDto, not by the paginated mapper.
     */
    override suspend fun loadUsersProfile(profileId: String?): Either<Failure, User> {
        return try {
            Either.Right(userDto(blinkApi.loadUsersProfile(profileId).awaitResponse(context)))
        } catch (th: Throwable) {
            Either.Left(th.errorResponse())
        }
    }

    /**
     * If the response has a null number, the result is String.EMPTY rather than a failure. A Right
     * result therefore does not guarantee a number is present.
     */
    override suspend fun verifyPhoneNumber(phoneNumber: String): Either<Failure, String> {
        return try {
            Either.Right(
                blinkApi.verifyNumber(
                    phoneNumber
                ).awaitResponse(context).number ?: String.EMPTY
            )
        } catch (th: Throwable) {
            Either.Left(th.errorNumberVerificationResponse())
        }
    }

    /**
     * Uses the same null-to-String.EMPTY fallback as verifyPhoneNumber. Failures are mapped by
     * errorVerificationConfirmationResponse, not by the verification-request mapper.
     */
    override suspend fun submitVerificationCode(phoneNumber: String, code: String): Either<Failure, String> {
        return try {
            Either.Right(
                blinkApi.confirmNumberVerification(
                    phoneNumber,
                    code,
                ).awaitResponse(context).number ?: String.EMPTY
            )
        } catch (th: Throwable) {
            Either.Left(th.errorVerificationConfirmationResponse())
        }
    }

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Either<Failure, Boolean> {
        // The response body is ignored. Success means only that awaitResponse returned without
        // throwing.
        return try {
            blinkApi.changePassword(
                oldPassword,
                newPassword,
            ).awaitResponse(context)
            // true is the only value this method returns on the Right side. Failure is reported
            // only through Left.
            Either.Right(true)
        } catch (th: Throwable) {
            Either.Left(th.errorPasswordChangeResponse())
        }
    }

    override suspend fun changeUserEmail(email: String): Either<Failure, Boolean> {
        return try {
            blinkApi.changeEmail(
                email,
            ).awaitResponse(context)
            // Same pattern as changePassword: the body is ignored, and errorEmailChangeResponse
            // maps failures.
            Either.Right(true)
        } catch (th: Throwable) {
            Either.Left(th.errorEmailChangeResponse())
        }
    }

    /**
     * The token is sent as given, and failures use the generic errorResponse mapper.
     */
    override suspend fun uploadCurrentUserFCMToken(token: String): Either<Failure, Boolean> {
        return try {
            blinkApi.uploadFCMToken(
                token,
            ).awaitResponse(context)
            Either.Right(true)
        } catch (th: Throwable) {
            Either.Left(th.errorResponse())
        }
    }

    override suspend fun uploadCurrentUserInfo(
        advertisingId: String?,
        currentUsername: String,
        locale: String,
        platformType: PlatformType
    ): Either<Failure, Boolean> {
        return try {
            // The request model is built with positional arguments: username, locale,
            // platformType.type, then advertisingId. The order must match the UserUpdatingModel
            // constructor. advertisingId may be null.
            blinkApi.updateUser(
                UserUpdatingModel(
                    currentUsername,
                    locale,
                    platformType.type,
                    advertisingId,
                )
            ).awaitResponse(context)
            Either.Right(true)
        } catch (th: Throwable) {
            Either.Left(th.errorUserUploadingResponse())
        }
    }

    /**
     * Calls the same updateUser endpoint as uploadCurrentUserInfo, but builds the request through
     * userUpdatingDto. It also maps the returned model through userDto instead of discarding it.
     */
    override suspend fun uploadUpdatedUserProfile(userUpdating: UserUpdating): Either<Failure, User> {
        return try {
            Either.Right(
                userDto(
                    blinkApi.updateUser(
                        userUpdatingDto(userUpdating)
                    ).awaitResponse(context)
                )
            )
        } catch (th: Throwable) {
            Either.Left(th.errorUserUploadingResponse())
        }
    }

    /**
     * Differs from uploadUpdatedUserProfile only in the request mapper,
     * userNotificationsUpdatingDataDto. Both produce a UserUpdatingModel for the same endpoint.
     */
    override suspend fun uploadUpdatedUserProfileNotifications(userNotificationUpdating: UserNotificationUpdating): Either<Failure, User> {
        return try {
            Either.Right(
                userDto(
                    blinkApi.updateUser(
                        userNotificationsUpdatingDataDto(userNotificationUpdating)
                    ).awaitResponse(context)
                )
            )
        } catch (th: Throwable) {
            Either.Left(th.errorUserUploadingResponse())
        }
    }

    /**
     * Written as an expression body, but it follows the same try/catch pattern. followUser and
     * unfollowUser share errorFollowResponse for failures.
     */
    override suspend fun followUser(userId: String): Either<Failure, Boolean> =
        try {
            blinkApi.addFollow(
                userId,
            ).awaitResponse(context)
            Either.Right(true)
        } catch (th: Throwable) {
            Either.Left(th.errorFollowResponse())
        }

    override suspend fun unfollowUser(userId: String): Either<Failure, Boolean> =
        try {
            blinkApi.removeFollow(
                userId,
            ).awaitResponse(context)
            Either.Right(true)
        } catch (th: Throwable) {
            Either.Left(th.errorFollowResponse())
        }

    /**
     * The report text is sent unchanged. The response is discarded and success is reported as
     * true.
     */
    override suspend fun sendUserReport(userId: String, report: String): Either<Failure, Boolean> =
        try {
            blinkApi.sendUserReport(
                userId,
                report,
            ).awaitResponse(context)
            Either.Right(true)
        } catch (th: Throwable) {
            Either.Left(th.errorResponse())
        }

    /**
     * This method does not suspend. It takes the first BearerAuthProvider registered in the Auth
     * plugin and clears its cached token, so Ktor will load tokens again on the next authenticated
     * request. If there is no bearer provider, the safe call makes it do nothing. plugin(Auth)
     * throws if Auth is not installed on the client.
     */
    override fun clearToken() {
        httpClient.plugin(Auth)
            .providers
            .filterIsInstance<BearerAuthProvider>()
            .firstOrNull()
            ?.clearToken()
    }
}
