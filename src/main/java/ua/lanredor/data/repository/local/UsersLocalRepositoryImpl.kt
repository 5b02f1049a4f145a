/*
 * Keeps the current user's record in the local Room database and wraps each read or edit result in
 * an Either that holds either a Failure or the value. Every suspend method switches to
 * Dispatchers.IO and runs its DAO work inside a Room transaction. Any Throwable is logged and
 * turned into Failure.GeneralError. Edits share one cycle: load the UserModel by username, change
 * its fields in place, write it back through insert, and return Failure.CachedModelNotFound when
 * no row matches. Two injected functions convert between the stored UserModel and the domain User.
 */
package ua.lanredor.data.repository.local

import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import ua.lanredor.data.database.BlinkDatabase
import ua.lanredor.data.entity.response.users.UserModel
import ua.lanredor.domain.entity.request.users.UserUpdating
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.UsersLocalRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either

/**
 * userDataDto turns a stored UserModel into the User handed back by the read and notification
 * methods. userDomainDto goes the other way, only when a User is saved.
 */
class UsersLocalRepositoryImpl @Inject constructor(
    private val blinkDatabase: BlinkDatabase,
    private val userDataDto: (UserModel) -> User,
    private val userDomainDto: (User) -> UserModel
) : UsersLocalRepository {

    /**
     * These three fields live only in memory on this instance and are never written to the
     * database. No method in this class reads or sets them.
     */
    override var userProfileCached: User? = null
    override var userCreatedEventsChanged: Boolean? = null
    override var verifiedPhoneNumber: String? = null

    override suspend fun loadCurrentUserFromLocalStorage(username: String): Either<Failure, User> =
        withContext(Dispatchers.IO) {
            try {
                // The transaction yields null when no row has this username. The elvis then
                // returns from the whole withContext block with CachedModelNotFound, so
                // userDataDto only ever receives a found model.
                val userModel = blinkDatabase.withTransaction {
                    blinkDatabase.userDao().getUserByUsername(username = username)
                } ?: return@withContext Either.Left(Failure.CachedModelNotFound)
                Either.Right(userDataDto(userModel))
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadCurrentUserFromLocalStorage: $e")
                // Throwable.message can be null, so the failure falls back to String.EMPTY rather
                // than carrying a null.
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun saveCurrentUserLocally(user: User): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The mapping runs inside the try as well as the transaction, so a throw from
                // userDomainDto is reported as GeneralError just like a failed insert. True is
                // returned only when both finish without throwing.
                blinkDatabase.withTransaction {
                    val userModel: UserModel = userDomainDto(user)
                    blinkDatabase.userDao().insert(user = userModel)
                }
                Either.Right(true)
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "saveCurrentUserLocally: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun saveNewPhoneNumberLocally(
        phoneNumber: String,
        username: String
    ): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                // The lambda yields the changed model or null. Only the null case is used, which
                // the elvis turns into CachedModelNotFound. The model itself is dropped and the
                // caller just gets true.
                blinkDatabase.withTransaction {
                    val userModel = blinkDatabase.userDao().getUserByUsername(username = username)
                    if (userModel != null) {
                        userModel.phoneNumber = phoneNumber
                        blinkDatabase.userDao().insert(user = userModel)
                        userModel
                    } else return@withTransaction null
                } ?: return@withContext Either.Left(Failure.CachedModelNotFound)
                Either.Right(true)
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "saveNewPhoneNumberLocally: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun increaseCurrentUsersFollowsCountLocally(username: String): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                blinkDatabase.withTransaction {
                    val user = blinkDatabase.userDao().getUserByUsername(username = username)
                    if (user != null) {
                        // The safe call leaves a null count as null, yet the row is still written
                        // and true returned. A stored count of 4 becomes 5.
                        user.followerOf = user.followerOf?.plus(1)
                        blinkDatabase.userDao().insert(user = user)
                        user
                    } else return@withTransaction null
                } ?: return@withContext Either.Left(Failure.CachedModelNotFound)
                Either.Right(true)
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "increaseCurrentUsersFollowsCountLocally: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun decreaseCurrentUsersFollowsCountLocally(username: String): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                blinkDatabase.withTransaction {
                    val user = blinkDatabase.userDao().getUserByUsername(username = username)
                    if (user != null) {
                        // Mirrors the increase with minus(1), so a count of 5 is saved as 4 and a
                        // count of 0 as -1. A null count stays null.
                        user.followerOf = user.followerOf?.minus(1)
                        blinkDatabase.userDao().insert(user = user)
                        user
                    } else return@withTransaction null
                } ?: return@withContext Either.Left(Failure.CachedModelNotFound)
                Either.Right(true)
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "decreaseCurrentUsersFollowsCountLocally: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun updateCurrentUserNotificationsState(
        userUpdating: UserUpdating,
        username: String
    ): Either<Failure, User> =
        withContext(Dispatchers.IO) {
            try {
                // All eight notification flags are copied from userUpdating onto the stored row in
                // one transaction, so a partial write cannot be seen. The saved model is then
                // mapped back, giving the caller the updated User rather than a bare true.
                val userModel = blinkDatabase.withTransaction {
                    val localUserModel = blinkDatabase.userDao().getUserByUsername(username = username)
                    if (localUserModel != null) {
                        localUserModel.shouldSendEventAttendeesNotification = userUpdating.shouldSendEventAttendeesNotification
                        localUserModel.shouldSendEventChangedNotification = userUpdating.shouldSendEventChangedNotification
                        localUserModel.shouldSendEventCreatedNotification = userUpdating.shouldSendEventCreatedNotification
                        localUserModel.shouldSendEventStartingNotification = userUpdating.shouldSendEventStartingNotification
                        localUserModel.shouldSendUserFollowedNotification = userUpdating.shouldSendUserFollowedNotification
                        localUserModel.shouldSendScheduleChangedNotification = userUpdating.shouldSendScheduleChangedNotification
                        localUserModel.shouldSendUserDailyAgendaNotification = userUpdating.shouldSendUserDailyAgendaNotification
                        localUserModel.shouldSendEmailNewsletters = userUpdating.shouldSendEmailNewsletters
                        blinkDatabase.userDao().insert(user = localUserModel)
                        // This return is labelled for the transaction lambda, so it only sets the
                        // lambda's value. The function's own result is built afterwards from it.
                        return@withTransaction localUserModel
                    } else return@withTransaction null
                } ?: return@withContext Either.Left(Failure.CachedModelNotFound)
                Either.Right(userDataDto(userModel))
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "updateCurrentUserNotificationsState: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
}
