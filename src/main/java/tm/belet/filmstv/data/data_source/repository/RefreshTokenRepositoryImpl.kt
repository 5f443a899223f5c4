/*
 * Groups session-upkeep calls on the injected ApiService: exchanging a refresh token, reading the
 * current time and checking the client IP. Each returns the API's DTO unchanged.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.CheckIpDTO
import tm.belet.filmstv.data.data_source.model.CurrentTimeDTO
import tm.belet.filmstv.data.data_source.model.RefreshTokenBody
import tm.belet.filmstv.data.data_source.model.RefreshTokenDTO
import tm.belet.filmstv.domain.repository.RefreshTokenRepository

class RefreshTokenRepositoryImpl @Inject constructor(
    private val api: ApiService
):RefreshTokenRepository {
    /**
     * The body is forwarded untouched; saving the returned tokens is left to the caller.
     */
    override suspend fun refreshToken(refreshTokenBody: RefreshTokenBody): RefreshTokenDTO {
        return api.refreshToken(refreshTokenBody)
    }

    /**
     * Exposed through the same repository so callers maintaining the session can read the current
     * time.
     */
    override suspend fun getCurrentTime(): CurrentTimeDTO {
        return api.getCurrentTime()
    }

    /**
     * Takes no arguments, so the IP checked is the one the request arrives from.
     */
    override suspend fun checkIp(): CheckIpDTO {
        return api.checkIp()
    }

}
