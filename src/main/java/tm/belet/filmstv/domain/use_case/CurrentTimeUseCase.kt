/*
 * Fetches the current time through the refresh-token repository as a cold flow that emits Loading,
 * then either Success with the converted CurrentTime or Error carrying the failure's message.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.CurrentTime
import tm.belet.filmstv.domain.repository.RefreshTokenRepository

class CurrentTimeUseCase @Inject constructor(private val refreshTokenRepository: RefreshTokenRepository) {
    operator fun invoke(): Flow<Response<CurrentTime>> = flow {
        try {
            emit(Response.Loading())
            val currentTime = refreshTokenRepository.getCurrentTime().toCurrentTime()
            emit(Response.Success(currentTime))
        } catch (e: HttpException) {
            // HTTP, I/O and every other exception end the same way, with the exception's message
            // as text, so a null message arrives as the string "null".
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
