/*
 * Wraps the repository's paged favorites in a Response flow: Loading, then Success carrying the
 * inner paging flow, or an Error with the exception message.
 */
package tm.belet.filmstv.domain.use_case

import androidx.paging.PagingData
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.repository.FavoritesRepository

class FavoritesUseCase @Inject constructor(private val favoritesRepository: FavoritesRepository) {
    operator fun invoke(): Flow<Response<Flow<PagingData<Film>>>> = flow {
        try {
            emit(Response.Loading())
            // Only failures while getting the paged flow are caught here; errors while pages load
            // surface through the inner flow.
            val response = favoritesRepository.favorites()
            emit(Response.Success(response))
        } catch (e: HttpException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
