/*
 * Turns the repository's recommendations lookup for one movie into a cold flow. The flow emits
 * Loading first, then either Success with the mapped films or Error with a message.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.repository.PlayerRepository

class GetSimilarFilmsUseCase @Inject constructor(private val playerRepository: PlayerRepository) {

    operator fun invoke(
        movieId: Int
    ): Flow<Response<List<Film>?>> = flow {
        try {
            emit(Response.Loading())
            val data = playerRepository.getRecommendations(movieId)
            // A response whose status check fails becomes an Error carrying the response's own
            // message, rather than throwing.
            if (data.isStatusOk()) {
                // Success carries null when films is null; an empty list stays empty.
                emit(Response.Success(data = data.films?.map { it.toFilm(0) }))
            } else {
                emit(Response.Error(message = data.message))
            }
        } catch (e: HttpException) {
            // Any HTTP, I/O or other exception ends the flow with a single Error. A null exception
            // message becomes the text "null" through toString().
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
