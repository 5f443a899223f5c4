/*
 * Pages the user's favorite films by page number for Paging. Each load asks getFavorites for one
 * page, numbers its films by their place in the whole list, and returns a Page or an Error. Keys
 * start at 1. An IOException, an HttpException or a null film list becomes LoadResult.Error
 * instead of being thrown.
 */
package tm.belet.filmstv.data.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.FilmResponseDTO
import tm.belet.filmstv.domain.model.Film

class FavoritesPagingSource @Inject constructor(
    private val service: ApiService
) : PagingSource<Int, Film>() {

    /**
     * Finds the page nearest the anchor and derives that page's own key from a neighbor's key: a
     * prevKey of 2 gives 3, or a nextKey of 4 gives 3 when prevKey is null.
     */
    override fun getRefreshKey(state: PagingState<Int, Film>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Film> =
        try {
            val currentPage = params.key ?: 1
            val response: FilmResponseDTO = service.getFavorites(currentPage)
            // The server sends pages of 20, so each film gets its place in the whole list, which
            // the grid uses to find its column.
            val films = response.films?.mapIndexed { index, film ->
                film.toFilm((currentPage - 1) * 20 + index)
            }
            if (films != null) {
                // Page 1 has no previous key, and an empty page ends paging.
                LoadResult.Page(
                    data = films,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (films.isEmpty()) null else currentPage + 1,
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
