/*
 * Wraps one repository call as WorkManager work: doWork suspends until synchronize returns and
 * then reports success. The assisted factory lets a WorkerFactory build the worker with
 * WorkManager's context and parameters, while Dagger supplies the repository.
 */
package tm.belet.filmstv.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Periodic job scheduled by HomeScreenChannelsRepository; each run republishes the home-screen
 * channel.
 */
class HomeScreenChannelsUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    private val homeScreenChannelsRepository: HomeScreenChannelsRepository,
    @Assisted params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        homeScreenChannelsRepository.synchronize()
        return Result.success()
    }

    @AssistedFactory
    interface Factory {
        fun create(appContext: Context, params: WorkerParameters): HomeScreenChannelsUpdateWorker
    }
}
