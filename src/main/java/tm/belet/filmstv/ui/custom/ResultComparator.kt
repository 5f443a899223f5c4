package tm.belet.filmstv.ui.custom

import androidx.recyclerview.widget.DiffUtil

/**
 * Home rows are compared as objects. Every load builds new rows, so a new load (a category, a
 * retry) replaces the rows shown, and their removal is what hides HomeFragment's loading indicator
 * (RowsFragment's data observer; only the first load hides it itself).
 */
object ResultComparator : DiffUtil.ItemCallback<PagingHomeListRow>() {
    override fun areItemsTheSame(oldItem: PagingHomeListRow, newItem: PagingHomeListRow): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: PagingHomeListRow, newItem: PagingHomeListRow): Boolean {
        return oldItem === newItem
    }
}
