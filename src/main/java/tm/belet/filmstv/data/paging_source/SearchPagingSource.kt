/*
 * Loads search results page by page for the Paging library: each load puts the page number into
 * the shared query map, calls ApiService.search with it and maps the returned films to Film.
 */
package tm.belet.filmstv.data.paging_source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.FilmResponseDTO
import tm.belet.filmstv.domain.model.Film

class SearchPagingSource @Inject constructor(
    private val service: ApiService,
    private val map: HashMap<String, Any>
) : PagingSource<Int, Film>() {

    override fun getRefreshKey(state: PagingState<Int, Film>): Int? {
        // Example: if the nearest page has prevKey 2, the refresh key is 3; the first page has no
        // prevKey, so its nextKey 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Film> =
        try {
            val currentPage = params.key ?: 1
            // The map is changed in place, so whoever holds it sees the last requested page.
            map["page"] = currentPage.toString()
            Log.e("TAG", "load: $map", )
            val response: FilmResponseDTO = service.search(map)
            // Indices restart at 0 on every page.
            val films = response.films?.mapIndexed { index, film -> film.toFilm(index) }
            if (films != null) {
                LoadResult.Page(
                    data = films,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (films.isEmpty()) null else currentPage + 1,
                )
            } else {
                // A missing films list becomes an error, unlike an empty list, which ends paging
                // through a null nextKey.
                LoadResult.Error(NullPointerException("Response is null"))
            }

        } catch (ioException: IOException) {
            LoadResult.Error(ioException)
        } catch (httpException: HttpException) {
            LoadResult.Error(httpException)
        }

}
