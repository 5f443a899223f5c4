package tm.belet.filmstv.data.data_source.model

/**
 * Both fields are non-null, so a refresh body always carries both values.
 */
data class RefreshTokenBody(
    val fingerprint: String,
    val refresh_token: String
)
