/*
 * Uploads the user's email newsletter preference in the background and reports failures by
 * broadcast. launchUserUpdatingWorker copies only the newsletter flag from UserUpdating into the
 * work input. doWork pairs that flag with the interactor's current userName, waits for the first
 * Either from the upload flow, and on a Left broadcasts USER_UPDATING_BROADCAST with the error
 * message and fails the work.
 */
package ua.lanredor.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.users.UserNotificationUpdating
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.UsersInteractor

class UserUpdatingWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val usersInteractor: UsersInteractor by inject()

    override suspend fun doWork(): Result = coroutineScope {
        // userName is read when the work runs, not when it was enqueued, and a missing flag
        // defaults to true.
        val state = usersInteractor.uploadUserProfileNotificationSettings(
            UserNotificationUpdating(
                usersInteractor.userName,
                inputData.getBoolean(EMAIL_NEWSLETTER, true)
            )
        ).stateIn(this)

        // The suspending stateIn returns only after the upload flow emits, so this matches on its
        // first result.
        when (val value = state.value) {
            is Either.Left -> {
                with(value as Either.Left<Failure>) {
                    applicationContext.sendBroadcast(
                        Intent(USER_UPDATING_BROADCAST).apply {
                            // Only the message is sent, which may be null; unlike the interest
                            // broadcast, no id identifies the request.
                            putExtra("ERROR_MESSAGE", value.a.throwable.message)
                        }
                    )
                }
                Result.failure()
            }

            is Either.Right -> Result.success()
        }
    }

    companion object {
        private const val USER_UPDATING_WORKER = "USER_UPDATING_WORKER"
        const val USER_UPDATING_BROADCAST = "ua.lanredor.UserUpdatingBroadcast"
        private const val EMAIL_NEWSLETTER = "EMAIL_NEWSLETTER"

        /**
         * A null shouldSendEmailNewsletters is stored as true, so the upload then opts the user
         * in.
         */
        fun launchUserUpdatingWorker(context: Context, userUpdating: UserUpdating) {
            WorkManager.getInstance(context).beginWith(
                OneTimeWorkRequest.Builder(UserUpdatingWorker::class.java)
                    .addTag(USER_UPDATING_WORKER)
                    .setInputData(
                        Data.Builder()
                            .putBoolean(
                                EMAIL_NEWSLETTER,
                                userUpdating.shouldSendEmailNewsletters ?: true
                            ).build()
                    )
                    .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                    .build()
            ).enqueue()
        }
    }
}
