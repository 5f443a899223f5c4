/*
 * Holds the token-refresh result with every field nullable and converts it into the domain
 * RefreshToken.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.RefreshToken

data class RefreshTokenDTO(
    val refresh_token: String?,
    val token: String?,
    val check_ip: CheckIpDTO?,
    val msg: String?
) {
    fun toRefreshToken(): RefreshToken {
        // check_ip converts only when present. The other fields pass through as they are, null
        // included.
        return RefreshToken(this.refresh_token, this.token, this.check_ip?.toCheckIpModel(), this.msg)
    }
}
