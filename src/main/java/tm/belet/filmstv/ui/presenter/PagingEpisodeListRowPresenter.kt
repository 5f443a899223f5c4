/*
 * Lays out episode rows aligned to the start edge at the theme's row margin, with a slight zoom on
 * focus. The row's default shadow, z-ordering and select dimming are turned off. The click
 * listener given to the constructor is attached to each row view holder as it is created.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.ViewGroup

import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.RowPresenter

/**
 * ListRowPresenter with start-aligned rows, no default shadow and no default select effect.
 */
class PagingEpisodeListRowPresenter(private val onItemViewClickListener: OnItemViewClickedListener) :
    ListRowPresenter(FocusHighlight.ZOOM_FACTOR_XSMALL, false) {

    init {
        shadowEnabled = true
        syncActivatePolicy = SYNC_ACTIVATED_TO_EXPANDED_AND_SELECTED
    }

    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        val rvh = super.createRowViewHolder(parent) as ListRowPresenter.ViewHolder
        val gridView = rvh.gridView
        rvh.onItemViewClickedListener = onItemViewClickListener
        // Percent 0 plus a fixed offset pins the focused card at the margin instead of centring
        // it; with a 48px margin, each focused card sits 48px from the start.
        gridView.setWindowAlignmentOffsetPercent(0F)
        val typedArray = parent.context.obtainStyledAttributes(
            intArrayOf(
                androidx.leanback.R.attr.browseRowsMarginStart
            )
        )
        // Yields 0 when the theme lacks the attribute; the TypedArray is recycled only after this
        // read.
        gridView.setWindowAlignmentOffset(typedArray.getDimensionPixelSize(0, 0))
        typedArray.recycle()

        gridView.itemAlignmentOffsetPercent = 0F
        // Lets zoomed cards draw past the grid's bounds.
        gridView.setClipChildren(false)

        return rvh
    }

    override fun isUsingDefaultShadow() = false

    override fun isUsingZOrder(context: Context) = false

    override fun isUsingDefaultListSelectEffect() = false


}
