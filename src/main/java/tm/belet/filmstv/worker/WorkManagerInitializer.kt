/*
 * Initializes WorkManager by hand at app startup so that workers are created by a worker factory
 * obtained from Hilt. It then returns that WorkManager instance to App Startup.
 */
package tm.belet.filmstv.worker

import android.content.Context

import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class WorkManagerInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager {
        val entryPoint = EntryPointAccessors.fromApplication(
            context, HiltEntryPoint::class.java
        )
        // Must run before getInstance below so the returned instance uses this configuration and
        // its worker factory.
        WorkManager.initialize(
            context, Configuration.Builder()
                .setWorkerFactory(entryPoint.homeChannelsUpdateWorkerFactory())
                .build()
        )
        return WorkManager.getInstance(context)
    }

    /**
     * It declares no dependencies, so it can run first. HomeScreenChannelInitializer names it as
     * its own dependency.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltEntryPoint {
        fun homeChannelsUpdateWorkerFactory(): HomeChannelsUpdateWorkerFactory
    }
}
