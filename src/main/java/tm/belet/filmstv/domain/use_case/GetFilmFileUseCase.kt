/*
 * Turns one repository fetch of a film's file into a cold Flow: each collection emits Loading,
 * then one Success or Error. HTTP, I/O and any other exceptions are caught and emitted as Error,
 * so none escape to the collector.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.VideoRes
import tm.belet.filmstv.domain.repository.PlayerRepository

class GetFilmFileUseCase @Inject constructor(
    private val playerRepository: PlayerRepository
) {
    operator fun invoke(movieId: Int, typeId: Int): Flow<Response<VideoRes>> = flow {
        try {
            emit(Response.Loading())
            val videoRes = playerRepository.getFile(movieId, typeId)
            // A response can arrive without throwing and still be rejected; the isStatusOk check
            // routes that case to Error, carrying the response's own message.
            if (videoRes.isStatusOk()) {
                emit(Response.Success(videoRes.toVideoRes()))
            } else {
                emit(Response.Error(videoRes.message))
            }
        } catch (e: HttpException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
