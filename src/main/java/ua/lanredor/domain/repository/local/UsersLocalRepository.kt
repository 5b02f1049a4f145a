/*
 * Declares local storage for the current user: cached profile, nullable change flags and a
 * verified phone number. Suspending operations read, save and adjust the user record by username.
 * Every suspending function returns Either, so failures arrive as values rather than exceptions.
 */
package ua.lanredor.domain.repository.local

import ua.lanredor.domain.entity.request.users.UserUpdating
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface UsersLocalRepository {

    /**
     * Nullable, so readers must handle the case where no profile is cached.
     */
    var userProfileCached: User?

    var userCreatedEventsChanged: Boolean?

    var verifiedPhoneNumber: String?

    suspend fun saveCurrentUserLocally(user: User): Either<Failure, Boolean>

    /**
     * Returns Either<Failure, User>, so a missing or unreadable user comes back on the failure
     * side.
     */
    suspend fun loadCurrentUserFromLocalStorage(userName: String): Either<Failure, User>

    /**
     * The increase and decrease pair both take the username and report only success as Boolean.
     */
    suspend fun increaseCurrentUsersFollowsCountLocally(userName: String): Either<Failure, Boolean>

    suspend fun decreaseCurrentUsersFollowsCountLocally(userName: String): Either<Failure, Boolean>

    /**
     * Returns the resulting User, unlike the Boolean results of the other updates.
     */
    suspend fun updateCurrentUserNotificationsState(
        userUpdating: UserUpdating,
        currentUsername: String,
    ): Either<Failure, User>

    /**
     * Requires both the new number and the current username.
     */
    suspend fun saveNewPhoneNumberLocally(phoneNumber: String, currentUsername: String): Either<Failure, Boolean>
}
