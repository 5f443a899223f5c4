/*
 * Checkbox whose whole background swaps between a checked and an unchecked drawable. The swap runs
 * once at construction and again on every checked-state change.
 */
package tm.belet.filmstv.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import tm.belet.filmstv.R

class MyCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    init {
        updateBackground()

        // CompoundButton keeps a single change listener, so a caller setting its own replaces this
        // one and the background stops following the state.
        setOnCheckedChangeListener { _, _ ->
            updateBackground()
        }
    }

    private fun updateBackground() {
        background = if (isChecked) {
            context.getDrawable(R.drawable.checkbox_checked)
        } else {
            context.getDrawable(R.drawable.checkbox_unchecked)
        }
    }
}
