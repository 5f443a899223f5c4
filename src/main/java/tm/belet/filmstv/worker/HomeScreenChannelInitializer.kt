/*
 * Schedules the home screen channel refresh at app startup. App Startup runs create once, which
 * obtains the singleton HomeScreenChannelsRepository through a Hilt entry point and asks it to
 * enqueue hourly periodic work.
 */
package tm.belet.filmstv.worker

import android.content.Context

import androidx.startup.Initializer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

class HomeScreenChannelInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        scheduleUpdate(context)
    }

    private fun scheduleUpdate(context: Context){
        EntryPointAccessors.fromApplication(
            context, HomeScreenChannelInitializer.HiltEntryPoint::class.java
        )
            .homeScreenChannelsRepository()
            .schedulePeriodicUpdate(1, TimeUnit.HOURS)
    }
    /**
     * Listing WorkManagerInitializer makes App Startup run it before this create, so WorkManager
     * is configured before work is enqueued.
     */
    override fun dependencies(): List<Class<WorkManagerInitializer>> {
        return listOf(WorkManagerInitializer::class.java)
    }

    /**
     * App Startup builds initializers itself, so the repository is reached through this entry
     * point instead of constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltEntryPoint {
        fun homeScreenChannelsRepository(): HomeScreenChannelsRepository
    }
}
