/*
 * Calls the repository's sendActive inside a cold Flow and reports its progress to the collector:
 * Loading first, then either Success holding the result converted by toServerStatus or an Error
 * carrying the exception message.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.ServerStatus
import tm.belet.filmstv.domain.repository.PlayerRepository

class SendStatusOnline @Inject constructor(
    private val playerRepository: PlayerRepository
) {
    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    operator fun invoke(): Flow<Response<ServerStatus>> = flow {
        try {
            emit(Response.Loading())
            val serverStatus = playerRepository.sendActive().toServerStatus()
            emit(Response.Success(serverStatus))
        } catch (e: HttpException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
