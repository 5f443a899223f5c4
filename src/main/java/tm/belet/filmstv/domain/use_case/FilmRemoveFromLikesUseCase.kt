/*
 * Sends one remove-from-likes request for a movie id as a cold Flow that emits Loading, then
 * Success with the mapped ServerMsg or Error; it matches the favourites removal except for the
 * repository call.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.ServerMsg
import tm.belet.filmstv.domain.repository.DetailRepository

class FilmRemoveFromLikesUseCase @Inject constructor(
    private val detailRepository: DetailRepository
) {
    operator fun invoke(movieId: Int): Flow<Response<ServerMsg>> = flow {
        try {
            emit(Response.Loading())
            val data = detailRepository.removeFromLikes(movieId)
            emit(Response.Success(data.toServerMsg()))
        } catch (e: HttpException) {
            // HTTP, I/O and other exceptions all give the same Error shape, and a null message
            // becomes the text "null".
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
