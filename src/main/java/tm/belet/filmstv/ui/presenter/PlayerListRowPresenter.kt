/*
 * Lays out player rows with a small focus zoom, start-edge alignment at the theme's row margin,
 * and no default shadow, z-order or select dimming. Each new row view holder overwrites mGridView.
 * As a result, scrollToPosition acts only on the grid of the most recently created row.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.ViewGroup

import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter

// Custom row presenter that keeps a reference to its grid so the row can be scrolled from outside.
class PlayerListRowPresenter() :
    ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL, false) {

    /**
     * Stays null until createRowViewHolder runs, so an earlier scrollToPosition does nothing.
     */
    private var mGridView: HorizontalGridView? = null

    init {
        shadowEnabled = true
        syncActivatePolicy = SYNC_ACTIVATED_TO_EXPANDED_AND_SELECTED
    }

    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        // Inside this subclass, ViewHolder resolves to ListRowPresenter.ViewHolder.
        val rvh = super.createRowViewHolder(parent) as ViewHolder

        val gridView = rvh.gridView
        mGridView = rvh.gridView

        gridView.setWindowAlignmentOffsetPercent(0F)
        val typedArray = parent.context.obtainStyledAttributes(
            intArrayOf(
                androidx.leanback.R.attr.browseRowsMarginStart
            )
        )
        // Anchors the focused card at the theme's row start margin, or at 0 if the attribute is
        // unset.
        gridView.setWindowAlignmentOffset(typedArray.getDimensionPixelSize(0, 0))
        typedArray.recycle()

        gridView.itemAlignmentOffsetPercent = 0F

        gridView.clipChildren = false

        return rvh
    }


    override fun isUsingDefaultShadow() = false

    override fun isUsingZOrder(context: Context) = false

    override fun isUsingDefaultListSelectEffect() = false

    fun scrollToPosition(position: Int) {
        // Jumps straight to the position without a smooth scroll.
        mGridView?.scrollToPosition(position)
    }
}
