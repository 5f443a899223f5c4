package tm.belet.filmstv.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Inject

/**
 * Builds HomeScreenChannelsUpdateWorker through its assisted factory. Any other class name gets
 * null, so WorkManager falls back to its default factory.
 */
class HomeChannelsUpdateWorkerFactory @Inject constructor(
    private val homeScreenChannelsUpdateWorkerFactory: HomeScreenChannelsUpdateWorker.Factory
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            HomeScreenChannelsUpdateWorker::class.java.name ->
                homeScreenChannelsUpdateWorkerFactory.create(appContext, workerParameters)
            else -> null
        }
    }
}
