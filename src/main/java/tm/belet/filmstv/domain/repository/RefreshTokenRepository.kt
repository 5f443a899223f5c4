/*
 * Declares suspending session calls: checking the IP, exchanging a RefreshTokenBody for a
 * RefreshTokenDTO, and reading the current time; the interface itself fixes no order among them.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.CheckIpDTO
import tm.belet.filmstv.data.data_source.model.CurrentTimeDTO
import tm.belet.filmstv.data.data_source.model.RefreshTokenBody
import tm.belet.filmstv.data.data_source.model.RefreshTokenDTO

interface RefreshTokenRepository {

    suspend fun checkIp(): CheckIpDTO
    suspend fun refreshToken(refreshTokenBody: RefreshTokenBody) : RefreshTokenDTO
    suspend fun getCurrentTime(): CurrentTimeDTO
}
