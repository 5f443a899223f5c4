package tm.belet.filmstv.ui.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * space goes below every item and rightSpace after it on the horizontal axis, both in pixels.
 */
class SpaceItemDecoration(private val space: Int, private val rightSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
        outRect.right = rightSpace
    }
}
