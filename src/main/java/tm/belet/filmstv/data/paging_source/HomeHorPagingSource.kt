/*
 * Feeds Paging with one home row's movies from getHomeById, using the offset itself as the page
 * key. The first key is the offset given to the constructor, and each next key adds limit. A load
 * that brings no movies ends paging. A null result, an IOException or an HttpException becomes
 * LoadResult.Error.
 */
package tm.belet.filmstv.data.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.home.HomeByIdRespDTO
import tm.belet.filmstv.domain.model.MovieResp

/**
 * Pages the movies of one home row by offset, limit movies per load.
 */
class HomeHorPagingSource @Inject constructor(
    private val service: ApiService,
    private val id: Int,
    private val type: String,
    private val categoryType: String,
    private val limit: Int,
    private val offset: Int
) : PagingSource<Int, MovieResp>() {

    /**
     * Refreshes from the page nearest the anchor: with limit 10, a prevKey of 20 gives 30, or a
     * nextKey of 40 gives 30.
     */
    override fun getRefreshKey(state: PagingState<Int, MovieResp>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(limit) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(limit)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MovieResp> =
        try {
            val currentOffset = params.key ?: offset
            val response: HomeByIdRespDTO = service.getHomeById(id, limit, currentOffset)
            // As in HomeByIdUseCase, the position continues across pages.
            val movies = response.result?.mapIndexed { index, movie ->
                movie.toMovieResp(categoryType, type, index + currentOffset)
            }
            if (movies != null) {
                // Going back stops at the starting offset: with offset 0, limit 10 and key 20,
                // prevKey is 10 and nextKey is 30.
                LoadResult.Page(
                    data = movies,
                    prevKey = if (currentOffset == offset) null else currentOffset - limit,
                    nextKey = if (movies.isEmpty()) null else currentOffset + limit,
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
