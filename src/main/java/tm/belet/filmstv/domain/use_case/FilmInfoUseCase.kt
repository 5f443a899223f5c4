/*
 * Wraps one film-details request in a cold Flow that emits Loading, then either Success with the
 * mapped FilmInfo or Error with a message; every collection repeats the request.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.FilmInfo
import tm.belet.filmstv.domain.repository.DetailRepository

class FilmInfoUseCase @Inject constructor(
    private val detailRepository: DetailRepository
) {
    operator fun invoke(id: Int): Flow<Response<FilmInfo>> = flow {
        try {
            emit(Response.Loading())
            val data = detailRepository.getFilmInfo(id)
            // A reply that is not status-ok becomes an Error with the server's message, not a
            // FilmInfo.
            if (data.isStatusOk()) {
                emit(Response.Success(data.toFilmInfo()))
            } else {
                emit(Response.Error(data.message))
            }
        } catch (e: HttpException) {
            // A null exception message becomes the text "null" through toString.
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
