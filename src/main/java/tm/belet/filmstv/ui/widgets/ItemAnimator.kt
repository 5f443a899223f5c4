/*
 * Scales a view for focus changes through its single ViewPropertyAnimator. Gaining focus grows it
 * to 1.1 with an eased 350 ms animation, and losing focus snaps it back to 1 with zero duration.
 * cancel() stops whatever is running and forces the scale back to 1.
 */
package tm.belet.filmstv.ui.widgets

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class ItemAnimator(private val itemView: View) {

    fun startFocusGainAnimation() {
        itemView.animate()
            .scaleX(1.1f)
            .scaleY(1.1f)
            .setListener(null)
            .setInterpolator(focusGainInterpolator)
            .setDuration(focusGainDuration)
    }

    fun startFocusLossAnimation() {
        itemView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setListener(null)
            .setDuration(0)
    }

    fun cancel() {
        itemView.animate()
            .setListener(null)
            .cancel()
        // Needed because cancel() leaves the view at whatever mid-animation scale it had reached.
        itemView.scaleX = 1.0f
        itemView.scaleY = 1.0f
    }

    companion object {
        private val focusGainInterpolator = FastOutSlowInInterpolator()
        private const val focusGainDuration = 350L
    }

}
