/*
 * Uploads a user's notification settings in the background: the user arrives as JSON in the work
 * input, is parsed with the injected Moshi adapter and passed to the users interactor. The nested
 * Factory holds the interactor and adapter and builds each worker with them. A failed upload
 * broadcasts the error message and the notification type, then returns failure; a successful one
 * returns success.
 */
package ua.lanredor.data.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonAdapter
import javax.inject.Inject
import ua.lanredor.domain.entity.request.users.UserNotificationUpdating
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either

class UserUpdatingWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val usersInteractor: UsersInteractor,
    private val moshiUserUpdatingAdapter: JsonAdapter<UserNotificationUpdating>
) : CoroutineWorker(context, workerParams) {
    /**
     * Both fields are set only inside doWork and are read later in the same run.
     */
    private var user: UserNotificationUpdating? = null
    private var notificationType: Int? = null

    @Suppress("MemberVisibilityCanBePrivate")
    class Factory @Inject constructor(
        private val usersInteractor: UsersInteractor,
        private val moshiUserUpdatingAdapter: JsonAdapter<UserNotificationUpdating>
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return UserUpdatingWorker(
                appContext,
                params,
                usersInteractor,
                moshiUserUpdatingAdapter
            )
        }
    }

    override suspend fun doWork(): Result {
        // A missing CURRENT_USER is parsed as an empty string; if parsing yields null, the !!
        // below throws before the interactor is called.
        user = moshiUserUpdatingAdapter.fromJson(
            inputData.getString(CURRENT_USER) ?: String.EMPTY
        )
        // A missing NOTIFICATION_TYPE becomes 0; the value is used only in the failure broadcast.
        notificationType = inputData.getInt(NOTIFICATION_TYPE, 0)

        val either = usersInteractor.uploadUserProfileNotificationSettings(updatedUser = user!!)
        return when (either) {
            is Either.Left -> {
                val failure = either.a
                applicationContext.sendBroadcast(
                    Intent(USER_UPDATING_BROADCAST).apply {
                        putExtra("ERROR_MESSAGE", failure.throwable.message)
                        // Sends back the type from the input so receivers can tell which request
                        // failed.
                        putExtra("NOTIFICATION_TYPE", notificationType)
                    }
                )
                Result.failure()
            }
            is Either.Right -> Result.success()
        }
    }

    companion object {
        const val USER_UPDATING_WORKER = "USER_UPDATING_WORKER"
        const val USER_UPDATING_BROADCAST = "ua.lanredor.UserUpdatingBroadcast"
        const val CURRENT_USER = "CURRENT_USER"
        const val NOTIFICATION_TYPE = "NOTIFICATION_TYPE"
    }
}
