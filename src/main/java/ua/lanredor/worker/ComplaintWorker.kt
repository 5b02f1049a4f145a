/*
 * Sends a complaint about an event or a user in the background through WorkManager and tells the
 * user the outcome with a toast. Either companion launcher packs the report type, the reported id
 * and the cause into the work's input Data under shared keys. doWork reads them back, calls the
 * events or users interactor, waits for the first value the returned flow emits, and maps Right to
 * success and Left to failure. The interactors are injected through Koin, so they must be
 * registered before the worker runs.
 */
package ua.lanredor.worker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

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

import ua.lanredor.R
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.enums.ReportType

class ComplaintWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    private val eventsInteractor by inject<EventsInteractor>()
    private val usersInteractor by inject<UsersInteractor>()

    private lateinit var reportedId: String
    private lateinit var reportType: ReportType
    private lateinit var cause: String

    companion object {
        /**
         * These input keys are written by the launchers and read by doWork, so both sides must use
         * the same constant.
         */
        const val REPORTED_ID = "REPORTED_ID"
        const val TYPE = "TYPE"
        const val COMPLAINT_CAUSE = "COMPLAINT_CAUSE"

        private const val COMPLAINT_WORKER = "COMPLAINT_WORKER"

        /**
         * Enqueues an independent one-time request tagged COMPLAINT_WORKER, so the work can be
         * looked up or cancelled by tag. The finished result is kept for at least one second
         * before WorkManager may prune it.
         */
        fun launchEventComplaintWorker(context: Context, reportedId: String, cause: String) {
            val workManager = WorkManager.getInstance(context)
            val workRequest =
                OneTimeWorkRequest.Builder(ComplaintWorker::class.java)
                    .addTag(COMPLAINT_WORKER)

            val data = Data.Builder()
                .putInt(TYPE, ReportType.EVENT_REPORT.type)
                .putString(REPORTED_ID, reportedId)
                .putString(COMPLAINT_CAUSE, cause)
                .build()

            workManager
                .beginWith(
                    workRequest
                        .setInputData(data)
                        .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                        .build()
                ).enqueue()
        }

        /**
         * Same as the event launcher except that the type is USER_REPORT, which routes doWork to
         * the users interactor.
         */
        fun launchUserComplaintWorker(context: Context, reportedId: String, cause: String) {
            val workManager = WorkManager.getInstance(context)
            val workRequest = OneTimeWorkRequest.Builder(ComplaintWorker::class.java)
                .addTag(COMPLAINT_WORKER)

            val data = Data.Builder()
                .putInt(TYPE, ReportType.USER_REPORT.type)
                .putString(REPORTED_ID, reportedId)
                .putString(COMPLAINT_CAUSE, cause)
                .build()

            workManager
                .beginWith(
                    workRequest
                        .setInputData(data)
                        .keepResultsForAtLeast(1, TimeUnit.SECONDS)
                        .build()
                ).enqueue()
        }
    }

    /**
     * The toast uses the application context. The post returns at once, so the worker may finish
     * before the toast appears.
     */
    private fun showMessage(stringId: Int) {
        // Toasts must be shown from the main thread
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(applicationContext, applicationContext.resources.getString(stringId), Toast.LENGTH_LONG).show()
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        // A missing TYPE falls back to EVENT_REPORT and missing strings fall back to String.EMPTY,
        // so a request without input data is treated as an event report.
        reportedId = inputData.getString(REPORTED_ID) ?: String.EMPTY
        reportType = ReportType.fromValue(inputData.getInt(TYPE, ReportType.EVENT_REPORT.type))
        cause = inputData.getString(COMPLAINT_CAUSE) ?: String.EMPTY

        // Any type other than EVENT_REPORT goes to the users interactor. The suspending stateIn
        // returns only after the flow emits its first value, so result.value below holds that
        // first emission.
        val result = if (reportType == ReportType.EVENT_REPORT) {
            eventsInteractor.sendEventReport(reportedId, cause)
                .stateIn(this)
        } else {
            usersInteractor.sendUserReport(reportedId, cause)
                .stateIn(this)
        }

        // Right shows the sent message and returns success. Left shows the failure message and
        // returns failure, which WorkManager does not retry.
        return@coroutineScope when (result.value) {
            is Either.Right -> {
                showMessage(R.string.complain_sent)
                return@coroutineScope Result.success()
            }

            is Either.Left -> {
                showMessage(R.string.something_went_wrong_complain)
                return@coroutineScope Result.failure()
            }
        }
    }
}
