/*
 * Callback that receives the Leanback GuidedAction that was clicked.
 */
package tm.belet.filmstv.ui.interfaces

import androidx.leanback.widget.GuidedAction

interface VideoSettingClickListener {
    fun actionClicked(action: GuidedAction)
}
