/*
 * Runs an add-or-remove event interest request in the background through WorkManager and reports
 * failures by broadcast. The companion's launch functions enqueue a one-time request tagged
 * INTERESTS_WORKER whose input carries the event id and an InterestAction type. doWork reads them
 * back, calls the matching EventsInteractor flow and takes its first emitted Either. A Left sends
 * INTEREST_BROADCAST with the event id and an error message and fails the work, while a Right
 * succeeds.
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
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.exception.AlreadyInterestedInEventError
import ua.lanredor.shared.exception.AlreadyNotInterestedInEventError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.EventsInteractor

class InterestChangeWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), KoinComponent {
    /**
     * Set at the start of doWork and read again when the failure broadcast is built; stays empty
     * if the input has no EVENT_ID.
     */
    private var eventId = String.EMPTY
    private var action = InterestAction.ADD_INTEREST
    private val eventsInteractor by inject<EventsInteractor>()

    override suspend fun doWork(): Result = coroutineScope {
        // A missing EVENT_ID is not rejected here: the empty string is passed on to the
        // interactor.
        eventId = inputData.getString(EVENT_ID) ?: String.EMPTY
        // The default makes input without INTEREST_ACTION behave as an add, and a stored 2 selects
        // REMOVE_INTEREST.
        action = InterestAction.fromTypeValue(
            inputData.getInt(
                INTEREST_ACTION,
                InterestAction.ADD_INTEREST.type
            )
        )
        // The suspending stateIn waits until the flow emits its first value, so state.value below
        // holds that result rather than a placeholder.
        val state = if (action == InterestAction.ADD_INTEREST) {
            eventsInteractor.addEventInterest(eventId)
                .stateIn(
                    this
                )
        } else {
            eventsInteractor.removeEventInterest(
                eventId
            ).stateIn(this)
        }
        when (val value = state.value) {
            is Either.Left -> {
                with(value as Either.Left<Failure>) {
                    // The two known interest errors get fixed messages; any other Failure falls
                    // back to its throwable message, which may be null.
                    val errorMessage = when (value.a) {
                        is AlreadyNotInterestedInEventError -> "User already not interested in this event"
                        is AlreadyInterestedInEventError -> "Interest is already added"
                        else -> value.a.throwable.message
                    }
                    // Receivers can match the failure to an event through EVENT_ID; the message
                    // travels under the literal "ERROR_MESSAGE" key.
                    applicationContext.sendBroadcast(
                        Intent(INTEREST_BROADCAST).apply {
                            putExtra(EVENT_ID, eventId)
                            putExtra("ERROR_MESSAGE", errorMessage)
                        }
                    )
                }
                // Failure ends the work without a retry, so the broadcast is the only report of
                // what went wrong.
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

        /**
         * Each call enqueues a new request; the tag lets callers observe or cancel all interest
         * work together, and finished results are kept for at least one second.
         */
        fun launchEventInterestAddWorker(context: Context, eventId: String) {
            WorkManager.getInstance(context).beginWith(
                OneTimeWorkRequest.Builder(InterestChangeWorker::class.java)
                    .addTag(INTERESTS_WORKER)
                    .setInputData(
                        Data.Builder().putString(EVENT_ID, eventId)
                            .putInt(
                                INTEREST_ACTION,
                                InterestAction.ADD_INTEREST.type
                            ).build()
                    )
                    .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                    .build()
            ).enqueue()
        }

        fun launchEventInterestRemoveWorker(context: Context, eventId: String) {
            WorkManager.getInstance(context).beginWith(
                OneTimeWorkRequest.Builder(InterestChangeWorker::class.java)
                    .addTag(INTERESTS_WORKER)
                    .setInputData(
                        Data.Builder().putString(EVENT_ID, eventId)
                            .putInt(
                                INTEREST_ACTION,
                                InterestAction.REMOVE_INTEREST.type
                            ).build()
                    )
                    .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                    .build()
            ).enqueue()
        }

        /**
         * The Int type is what is stored in the work input, since Data holds primitives rather
         * than enums.
         */
        enum class InterestAction(val type: Int) {
            ADD_INTEREST(1),
            REMOVE_INTEREST(2);

            companion object {
                fun fromTypeValue(typeValue: Int): InterestAction {
                    // Throws NoSuchElementException for any type other than 1 or 2.
                    return values().first { it.type == typeValue }
                }
            }
        }
    }
}
