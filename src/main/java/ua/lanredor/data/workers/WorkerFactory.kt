package ua.lanredor.data.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class WorkerFactory @Inject constructor(
    private val workerFactories: @JvmSuppressWildcards Map<Class<out ListenableWorker>,
        Provider<ChildWorkerFactory>>
) : androidx.work.WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Picks the first registered worker class assignable to the requested class name.
        val foundEntry =
            workerFactories.entries.find { Class.forName(workerClassName).isAssignableFrom(it.key) }
        // An unregistered worker returns null so WorkManager falls back to its default creation.
        val factoryProvider = foundEntry?.value
            ?: return null
        return factoryProvider.get().create(appContext, workerParameters)
    }
}
