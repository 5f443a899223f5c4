/*
 * Text label that styles itself from focus and selection. Focus shows category_focused with white
 * text, and selection shows category_selected with black text. Losing focus restores the selected
 * look, or clears the background if the label is not selected.
 */
package tm.belet.filmstv.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import tm.belet.filmstv.R

class SelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        if (focused) {
            background = AppCompatResources.getDrawable(context, R.drawable.category_focused)
            setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
        }
        else {
            if(isSelected)
                // Re-setting true re-runs setSelected, which reapplies the selected background and
                // black text that focus had replaced.
                isSelected = true
            else
                background = null
        }

    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if(selected){
            background =
                AppCompatResources.getDrawable(context, R.drawable.category_selected)
            setTextColor(AppCompatResources.getColorStateList(context, R.color.black))
        }else{
            background = null
            setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
        }
    }
}
