/*
 * Lays out home-screen rows with the same start-edge alignment, slight focus zoom and disabled
 * default shadow, z-order and select dimming. No click listener is attached here.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.ViewGroup

import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter

/**
 * ListRowPresenter with start-aligned rows, no default shadow and no default select effect.
 */
class PagingHomeListRowPresenter() :
    ListRowPresenter(FocusHighlight.ZOOM_FACTOR_XSMALL, false) {

    init {
        shadowEnabled = true
        syncActivatePolicy = SYNC_ACTIVATED_TO_EXPANDED_AND_SELECTED
    }

    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        val vh = super.createRowViewHolder(parent) as ListRowPresenter.ViewHolder
        val gridView = vh.gridView

        // Percent 0 anchors the focus window at a fixed pixel offset from the start rather than at
        // the centre.
        gridView.setWindowAlignmentOffsetPercent(0F)
        val typedArray = parent.context.obtainStyledAttributes(
            intArrayOf(
                androidx.leanback.R.attr.browseRowsMarginStart
            )
        )
        // The offset is the theme's browseRowsMarginStart, or 0 if it is unset.
        gridView.setWindowAlignmentOffset(typedArray.getDimensionPixelSize(0, 0))
        typedArray.recycle()

        gridView.itemAlignmentOffsetPercent = 0F
        // Prevents zoomed cards from being clipped at the row edges.
        gridView.setClipChildren(false)

        return vh
    }

    override fun isUsingDefaultShadow() = false

    override fun isUsingZOrder(context: Context) = false

    override fun isUsingDefaultListSelectEffect() = false
}
