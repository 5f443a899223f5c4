/*
 * Registers a like for one movie through the repository and streams the result as Loading,
 * followed by Success with the converted message or by Error.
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

class FilmAddToLikesUseCase @Inject constructor(private val detailRepository: DetailRepository) {

    operator fun invoke(movieId: Int): Flow<Response<ServerMsg>> = flow {
        try {
            emit(Response.Loading())
            val resp = detailRepository.toLikes(movieId).toServerMsg()
            emit(Response.Success(resp))
        } catch (e: HttpException) {
            // HTTP, I/O and any other exception are all handled alike: each becomes an Error
            // holding only the message text, with the exception type dropped.
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
