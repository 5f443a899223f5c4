/*
 * Gives WorkManager a Configuration whose worker factory is HomeChannelsUpdateWorkerFactory, so
 * that factory creates the workers.
 */
package tm.belet.filmstv.di

import androidx.work.Configuration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tm.belet.filmstv.worker.HomeChannelsUpdateWorkerFactory

@Module
@InstallIn(SingletonComponent::class)
object WorkerManagerConfigurationModule {

    @Provides
    fun workerManagerConfiguration(workerFactory: HomeChannelsUpdateWorkerFactory): Configuration {
        // Unscoped, so each request builds a new Configuration.
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }
}
