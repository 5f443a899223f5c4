/*
 * Groups a token, a refresh token, an ip-check result and a message; all four may be null.
 */
package tm.belet.filmstv.domain.model

data class RefreshToken(
    val refresh_token: String?,
    val token: String?,
    val check_ip: CheckIpModel?,
    val msg: String?
)
