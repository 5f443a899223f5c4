/*
 * Feeds Paging with home rows from getHome for one typeId, using the row offset as the key and
 * converting each row with toResultResp. The first key is the constructor's offset, and each next
 * key adds limit. A null result, an IOException or an HttpException becomes LoadResult.Error
 * rather than a thrown error.
 */
package tm.belet.filmstv.data.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.home.HomeRespDTO
import tm.belet.filmstv.domain.model.ResultResp

/**
 * Pages the home rows by offset: each load asks for limit rows of h_limit movies each.
 */
class HomeVerPagingSource @Inject constructor(
    private val service: ApiService,
    private val typeId: Int,
    private val limit: Int,
    private val offset: Int,
    private val h_limit: Int
) : PagingSource<Int, ResultResp>() {

    /**
     * Derives the refresh key from the page nearest the anchor: with limit 5, a prevKey of 10
     * becomes 15, or a nextKey of 20 becomes 15.
     */
    override fun getRefreshKey(state: PagingState<Int, ResultResp>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(limit) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(limit)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResultResp> =
        try {
            val currentOffset = params.key ?: offset
            // h_limit is passed unchanged on every load; only the offset moves.
            val response: HomeRespDTO = service.getHome(typeId, limit, currentOffset, h_limit)
            val rows = response.result?.map { it.toResultResp() }
            if (rows != null) {
                // Paging ends when a request brings no rows.
                LoadResult.Page(
                    data = rows,
                    prevKey = if (currentOffset == offset) null else currentOffset - limit,
                    nextKey = if (rows.isEmpty()) null else currentOffset + limit,
                )
            } else {
                LoadResult.Error(NullPointerException("Response is null"))
            }

        } catch (ioException: IOException) {
            LoadResult.Error(ioException)
        } catch (httpException: HttpException) {
            LoadResult.Error(httpException)
        }

}
