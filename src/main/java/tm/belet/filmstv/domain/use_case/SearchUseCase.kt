/*
 * Asks the search repository for a paged stream of films and returns that stream inside a Flow of
 * Response states, emitting Loading first and then Success or one Error.
 */
package tm.belet.filmstv.domain.use_case

import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.repository.SearchRepository
import java.io.IOException

class SearchUseCase @Inject constructor(private val searchRepository: SearchRepository) {
    operator fun invoke(map: HashMap<String, Any>): Flow<Response<Flow<PagingData<Film>>>> = flow {
        try {
            emit(Response.Loading())
            val searchPagingData = searchRepository.search(map)
            // The inner paging Flow is passed on without being collected, so errors raised later
            // while its pages load do not reach these catch blocks.
            emit(Response.Success(searchPagingData))
        } catch (e: HttpException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
