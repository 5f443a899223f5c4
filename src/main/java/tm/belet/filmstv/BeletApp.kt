package tm.belet.filmstv

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.ui.Helper

/**
 * WorkManager gets its worker factory from worker/WorkManagerInitializer, which the manifest's
 * androidx.startup provider runs before onCreate.
 */
@HiltAndroidApp(Application::class)
class BeletApp : Hilt_BeletApp() {

    override fun onCreate() {
        super.onCreate()
        // Utils and Helper hold lateinit state that every screen reads.
        Utils.init(this)
        Helper.init(this)
    }
}
