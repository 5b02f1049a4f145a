/*
 * Remote user operations cover phone verification, password and email changes, profile loads and
 * updates, paged searches and follow lists, FCM token upload, reports and legal texts. Suspend
 * calls return an Either of Failure or result. The four launch methods return Unit, so their
 * outcome never reaches the caller.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.entity.request.users.UserNotificationUpdating
import ua.lanredor.domain.entity.request.users.UserUpdating
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.enums.NotificationType

interface UsersRemoteRepository {

    suspend fun verifyPhoneNumber(phoneNumber: String): Either<Failure, Boolean>

    /**
     * Returns a String on success, unlike the Boolean from verifyPhoneNumber.
     */
    suspend fun submitVerificationCode(code: String): Either<Failure, String>

    suspend fun changePassword(oldPassword: String, newPassword: String): Either<Failure, Boolean>

    suspend fun uploadCurrentUserLocale(currentUsername: String): Either<Failure, Boolean>

    suspend fun loadUsersProfile(profileId: String?): Either<Failure, User>

    suspend fun changeUserEmail(email: String): Either<Failure, Boolean>

    /**
     * Both profile updates answer with the updated User; general fields and notification settings
     * go through separate request types.
     */
    suspend fun uploadUpdatedUserProfile(userUpdating: UserUpdating): Either<Failure, User>

    suspend fun uploadUpdatedUserProfileNotifications(userNotificationUpdating: UserNotificationUpdating): Either<Failure, User>

    suspend fun loadUsersSearch(page: Int, size: Int, usersSearch: String): Either<Failure, PaginatedContent<User>>

    suspend fun loadEventAttendees(page: Int, size: Int, eventId: String): Either<Failure, PaginatedContent<User>>

    suspend fun followUser(userId: String): Either<Failure, Boolean>

    suspend fun unfollowUser(userId: String): Either<Failure, Boolean>

    /**
     * userId is nullable on all three follow lists, as profileId is on loadUsersProfile.
     */
    suspend fun loadUserFollowers(page: Int, size: Int, userId: String?): Either<Failure, PaginatedContent<User>>

    suspend fun loadUserFellowFollowers(page: Int, size: Int, userId: String?): Either<Failure, PaginatedContent<User>>

    suspend fun loadUserFollowings(page: Int, size: Int, userId: String?): Either<Failure, PaginatedContent<User>>

    suspend fun uploadCurrentUserFCMToken(token: String): Either<Failure, Boolean>

    suspend fun sendUserReport(userId: String, report: String): Either<Failure, Boolean>

    fun launchComplaintWorker(reportedId: String, cause: String)

    /**
     * Also takes a NotificationType and the current username alongside the update, unlike the
     * suspend uploadUpdatedUserProfile.
     */
    fun launchUserUpdatingWorker(userUpdating: UserUpdating, notificationType: NotificationType, currentUsername: String)

    fun launchUserFollowWorker(userId: String)

    fun launchUserUnfollowWorker(userId: String)

    /**
     * locale is nullable for both legal texts, which come back as a String.
     */
    suspend fun loadTermsOfUse(locale: String?): Either<Failure, String>

    suspend fun loadPrivacyPolicy(locale: String?): Either<Failure, String>

}
