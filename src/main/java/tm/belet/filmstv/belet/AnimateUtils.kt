package tm.belet.filmstv.belet

import android.view.View

object AnimateUtils {

    /**
     * Shows the seek indicator at full opacity, then fades it out. A new call restarts the fade.
     */
    fun animateIndicator(view: View) {
        view.animate().cancel()
        view.alpha = 1f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(0f)
            .setStartDelay(400)
            .setDuration(300)
            .withEndAction { view.visibility = View.GONE }
            .start()
    }
}
