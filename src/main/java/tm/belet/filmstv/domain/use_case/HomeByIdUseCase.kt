/*
 * Wraps a single paged repository fetch of one home section, selected by id, in a cold flow that
 * emits Loading, then either Success with the mapped movies or Error carrying the exception
 * message.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.MovieResp
import tm.belet.filmstv.domain.repository.HomeRepository

class HomeByIdUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    operator fun invoke(
        id: Int,
        type: String,
        categoryType: String,
        limit: Int,
        offset: Int
    ): Flow<Response<List<MovieResp>>> = flow {
        try {
            emit(Response.Loading())
            val response = homeRepository.getHomeById(id, limit, offset)
            // Each movie gets its absolute position in the section: with offset 20, the first item
            // of this page gets 20 and the third gets 22; a null result yields Success(null).
            val list = response.result?.mapIndexed { index, movie ->
                movie.toMovieResp(categoryType, type, index+offset)
            }
            emit(Response.Success(list))
        } catch (e: HttpException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
