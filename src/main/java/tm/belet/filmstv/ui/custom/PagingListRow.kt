/*
 * Leanback ListRow whose adapter is a PagingDataAdapter of Film. It keeps the Flow of paged Film
 * data beside that adapter, and both are public properties.
 */
package tm.belet.filmstv.ui.custom

import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import tm.belet.filmstv.domain.model.Film

class PagingListRow(
    id: Long,
    val pagingDataAdapter: PagingDataAdapter<Film>,
    val items: Flow<PagingData<Film>>,
    headerItem: HeaderItem?,
) : ListRow(id, headerItem, pagingDataAdapter)
