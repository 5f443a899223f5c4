package tm.belet.filmstv.domain.model

/**
 * Only code can be reassigned; fingerprint is required, code and token may be null.
 */
data class CheckCodeBody(
    var code: String?,
    val fingerprint: String,
    val token: String?
)
