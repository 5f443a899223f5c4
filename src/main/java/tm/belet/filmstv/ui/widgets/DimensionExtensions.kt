/*
 * Converts a dp value to pixels using the display density, truncating any fraction toward zero.
 */
package tm.belet.filmstv.ui.widgets

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics
).toInt()
