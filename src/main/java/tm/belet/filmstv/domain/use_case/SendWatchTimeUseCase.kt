/*
 * Sends a viewing-progress report through the repository inside a cold Flow. Collecting it emits
 * Loading, then either Success with the response converted by toServerStatus or Error with the
 * exception message. It follows the same order as SendStatusOnline.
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

class SendWatchTimeUseCase @Inject constructor(
    private val playerRepository: PlayerRepository
) {
    /**
     * The four arguments go to sendWatchTime unchanged and in this order, so no range checks
     * happen here.
     */
    operator fun invoke(movieId: Int, watchTime: Float,
                        seasonId: Int, playTime: Float): Flow<Response<ServerStatus>> = flow {
        try {
            emit(Response.Loading())
            // If this call or the conversion throws, Success is never emitted and the flow ends
            // with a single Error.
            val serverStatus = playerRepository
                .sendWatchTime(movieId, watchTime, seasonId, playTime).toServerStatus()
            emit(Response.Success(serverStatus))
        } catch (e: HttpException) {
            // A missing exception message reaches the Error as the literal string "null".
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
