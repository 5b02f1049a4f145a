/*
 * Runs DatabaseHelper reads and writes for users and user settings as suspend calls on the
 * injected coroutine context, returning Either values instead of throwing. Each method wraps a
 * single DAO call in withContext and try/catch. A null read result becomes CachedModelNotFound.
 * Any Throwable is printed and becomes GeneralError with its message, or an empty string when the
 * message is null.
 */
package ua.lanredor.shared.data.repository.local

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import ua.lanredor.shared.data.DatabaseHelper
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.entity.response.users.UserSettings
import ua.lanredor.shared.exception.CachedModelNotFound
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.repository.local.UsersLocalRepository

/**
 * The context picks the dispatcher that every DAO call runs on, and callers suspend until that
 * call finishes.
 */
class UsersLocalRepositoryImpl(
        private val userDao: DatabaseHelper,
        private val context: CoroutineContext) : UsersLocalRepository {

    override suspend fun loadUser(username: String): Either<Failure, User> = withContext(context) {
        try {
            var result = userDao.loadUser(username)
            // A null from the DAO is reported as CachedModelNotFound, kept apart from GeneralError
            // so callers can tell a cache miss from a failure.
            if (result == null) Either.Left(CachedModelNotFound)
            else Either.Right(result)
        } catch (error: Throwable) {
            error.printStackTrace()
            Either.Left(GeneralError(error.message ?: String.EMPTY))
        }
    }

    override suspend fun loadUserSettings(username: String): Either<Failure, UserSettings> = withContext(context) {
        try {
            val result = userDao.loadUserSettings(username)
            if (result == null) Either.Left(CachedModelNotFound)
            else Either.Right(result)
        } catch (error: Throwable) {
            error.printStackTrace()
            Either.Left(GeneralError(error.message ?: String.EMPTY))
        }
    }

    override suspend fun saveUser(user: User): Either<Failure, Boolean> = withContext(context) {
        try {
            userDao.saveUser(user)
            // Right(true) only means the DAO call returned without throwing, since the call's
            // result is not inspected.
            Either.Right(true)
        } catch (error: Throwable) {
            error.printStackTrace()
            Either.Left(GeneralError(error.message ?: String.EMPTY))
        }
    }

    override suspend fun saveUserSettings(userSettings: UserSettings): Either<Failure, Boolean> = withContext(context) {
        try {
            userDao.saveUserSettings(userSettings)
            Either.Right(true)
        } catch (error: Throwable) {
            error.printStackTrace()
            Either.Left(GeneralError(error.message ?: String.EMPTY))
        }
    }

    override suspend fun updateCurrentUserNotificationsState(userUpdating: UserUpdating, currentUsername: String): Either<Failure, User> = withContext(context) {
        try {
            val result = userDao.updateCurrentUserNotificationsState(userUpdating, currentUsername)
            // A null result means no updated user came back and is reported as a cache miss.
            if (result == null) Either.Left(CachedModelNotFound)
            else Either.Right(result)
        } catch (error: Throwable) {
            error.printStackTrace()
            Either.Left(GeneralError(error.message ?: String.EMPTY))
        }
    }

    override suspend fun updateUserPhoneNumber(phoneNumber: String, currentUsername: String): Either<Failure, Boolean> = withContext(context) {
        try {
            val result = userDao.saveNewPhoneNumber(phoneNumber, currentUsername)
            // The DAO result is only checked for null, and its value is dropped in favour of true.
            if (result == null) Either.Left(CachedModelNotFound)
            else Either.Right(true)
        } catch (error: Throwable) {
            error.printStackTrace()
            Either.Left(GeneralError(error.message ?: String.EMPTY))
        }
    }

}
