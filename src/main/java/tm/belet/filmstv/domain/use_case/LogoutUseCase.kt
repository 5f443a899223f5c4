/*
 * Performs a logout through the repository as a cold flow: Loading first, then Success holding the
 * server reply converted to ServerMsg, or Error if the call throws.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.ServerMsg
import tm.belet.filmstv.domain.repository.LogoutRepository

class LogoutUseCase @Inject constructor(
    private val logoutRepository: LogoutRepository
) {
    operator fun invoke(): Flow<Response<ServerMsg>> = flow {
        try {
            emit(Response.Loading())
            emit(
                Response.Success(
                    logoutRepository.logout().toServerMsg()
                )
            )
        } catch (e: HttpException) {
            // Each exception type gives an Error with its message as text; a null message becomes
            // the string "null".
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }

}
