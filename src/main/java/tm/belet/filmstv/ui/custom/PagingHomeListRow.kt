/*
 * Leanback ListRow that exposes its ArrayObjectAdapter as a typed property, so callers need no
 * cast.
 */
package tm.belet.filmstv.ui.custom

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow

class PagingHomeListRow(
    id: Long,
    headerItem: HeaderItem?,
    val arrayObjectAdapter: ArrayObjectAdapter,
) : ListRow(id, headerItem, arrayObjectAdapter)
