package tm.belet.filmstv

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.ui.Helper

@HiltAndroidApp(Application::class)
class BeletApp : Hilt_BeletApp(), Configuration.Provider {

    /**
     * Built by WorkerManagerConfigurationModule, so WorkManager creates workers through the Hilt
     * worker factory.
     */
    @Inject
    lateinit var workerConfiguration: Configuration

    override val workManagerConfiguration: Configuration
        get() = workerConfiguration

    override fun onCreate() {
        super.onCreate()
        // Utils and Helper hold lateinit state that every screen reads.
        Utils.init(this)
        Helper.init(this)
    }
}
