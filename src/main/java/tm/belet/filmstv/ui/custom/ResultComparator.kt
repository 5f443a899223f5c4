package tm.belet.filmstv.ui.custom

import androidx.recyclerview.widget.DiffUtil

/**
 * A home row is the same row when its id (the home entry's id) matches, and unchanged when its
 * title and movies match.
 */
object ResultComparator : DiffUtil.ItemCallback<PagingHomeListRow>() {
    override fun areItemsTheSame(oldItem: PagingHomeListRow, newItem: PagingHomeListRow): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PagingHomeListRow, newItem: PagingHomeListRow): Boolean {
        return oldItem.headerItem?.name == newItem.headerItem?.name &&
                oldItem.adapter_2.unmodifiableList<Any>() == newItem.adapter_2.unmodifiableList<Any>()
    }
}
