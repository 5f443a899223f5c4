package tm.belet.filmstv.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import tm.belet.filmstv.data.data_source.search.FilterResponse
import tm.belet.filmstv.domain.model.Film

interface SearchRepository {
    suspend fun getFilterData(): FilterResponse
    /**
     * Filters are an untyped map, so keys and value types go unchecked at compile time.
     */
    suspend fun search(params: HashMap<String, Any>): Flow<PagingData<Film>>
}
