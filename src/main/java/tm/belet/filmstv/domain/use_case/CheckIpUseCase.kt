/*
 * Runs the repository's IP check inside a cold flow: each collection emits Loading, then one
 * Success or Error. Any Exception becomes an Error carrying its message as text.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.CheckIpModel
import tm.belet.filmstv.domain.repository.RefreshTokenRepository

class CheckIpUseCase @Inject constructor(
    private val refreshTokenRepository: RefreshTokenRepository
) {
    operator fun invoke(): Flow<Response<CheckIpModel>> = flow {
        try {
            emit(Response.Loading())
            val checkIpDTO = refreshTokenRepository.checkIp()
            // A reply whose status is not OK is reported as an Error with the server's own message
            // instead of being mapped.
            if (checkIpDTO.isStatusOk()) emit(Response.Success(checkIpDTO.toCheckIpModel()))
            else emit(Response.Error(checkIpDTO.message))
        } catch (http: HttpException) {
            // A null message becomes the literal text "null" through toString.
            emit(Response.Error(http.message.toString()))
        } catch (io: IOException) {
            emit(Response.Error(io.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }


}
