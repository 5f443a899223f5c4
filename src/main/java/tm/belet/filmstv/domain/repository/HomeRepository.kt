/*
 * Declares suspending home-screen loaders: a paged Flow of ResultResp for a type, a single
 * HomeByIdRespDTO page for an id with limit and offset, and a paged Flow of MovieResp for one id
 * filtered by type and category type.
 */
package tm.belet.filmstv.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import tm.belet.filmstv.data.data_source.model.home.HomeByIdRespDTO
import tm.belet.filmstv.domain.model.MovieResp
import tm.belet.filmstv.domain.model.ResultResp

interface HomeRepository {
    suspend fun getHome(typeId: Int, limit: Int, offset: Int, h_limit:Int): Flow<PagingData<ResultResp>>
    suspend fun getHomeById(id: Int,limit: Int, offset: Int): HomeByIdRespDTO
    suspend fun getHomeByIdPaging(
        id: Int,
        type: String,
        categoryType: String,
        limit: Int,
        offset: Int): Flow<PagingData<MovieResp>>
}
