/*
 * Declares suspending remote calls for user accounts, phone verification, follow lists, event
 * attendees, search, reports and profile updates. Each call returns an Either, with a Failure on
 * one side and the result on the other. The list loads take a page and a size and return a
 * PaginatedContent of User. clearToken is the only member that is not suspending.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.enums.PlatformType
import ua.lanredor.shared.entity.request.users.UserNotificationUpdating
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure

interface UsersRemoteRepository {

    /**
     * The Boolean on the success side is all a caller gets back from this upload; no user data is
     * returned.
     */
    suspend fun uploadCurrentUserInfo(advertisingId: String?, currentUsername: String, locale: String, platformType: PlatformType): Either<Failure, Boolean>

    /**
     * The success value is a String, which the signature does not name further.
     */
    suspend fun verifyPhoneNumber(phoneNumber: String): Either<Failure, String>

    /**
     * Takes the same phone number again along with the code, so callers must keep the number
     * between this call and verifyPhoneNumber.
     */
    suspend fun submitVerificationCode(phoneNumber: String, code: String): Either<Failure, String>

    /**
     * userId is nullable here and in the other user list loads, so callers may pass no id at all.
     */
    suspend fun loadUserFellowFollowers(page: Int, size: Int, userId: String?): Either<Failure, PaginatedContent<User>>

    suspend fun loadUserFollowers(page: Int, size: Int, userId: String?): Either<Failure, PaginatedContent<User>>

    suspend fun loadUserFollowings(page: Int, size: Int, userId: String?): Either<Failure, PaginatedContent<User>>

    suspend fun loadEventAttendees(page: Int, size: Int, eventId: String): Either<Failure, PaginatedContent<User>>

    suspend fun uploadCurrentUserFCMToken(token: String): Either<Failure, Boolean>

    /**
     * Nullable profileId: a caller without an id can still ask for a profile.
     */
    suspend fun loadUsersProfile(profileId: String?): Either<Failure, User>

    suspend fun loadUsersSearch(page: Int, size: Int, usersSearch: String): Either<Failure, PaginatedContent<User>>

    suspend fun followUser(userId: String): Either<Failure, Boolean>

    suspend fun unfollowUser(userId: String): Either<Failure, Boolean>

    suspend fun sendUserReport(userId: String, report: String): Either<Failure, Boolean>

    /**
     * Returns the whole updated User rather than a flag, so callers can refresh local state from
     * the reply.
     */
    suspend fun uploadUpdatedUserProfileNotifications(userNotificationUpdating: UserNotificationUpdating): Either<Failure, User>

    suspend fun uploadUpdatedUserProfile(userUpdating: UserUpdating): Either<Failure, User>

    suspend fun changeUserEmail(email: String): Either<Failure, Boolean>

    suspend fun changePassword(oldPassword: String, newPassword: String): Either<Failure, Boolean>

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun clearToken()

}
