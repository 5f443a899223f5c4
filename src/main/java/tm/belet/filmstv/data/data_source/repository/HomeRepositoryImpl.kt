/*
 * Builds the home screen data. getHome pages rows through HomeVerPagingSource, getHomeByIdPaging
 * pages one row's movies through HomeHorPagingSource, and getHomeById fetches one block directly
 * from the ApiService. Both flows are cold, so no request is made until a collector subscribes.
 */
package tm.belet.filmstv.data.data_source.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.home.HomeByIdRespDTO
import tm.belet.filmstv.data.paging_source.HomeHorPagingSource
import tm.belet.filmstv.data.paging_source.HomeVerPagingSource
import tm.belet.filmstv.domain.model.MovieResp
import tm.belet.filmstv.domain.model.ResultResp
import tm.belet.filmstv.domain.repository.HomeRepository

class HomeRepositoryImpl @Inject constructor(
    private val api: ApiService
):HomeRepository {
    override suspend fun getHome(typeId: Int, limit: Int, offset: Int, h_limit: Int): Flow<PagingData<ResultResp>> {
        return Pager(
            PagingConfig(
                pageSize = 1,
                prefetchDistance = 1,
                enablePlaceholders = true,
                initialLoadSize =1 ))
        {
           // limit, offset and h_limit are captured once per getHome call and reused by every
           // source this factory creates after a refresh.
           HomeVerPagingSource(api,typeId,limit,offset,h_limit)
        }.flow
    }

    override suspend fun getHomeByIdPaging(
        id: Int,
        type: String,
        categoryType: String,
        limit: Int,
        offset: Int
    ): Flow<PagingData<MovieResp>> {
        // Uses the same one-page-at-a-time configuration as getHome, here for the movies inside a
        // single home row.
        return Pager(
            PagingConfig(
                pageSize = 1,
                prefetchDistance = 1,
                enablePlaceholders = true,
                initialLoadSize =1 ))
        {
            HomeHorPagingSource(api,id,type,categoryType,limit,offset)
        }.flow
    }

    /**
     * This is the non-paged counterpart to getHomeByIdPaging, a single request whose limit and
     * offset are chosen by the caller.
     */
    override suspend fun getHomeById(id: Int, limit: Int, offset: Int): HomeByIdRespDTO {
        return api.getHomeById(id,limit,offset)
    }

}
