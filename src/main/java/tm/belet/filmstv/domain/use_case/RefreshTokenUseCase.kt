/*
 * Wraps one token refresh call in a cold Flow of Response states: once collected it emits Loading,
 * then Success with the mapped RefreshToken or a single Error.
 */
package tm.belet.filmstv.domain.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.data.data_source.model.RefreshTokenBody
import tm.belet.filmstv.domain.model.RefreshToken
import tm.belet.filmstv.domain.repository.RefreshTokenRepository
import java.io.IOException

class RefreshTokenUseCase @Inject constructor(private val refreshTokenRepository: RefreshTokenRepository) {
    operator fun invoke(refreshTokenBody: RefreshTokenBody): Flow<Response<RefreshToken>> = flow {
        try {
            emit(Response.Loading())
            val refreshTokenDto = refreshTokenRepository.refreshToken(refreshTokenBody)
            // The repository result is mapped through toRefreshToken, so collectors never see the
            // repository's own type.
            emit(Response.Success(refreshTokenDto.toRefreshToken()))
        } catch (e: HttpException) {
            // An expired session is reported by its status code alone
            if (e.code() == 401) {
                // Collectors can match the Error text "401" to tell this case from other HTTP
                // failures, whose text is the exception message.
                emit(Response.Error(e.code().toString()))
            } else {
                emit(Response.Error(e.message.toString()))
            }
        } catch (e: IOException) {
            // A null exception message becomes the text "null" through toString.
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }

}
