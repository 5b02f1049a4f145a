/*
 * Builds one ListenableWorker from an app context and WorkManager parameters.
 */
package ua.lanredor.data.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
