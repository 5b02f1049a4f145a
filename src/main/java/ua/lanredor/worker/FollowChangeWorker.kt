/*
 * Runs one follow or unfollow request for a user in the background through WorkManager. The
 * companion's launch functions enqueue a one-time request whose input data carries the user id and
 * an action code. doWork reads both back and calls the matching interactor method. It turns that
 * call's first emitted value into the work result, and on a Left value it also broadcasts an error
 * message with the user id.
 */
package ua.lanredor.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.ProfileAlreadyFollowedError
import ua.lanredor.shared.exception.ProfileAlreadyNotFollowedError
import ua.lanredor.shared.interactor.UsersInteractor

class FollowChangeWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    companion object {
        const val FOLLOW_BROADCAST = "ua.lanredor.FollowBroadcast"
        const val FOLLOW_ID = "FOLLOW_ID"
        const val FOLLOW_ACTION = "FOLLOW_ACTION"

        private const val FOLLOW_WORKER = "FOLLOW_WORKER"

        fun launchUserFollowWorker(context: Context, userId: String) {
            // The two launchers differ only in the action code they store, and each keeps the
            // finished work's result for at least one second.
            val request = OneTimeWorkRequestBuilder<FollowChangeWorker>()
                .addTag(FOLLOW_WORKER)
                .setInputData(
                    Data.Builder().putString(FOLLOW_ID, userId)
                        .putInt(FOLLOW_ACTION, FollowAction.ADD_FOLLOW.type)
                        .build()
                )
                .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context)
                .beginWith(request)
                .enqueue()
        }

        fun launchUserUnfollowWorker(context: Context, userId: String) {
            val request = OneTimeWorkRequestBuilder<FollowChangeWorker>()
                .addTag(FOLLOW_WORKER)
                .setInputData(
                    Data.Builder().putString(FOLLOW_ID, userId)
                        .putInt(FOLLOW_ACTION, FollowAction.REMOVE_FOLLOW.type)
                        .build()
                )
                .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context)
                .beginWith(request)
                .enqueue()
        }

        enum class FollowAction(val type: Int) {
            ADD_FOLLOW(0),
            REMOVE_FOLLOW(1);

            companion object {
                /**
                 * first throws if no entry has the given code, so only 0 and 1 map to actions.
                 */
                fun fromTypeValue(typeValue: Int): FollowAction = values().first { it.type == typeValue }
            }
        }
    }

    /**
     * Both fields are set from the input data at the start of doWork before anything reads them.
     */
    private var userId = String.EMPTY
    private var action = FollowAction.ADD_FOLLOW

    private val usersInteractor: UsersInteractor by inject()

    override suspend fun doWork(): Result = coroutineScope {
        // A missing id becomes String.EMPTY and is still passed to the interactor, while a missing
        // action code falls back to ADD_FOLLOW.
        userId = inputData.getString(FOLLOW_ID) ?: String.EMPTY
        action = FollowAction.fromTypeValue(
            inputData.getInt(
                FOLLOW_ACTION,
                FollowAction.ADD_FOLLOW.type
            )
        )
        // The flow version of stateIn suspends until the flow emits its first value, so
        // result.value below holds that first emission.
        val result = (if (action == FollowAction.ADD_FOLLOW) {
            usersInteractor.followUser(userId)
        } else {
            usersInteractor.unfollowUser(userId)
        }).stateIn(this)

        when (val value = result.value) {
            is Either.Left -> {
                val failure = value.a
                // The two known failures get fixed texts, and any other failure uses its
                // throwable's message, which can be null.
                val errorMessage = when (failure) {
                    ProfileAlreadyFollowedError -> "You are already following this person"
                    ProfileAlreadyNotFollowedError -> "Following not found"
                    else -> failure.throwable.message
                }

                // A receiver registered for FOLLOW_BROADCAST gets the text under "ERROR_MESSAGE"
                // and the user id under FOLLOW_ID.
                val intent = Intent(FOLLOW_BROADCAST)
                intent.putExtra("ERROR_MESSAGE", errorMessage)
                intent.putExtra(FOLLOW_ID, userId)
                applicationContext.sendBroadcast(intent)

                // The worker returns failure rather than retry, so WorkManager does not run this
                // request again.
                return@coroutineScope Result.failure()
            }
            is Either.Right -> {
                return@coroutineScope Result.success()
            }
        }

    }

}
