/*
 * Local persistence for User and UserSettings, looked up by user name.
 */
package ua.lanredor.shared.repository.local

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.entity.response.users.UserSettings
import ua.lanredor.shared.exception.Failure

interface UsersLocalRepository {

    /**
     * The nullable result separates a missing record (success with null) from a storage failure
     * (Left).
     */
    suspend fun loadUser(userName: String): Either<Failure, User?>

    suspend fun loadUserSettings(userName: String): Either<Failure, UserSettings?>

    suspend fun saveUser(user: User): Either<Failure, Boolean>

    suspend fun saveUserSettings(userSettings: UserSettings): Either<Failure, Boolean>

    /**
     * Returns the updated User rather than a Boolean, so the caller gets the stored state back.
     */
    suspend fun updateCurrentUserNotificationsState(
        userUpdating: UserUpdating,
        currentUsername: String
    ): Either<Failure, User>

    /**
     * Like the notification update, this is keyed by currentUsername and not by a User object.
     */
    suspend fun updateUserPhoneNumber(phoneNumber: String, currentUsername: String): Either<Failure, Boolean>
}
