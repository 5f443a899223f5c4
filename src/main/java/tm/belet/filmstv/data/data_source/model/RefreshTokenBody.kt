/*
 * Pairs a fingerprint with a refresh token for Gson serialization.
 */
package tm.belet.filmstv.data.data_source.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenBody(
    val fingerprint: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
