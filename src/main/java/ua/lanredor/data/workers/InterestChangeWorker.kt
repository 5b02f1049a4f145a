/*
 * Runs a background job that adds or removes the user's interest in one event, taking the event id
 * and the action from the work input data and calling the events interactor. The nested Factory
 * holds the injected interactor and builds each worker with it. A failed call sends a broadcast
 * with the event id and an error message, then returns failure; a successful call returns success
 * without a broadcast.
 */
package ua.lanredor.data.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either

class InterestChangeWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val eventsInteractor: EventsInteractor
) : CoroutineWorker(context, workerParams) {
    /**
     * Starts empty and is set from the input at the start of doWork; a missing EVENT_ID leaves it
     * empty, and that empty id is still passed to the interactor.
     */
    var eventId: String = String.EMPTY
    private var action: InterestAction = InterestAction.ADD_INTEREST

    @Suppress("MemberVisibilityCanBePrivate")
    class Factory @Inject constructor(
        private val eventsInteractor: EventsInteractor
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return InterestChangeWorker(appContext, params, eventsInteractor)
        }
    }

    override suspend fun doWork(): Result {
        eventId = inputData.getString(EVENT_ID) ?: String.EMPTY
        // A missing INTEREST_ACTION falls back to type 1, ADD_INTEREST; 2 maps to REMOVE_INTEREST,
        // and any other number makes fromTypeValue throw before any call is made.
        action = InterestAction.fromTypeValue(
            inputData.getInt(
                INTEREST_ACTION,
                InterestAction.ADD_INTEREST.type
            )
        )
        // Only two actions exist, so every non-add action here is a removal.
        val either = if (action == InterestAction.ADD_INTEREST) {
            eventsInteractor.addEventInterest(eventId = eventId)
        } else {
            eventsInteractor.removeEventInterest(eventId = eventId)
        }
        return when (either) {
            is Either.Left -> {
                val failure = either.a
                // The two known interest conflicts get fixed text; any other failure uses its
                // throwable's message, which may be null.
                val errorMessage = when (failure) {
                    is Failure.AlreadyNotInterestedInEventError -> {
                        "User already not interested in this event"
                    }
                    is Failure.AlreadyInterestedInEventError -> {
                        "Interest is already added"
                    }
                    else -> {
                        failure.throwable.message
                    }
                }
                applicationContext.sendBroadcast(
                    Intent(INTEREST_BROADCAST).apply {
                        // The event id lets receivers match the error to the event it belongs to.
                        putExtra(EVENT_ID, eventId)
                        putExtra("ERROR_MESSAGE", errorMessage)
                    }
                )
                Result.failure()
            }
            is Either.Right -> Result.success()
        }
    }

    companion object {
        const val INTERESTS_WORKER = "INTERESTS_WORKER"
        const val INTEREST_BROADCAST = "ua.lanredor.InterestBroadcast"
        const val EVENT_ID = "EVENT_ID"
        const val INTEREST_ACTION = "INTEREST_ACTION"
        enum class InterestAction(val type: Int) {
            ADD_INTEREST(1),
            REMOVE_INTEREST(2);

            companion object {
                // Throws NoSuchElementException when no action has the given type.
                fun fromTypeValue(typeValue: Int): InterestAction {
                    return values().first { it.type == typeValue }
                }
            }
        }
    }
}
