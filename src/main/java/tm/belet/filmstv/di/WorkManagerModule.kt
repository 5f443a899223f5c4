package tm.belet.filmstv.di

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object WorkManagerModule {

    /**
     * WorkManagerInitializer has already initialized WorkManager with the Hilt worker factory, so
     * this returns that instance.
     */
    @Provides
    fun workManager(@ApplicationContext context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }
}
