/*
 * Follows or unfollows a user as background work and broadcasts an intent when the request fails.
 * doWork reads the user id and an action code from the input data and resolves the code to a
 * FollowAction. It then calls the matching UsersInteractor method. On a Left result it builds an
 * error text and sends it with the user id under FOLLOW_BROADCAST, while a success sends nothing.
 * The Factory supplies the interactor that WorkManager's standard constructor arguments lack.
 */
package ua.lanredor.data.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.util.NoSuchElementException
import javax.inject.Inject
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.EMPTY

class FollowChangeWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val usersInteractor: UsersInteractor
) : CoroutineWorker(context, workerParams) {

    /**
     * Id of user which follow status was changed
     */
    var userId: String = String.EMPTY
    /**
     * Action with follow (with add or remove)
     */
    private var action: FollowAction = FollowAction.ADD_FOLLOW

    override suspend fun doWork(): Result {
        userId = inputData.getString(FOLLOW_ID) ?: String.EMPTY
        // A missing FOLLOW_ACTION key defaults to adding a follow. A stored code other than 0 or 1
        // makes fromTypeValue throw, so doWork ends with that exception instead of returning a
        // result.
        action = FollowAction.fromTypeValue(
            inputData.getInt(
                FOLLOW_ACTION,
                FollowAction.ADD_FOLLOW.type
            )
        )

        // Only REMOVE_FOLLOW reaches the unfollow call.
        val result = if (action == FollowAction.ADD_FOLLOW) {
            usersInteractor.followUser(userId)
        } else {
            usersInteractor.unfollowUser(userId)
        }

        return when (result) {
            is Either.Left -> {
                // send error
                val errorMessage = when (result.a) {
                    // The two known follow failures get fixed English texts. Any other failure
                    // uses its throwable's message, which can be null.
                    Failure.ProfileAlreadyFollowedError -> "You are already following this person"
                    Failure.ProfileAlreadyNotFollowedError -> "Following not found"
                    else -> result.a.throwable.message
                }
                // The intent carries ERROR_MESSAGE and FOLLOW_ID so a receiver can tell which
                // user's change failed and show the text.
                val intent = Intent(FOLLOW_BROADCAST)
                intent.putExtra("ERROR_MESSAGE", errorMessage)
                intent.putExtra(FOLLOW_ID, userId)
                applicationContext.sendBroadcast(intent)
                Result.failure()
            }
            is Either.Right -> {
                // send success
                Result.success()
            }
        }
    }

    class Factory @Inject constructor(
        private val usersInteractor: UsersInteractor
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return FollowChangeWorker(appContext, params, usersInteractor)
        }
    }

    companion object {
        const val FOLLOW_ACTION = "FOLLOW_ACTION"
        const val FOLLOW_WORKER = "FOLLOW_WORKER"
        const val FOLLOW_ID = "FOLLOW_ID"
        const val FOLLOW_BROADCAST = "ua.lanredor.FollowBroadcast"

        /**
         * These are the integer codes stored under FOLLOW_ACTION: ADD_FOLLOW is 0 and
         * REMOVE_FOLLOW is 1.
         */
        enum class FollowAction(val type: Int) {
            ADD_FOLLOW(0),
            REMOVE_FOLLOW(1);

            companion object {
                /**
                 * Scans the constants in declaration order and returns the first whose code equals
                 * typeValue. For example, 1 gives REMOVE_FOLLOW, and an unmatched code such as 2
                 * throws NoSuchElementException.
                 */
                fun fromTypeValue(typeValue: Int): FollowAction {
                    for (type in values()) {
                        if (type.type == typeValue) {
                            return type
                        }
                    }
                    throw NoSuchElementException("Array contains no element matching the predicate.")
                }
            }
        }
    }
}
