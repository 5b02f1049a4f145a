/*
 * Sends a complaint about an event or a user as background work and shows the outcome in a toast.
 * doWork reads the reported id, report type and cause from the input data, then picks the events
 * or users interactor by type. A Left result becomes a failed work result and a Right result a
 * successful one. The nested Factory holds both interactors and passes them to each new worker,
 * since the constructor needs them in addition to WorkManager's two standard arguments.
 */
package ua.lanredor.data.workers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import ua.lanredor.R
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.enums.ReportType

class ComplaintWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val eventsInteractor: EventsInteractor,
    private val usersInteractor: UsersInteractor
) : CoroutineWorker(context, workerParams) {
    /**
     * Id of user or event which was reported
     */
    lateinit var reportedId: String
    /**
     * Reason of report
     */
    lateinit var cause: String
    /**
     * Type of report (by user or by event)
     */
    lateinit var reportType: ReportType

    override suspend fun doWork(): Result {
        // A missing id or cause becomes the empty string, so the request is still sent rather than
        // the work failing early.
        reportedId = inputData.getString(REPORTED_ID) ?: String.EMPTY
        // A missing TYPE key falls back to the event report code.
        reportType = ReportType.fromValue(inputData.getInt(TYPE, ReportType.EVENT_REPORT.getType()))
        cause = inputData.getString(COMPLAINT_CAUSE) ?: String.EMPTY

        // Any report type other than EVENT_REPORT is sent through the users interactor.
        val result = if (reportType == ReportType.EVENT_REPORT) {
            eventsInteractor.sendEventReport(reportedId, cause)
        } else {
            usersInteractor.sendUserReport(reportedId, cause)
        }

        return when (result) {
            is Either.Left -> {
                // send error
                showMessage(R.string.something_went_wrong_complain)
                // Result.failure() ends this work request without a retry, unlike Result.retry().
                Result.failure()
            }
            is Either.Right -> {
                // send success
                showMessage(R.string.complain_sent)
                Result.success()
            }
        }
    }

    private fun showMessage(message: Int) {
        // doWork runs in a coroutine that may be off the main thread, so the toast is posted to
        // the main looper, and doWork returns without waiting for it to appear.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                applicationContext, applicationContext.resources.getString(message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        const val COMPLAINT_WORKER = "COMPLAINT_WORKER"
        const val REPORTED_ID = "REPORTED_ID"
        const val TYPE = "TYPE"
        const val COMPLAINT_CAUSE = "COMPLAINT_CAUSE"
    }

    class Factory @Inject constructor(
        private val eventsInteractor: EventsInteractor,
        private val usersInteractor: UsersInteractor
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return ComplaintWorker(appContext, params, eventsInteractor, usersInteractor)
        }
    }

}
