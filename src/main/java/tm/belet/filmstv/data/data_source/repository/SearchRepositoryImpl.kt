/*
 * Runs paged searches through SearchPagingSource and loads the filter options used to build them.
 * The params map is handed to each paging source the Pager creates.
 */
package tm.belet.filmstv.data.data_source.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.search.FilterResponse
import tm.belet.filmstv.data.paging_source.SearchPagingSource
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.repository.SearchRepository

class SearchRepositoryImpl @Inject constructor(
    private val api:ApiService
):SearchRepository {
    override suspend fun search(params:HashMap<String,Any>): Flow<PagingData<Film>> {
            // Pages hold 20 results and placeholders are off; the flow is cold, so the search
            // starts only once the flow is collected.
            return Pager(PagingConfig(20, enablePlaceholders = false)){
            // The same params map object goes to every source this factory builds, including after
            // a refresh.
            SearchPagingSource(api,params)
            }.flow
    }

    /**
     * A plain one-shot request, not paged.
     */
    override suspend fun getFilterData(): FilterResponse {
        return api.getFilterData()
    }
}
